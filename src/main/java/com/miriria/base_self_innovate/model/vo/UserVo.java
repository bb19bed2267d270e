/*
 * Holds one user's profile as public fields, each with a getter and a setter, plus a toString that
 * lists every field. NetWorkRequest.updateUser serializes this class to JSON and sends selected
 * fields under their names, so renaming a field changes what that call sends. Boxed fields start
 * as null and are left out of that request, while primitive fields start at 0 and are always
 * present. Several values come twice, as a code and its text or as a joined string and a list, and
 * nothing here keeps the two forms in step.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户实体类
 */

public class UserVo implements Serializable {
    /**
     * Boxed, so an object built with the no-argument constructor has a null id until one is set.
     */
    public Long userId;
    public String nick;
    public String face;
    public String sing;
    /**
     * Boxed Byte, so it can be null; the long constructor always sets it.
     */
    public Byte sex;
    /**
     * Primitive, so it is 0 until set and is never JSON null when updateUser reads it.
     */
    public long birth;
    /**
     * Kept apart from birth; nothing here derives one from the other.
     */
    public int age;
    public String constellation;//星座
    /**
     * Region code and name come in pairs (proCode with pro, cityCode with city, areaCode with
     * area), and each setter changes one side only.
     */
    public Integer proCode;
    public String pro;
    public Integer cityCode;
    public String city;
    public Integer areaCode;
    public String area;
    public String occupation;
    public Integer height;
    public Integer weight;
    /**
     * Each profile choice comes as a numeric type and its text; updateUser sends both forms.
     */
    public Integer appearanceType;
    public String appearance;
    public Integer characterType;
    public String character;
    /**
     * Hobbies and labels exist as a joined string and as a list; updateUser sends only the string
     * forms hobbys and labels, so a change to hobbyList or labelList alone is not sent.
     */
    public String hobbys;
    public List<String> hobbyList;
    public String labels;
    public List<String> labelList;
    public Integer motionType;
    public String motion;
    /**
     * The counters are boxed Longs and stay null when the server leaves them out, so unboxing one
     * without a null check throws NullPointerException.
     */
    public Long actives;
    public Long activeGrade;
    public Long intimacy;
    public Long follows;
    public Long beFollows;
    public Long likes;
    /**
     * vip is a primitive int, 0 by default, while vipEndTime is a boxed Long that may be null.
     */
    public int vip;
    public Long vipEndTime;
    public List<String> photoList;
    public int greetState;
    /**
     * loginTime is a number and loginTimeDesc is separate ready-made text; neither is computed
     * from the other here.
     */
    public Long loginTime;
    public String loginTimeDesc;
    public int userMode;
    /**
     * Kept here as well as in UserTokenVo; the two are not linked.
     */
    public String imId;

    /**
     * Leaves every boxed field null and every primitive at 0, for objects created empty and filled
     * field by field.
     */
    public UserVo() {
    }

    public Long getActiveGrade() {
        return activeGrade;
    }

    public Long getActives() {
        return actives;
    }

    public int getAge() {
        return age;
    }

    public String getAppearance() {
        return appearance;
    }

    public Integer getAppearanceType() {
        return appearanceType;
    }

    public String getArea() {
        return area;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public Long getBeFollows() {
        return beFollows;
    }

    public long getBirth() {
        return birth;
    }

    public String getCharacter() {
        return character;
    }

    public Integer getCharacterType() {
        return characterType;
    }

    public String getCity() {
        return city;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getFace() {
        return face;
    }

    public Long getFollows() {
        return follows;
    }

    public int getGreetState() {
        return greetState;
    }

    public Integer getHeight() {
        return height;
    }

    public List<String> getHobbyList() {
        return hobbyList;
    }

    public String getHobbys() {
        return hobbys;
    }

    /**
     * Returns the same hobbys field as getHobbys.
     */
    public String getHobby() {
        return hobbys;
    }

    public String getImId() {
        return imId;
    }

    public Long getIntimacy() {
        return intimacy;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public String getLabels() {
        return labels;
    }

    public Long getLikes() {
        return likes;
    }

    public Long getLoginTime() {
        return loginTime;
    }

    public String getLoginTimeDesc() {
        return loginTimeDesc;
    }

    public String getMotion() {
        return motion;
    }

    public Integer getMotionType() {
        return motionType;
    }

    public String getNick() {
        return nick;
    }

    public String getOccupation() {
        return occupation;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public String getPro() {
        return pro;
    }

    public Integer getProCode() {
        return proCode;
    }

    public Byte getSex() {
        return sex;
    }

    public String getSing() {
        return sing;
    }

    public Long getUserId() {
        return userId;
    }

    public int getUserMode() {
        return userMode;
    }

    public int getVip() {
        return vip;
    }

    public Long getVipEndTime() {
        return vipEndTime;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setActiveGrade(Long activeGrade) {
        this.activeGrade = activeGrade;
    }

    public void setActives(Long actives) {
        this.actives = actives;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAppearance(String appearance) {
        this.appearance = appearance;
    }

    public void setAppearanceType(Integer appearanceType) {
        this.appearanceType = appearanceType;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }

    public void setBeFollows(Long beFollows) {
        this.beFollows = beFollows;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setCharacterType(Integer characterType) {
        this.characterType = characterType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setFollows(Long follows) {
        this.follows = follows;
    }

    public void setGreetState(int greetState) {
        this.greetState = greetState;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setHobbyList(List<String> hobbyList) {
        this.hobbyList = hobbyList;
    }

    public void setHobbys(String hobbys) {
        this.hobbys = hobbys;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setIntimacy(Long intimacy) {
        this.intimacy = intimacy;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setLikes(Long likes) {
        this.likes = likes;
    }

    public void setLoginTime(Long loginTime) {
        this.loginTime = loginTime;
    }

    public void setLoginTimeDesc(String loginTimeDesc) {
        this.loginTimeDesc = loginTimeDesc;
    }

    public void setMotion(String motion) {
        this.motion = motion;
    }

    public void setMotionType(Integer motionType) {
        this.motionType = motionType;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public void setProCode(Integer proCode) {
        this.proCode = proCode;
    }

    public void setSex(Byte sex) {
        this.sex = sex;
    }

    public void setSing(String sing) {
        this.sing = sing;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserMode(int userMode) {
        this.userMode = userMode;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVipEndTime(Long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        // Lists all 41 fields under the label DRUserVoBean; String fields are quoted, so a null
        // nick prints as nick='null', and lists print through their own toString.
        return "DRUserVoBean{" +
                "userId=" + userId +
                ", nick='" + nick + '\'' +
                ", face='" + face + '\'' +
                ", sing='" + sing + '\'' +
                ", sex=" + sex +
                ", birth=" + birth +
                ", age=" + age +
                ", constellation='" + constellation + '\'' +
                ", proCode=" + proCode +
                ", pro='" + pro + '\'' +
                ", cityCode=" + cityCode +
                ", city='" + city + '\'' +
                ", areaCode=" + areaCode +
                ", area='" + area + '\'' +
                ", occupation='" + occupation + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", appearanceType=" + appearanceType +
                ", appearance='" + appearance + '\'' +
                ", characterType=" + characterType +
                ", character='" + character + '\'' +
                ", hobbys='" + hobbys + '\'' +
                ", hobbyList=" + hobbyList +
                ", labels='" + labels + '\'' +
                ", labelList=" + labelList +
                ", motionType=" + motionType +
                ", motion='" + motion + '\'' +
                ", actives=" + actives +
                ", activeGrade=" + activeGrade +
                ", intimacy=" + intimacy +
                ", follows=" + follows +
                ", beFollows=" + beFollows +
                ", likes=" + likes +
                ", vip=" + vip +
                ", greetState=" + greetState +
                ", loginTime=" + loginTime +
                ", loginTimeDesc='" + loginTimeDesc + '\'' +
                ", vipEndTime=" + vipEndTime +
                ", photoList=" + photoList +
                ", userMode=" + userMode +
                ", imId='" + imId + '\'' +
                '}';
    }

    /**
     * Fills nine fields and leaves the rest at their defaults. userId and sex are boxed from
     * primitives, so neither is null, and photoList holds the caller's own list rather than a
     * copy. For example, userId 5 and sex 1 give Long 5 and Byte 1, with vip 0 and proCode null.
     */
    public UserVo(long userId, String nick, String face, String constellation, String sing, int age, byte sex, String city, ArrayList<String> photoList) {

        this.userId = userId;
        this.nick = nick;
        this.face = face;
        this.constellation = constellation;
        this.sing = sing;
        this.age = age;
        this.sex = sex;
        this.city = city;
        this.photoList = photoList;
    }
}
