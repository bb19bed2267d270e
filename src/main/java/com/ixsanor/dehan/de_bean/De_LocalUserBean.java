/*
 * A plain holder for a user profile: id, nick, avatar URL, sex code, birthday, constellaton,
 * school, education and emotion. Every field has a getter and a setter, and the fields are also
 * public.
 */
package com.ixsanor.dehan.de_bean;

public class De_LocalUserBean {
    /**
     * Stays 0 unless setId is called, since no constructor assigns it.
     */
    public long id;
    public String nick;

    public String headurl;

    /**
     * Stored as a raw int code that nothing here interprets.
     */
    public int sex;

    public String birthday;

    public String constellaton;

    public String school;

    public String education;

    public String emotion;

    public De_LocalUserBean() {
    }

    /**
     * Fills seven fields, leaving id at 0 and emotion null.
     */
    public De_LocalUserBean(String nick, String headurl, int sex, String birthday,
                            String constellaton, String school, String education) {
        this.nick = nick;
        this.headurl = headurl;
        this.sex = sex;
        this.birthday = birthday;
        this.constellaton = constellaton;
        this.school = school;
        this.education = education;
    }

    /**
     * This shorter form leaves nick, education and emotion null and id at 0, so a caller that
     * needs a nick must call setNick.
     */
    public De_LocalUserBean(String headurl, int sex, String birthday,
                            String constellaton, String school) {
        this.headurl = headurl;
        this.sex = sex;
        this.birthday = birthday;
        this.constellaton = constellaton;
        this.school = school;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getConstellaton() {
        return constellaton;
    }

    public String getEducation() {
        return education;
    }

    public String getEmotion() {
        return emotion;
    }

    public String getHeadurl() {
        return headurl;
    }

    public long getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }

    public String getSchool() {
        return school;
    }

    public int getSex() {
        return sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setConstellaton(String constellaton) {
        this.constellaton = constellaton;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
