/*
 * Keeps the signed-in user's profile, a counter and a last sign-in date in three private
 * SharedPreferences files ("DrameUser", "DrameHua", "DrameDate"). The profile is mirrored into one
 * static DRUserBean shared by every instance. Writes go through the dr_putUser overloads;
 * UpdataUser writes and then rebuilds the bean with getUser, which merges stored fields with nick,
 * face and user id read live from AppCache's login. SignOut empties all three files and drops the
 * cached bean, so the next getUser starts from a fresh one.
 */
package com.prinovik.me.dr_mdl;

import android.content.Context;
import android.content.SharedPreferences;

import com.prinovik.me.dr_base.DRApplication;
import com.prinovik.me.dr_bean.DRUserBean;

import app.util.AppCache;

public class DRUserModel {
    public Context dr_context;

    /**
     * Created lazily by getInstance; the constructor is public, so other instances can exist, but
     * they all share dr_user below.
     */
    public static DRUserModel dr_model;
    public static DRUserBean dr_user;

    public static DRUserModel getInstance() {
        if (dr_model==null) {
            dr_model=new DRUserModel();
        }
        return dr_model;
    }
    /**
     * Needs DRApplication's instance to exist already; using the application context keeps the
     * model from holding an Activity.
     */
    public DRUserModel(){
        dr_context=DRApplication.getInstance().getApplicationContext();
    }
    /**
     * Reuses the cached bean and overwrites each field on every call, so keys not yet written come
     * back as "". Nick, head url and id always come from AppCache rather than the file, and the
     * stored "ID" is never read back. The keys "friendsate" and "contell" must stay spelled
     * exactly as dr_putUser writes them.
     */
    public DRUserBean getUser(){
        if (dr_user==null) dr_user=new DRUserBean();
        SharedPreferences sp = dr_context.getSharedPreferences("DrameUser", Context.MODE_PRIVATE);
        dr_user.setHeight(sp.getString("height", ""));
        dr_user.setHeadurl(AppCache.getLogin().getUserVo().getFace());
        dr_user.setNick(AppCache.getLogin().getUserVo().getNick());
        dr_user.setFriendstate(sp.getString("friendsate", ""));
        dr_user.setSchool(sp.getString("school", ""));
        dr_user.setFrom(sp.getString("from", ""));
        dr_user.setAppearance(sp.getString("appearance", ""));
        dr_user.setLabel(sp.getString("label", ""));
        dr_user.setId(AppCache.getLogin().getUserVo().getUserId());
        dr_user.setSingnamic(sp.getString("singnamic", ""));
        dr_user.setQq(sp.getString("QQ", ""));
        dr_user.setWeixin(sp.getString("weixin", ""));
        dr_user.setCommand(sp.getString("command",""));
        dr_user.setConstelltion(sp.getString("contell",""));
        return dr_user;
    }
    /**
     * The id is not used. Only five fields are refreshed, with nick and head url taken from the
     * stored copies. Every other field keeps whatever the cached bean last held.
     */
    public DRUserBean getUser(long id){
        if (dr_user==null) dr_user=new DRUserBean();
        SharedPreferences sp = dr_context.getSharedPreferences("DrameUser", Context.MODE_PRIVATE);
        dr_user.setHeight(sp.getString("height", ""));
        dr_user.setHeadurl(sp.getString("headurl",""));
        dr_user.setNick(sp.getString("nick",""));
        dr_user.setFriendstate(sp.getString("friendsate", ""));
        dr_user.setSchool(sp.getString("school", ""));
        return dr_user;
    }
    /**
     * The id is ignored, so this behaves exactly like the single-argument overload.
     */
    public void UpdataUser(DRUserBean drUserBean, long id){
        dr_putUser(drUserBean);
        getUser();
    }
    public void UpdataUser(DRUserBean drUserBean){
        dr_putUser(drUserBean);
        getUser();
    }
    /**
     * Writes every profile key. Nick, head url and ID come from the login, not from the bean.
     * commit is synchronous, so a getUser right after sees the new values.
     */
    public void dr_putUser(DRUserBean drUserBean){
        SharedPreferences sp = dr_context.getSharedPreferences("DrameUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor Spe = sp.edit();
        Spe.putString("nick", AppCache.getLogin().getUserVo().getNick());
        Spe.putString("headurl",AppCache.getLogin().getUserVo().getFace());
        Spe.putString("height", drUserBean.getHeight());
        Spe.putString("school", drUserBean.getSchool());
        Spe.putString("friendsate", drUserBean.getFriendstate());
        Spe.putString("from", drUserBean.getFrom());
        Spe.putString("appearance", drUserBean.getAppearance());
        Spe.putString("label", drUserBean.getLabel());
        Spe.putLong("ID", AppCache.getLogin().getUserVo().getUserId());
        Spe.putString("singnamic", drUserBean.getSingnamic());
        Spe.putString("command",drUserBean.getCommand());
        Spe.putString("QQ", drUserBean.getQq());
        Spe.putString("weixin", drUserBean.getWeixin());
        Spe.putString("contell",drUserBean.getConstelltion());
        Spe.commit();
    }
    /**
     * The id is ignored. Only ID and the five contact and signature keys are written; height,
     * school and the other keys keep their stored values.
     */
    public void dr_putUser(DRUserBean drUserBean, int id){
        SharedPreferences sp = dr_context.getSharedPreferences("DrameUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor Spe = sp.edit();
        Spe.putLong("ID", AppCache.getLogin().getUserVo().getUserId());
        Spe.putString("singnamic", drUserBean.getSingnamic());
        Spe.putString("command",drUserBean.getCommand());
        Spe.putString("QQ", drUserBean.getQq());
        Spe.putString("weixin", drUserBean.getWeixin());
        Spe.putString("contell",drUserBean.getConstelltion());
        Spe.commit();
    }
    /**
     * Writes from the cached dr_user, not a passed bean, so getUser must have run since the last
     * SignOut or dr_user is null.
     */
    public void dr_putUser(int id){
        SharedPreferences sp = dr_context.getSharedPreferences("DrameUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor Spe = sp.edit();
        Spe.putString("nick", dr_user.getNick());
        Spe.putString("singnamic", dr_user.getSingnamic());
        Spe.putString("command",dr_user.getCommand());
        Spe.putString("QQ", dr_user.getQq());
        Spe.putString("weixin", dr_user.getWeixin());
        Spe.putString("contell",dr_user.getConstelltion());
        Spe.commit();
    }
    /**
     * The id is ignored. All three files are cleared, so the counter and the sign-in date reset
     * along with the profile.
     */
    public void SignOut(long id){
        SharedPreferences sp = dr_context.getSharedPreferences("DrameUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor Spe = sp.edit();
        Spe.clear().commit();
        SharedPreferences sp1 = dr_context.getSharedPreferences("DrameHua", Context.MODE_PRIVATE);
        SharedPreferences.Editor Spe1 = sp1.edit();
        Spe1.clear().commit();
        SharedPreferences sp2 = dr_context.getSharedPreferences("DrameDate", Context.MODE_PRIVATE);
        SharedPreferences.Editor Spe2 = sp2.edit();
        Spe2.clear().commit();
        dr_user=null;
    }
    public void SignOut(){
        SharedPreferences sp = dr_context.getSharedPreferences("DrameUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor Spe = sp.edit();
        Spe.clear().commit();
        SharedPreferences sp1 = dr_context.getSharedPreferences("DrameHua", Context.MODE_PRIVATE);
        SharedPreferences.Editor Spe1 = sp1.edit();
        Spe1.clear().commit();
        SharedPreferences sp2 = dr_context.getSharedPreferences("DrameDate", Context.MODE_PRIVATE);
        SharedPreferences.Editor Spe2 = sp2.edit();
        Spe2.clear().commit();
        dr_user=null;
    }
    /**
     * Adds i to the stored counter and accepts negative i. For example, a stored 3 with i = 2
     * becomes 5; a missing key counts as 0.
     */
    public void addHuadao(int i){
        SharedPreferences sp1 = dr_context.getSharedPreferences("DrameHua", Context.MODE_PRIVATE);
        SharedPreferences.Editor Spe1 = sp1.edit();
        int hua = sp1.getInt("Hua", 0);
        Spe1.putInt("Hua", hua + i);
        Spe1.commit();
    }
    public int getHuadao(){
        SharedPreferences sp1 = dr_context.getSharedPreferences("DrameHua", Context.MODE_PRIVATE);
        return sp1.getInt("Hua", 0);
    }
    /**
     * Spends one unit only when the counter is positive: 1 becomes 0 and the method returns true,
     * while 0 is left untouched and it returns false.
     */
    public boolean gvieHuadao(){
        boolean istrue=false;
        SharedPreferences sp1 = dr_context.getSharedPreferences("DrameHua", Context.MODE_PRIVATE);
        SharedPreferences.Editor Spe1 = sp1.edit();
        int hua = sp1.getInt("Hua",0);
        if (hua>0){
            istrue=true;
            Spe1.putInt("Hua", hua-1);
            Spe1.commit();
        }
        return istrue;
    }
    /**
     * Plain string equality with the stored date, so the caller's time format decides what counts
     * as the same day. After SignOut the stored value is "", so any non-empty time returns true.
     */
    public boolean canSignIn(String time){
        SharedPreferences sp1 = dr_context.getSharedPreferences("DrameDate", Context.MODE_PRIVATE);
        if (sp1.getString("Date","").equals(time)){
            return false;
        }
        else return true;
    }
    /**
     * Once this stores a value, canSignIn returns false for that same string until a different one
     * is stored.
     */
    public void setSigIn(String time){
        SharedPreferences sp2 = dr_context.getSharedPreferences("DrameDate", Context.MODE_PRIVATE);
        SharedPreferences.Editor Spe2 = sp2.edit();
        Spe2.putString("Date", time);
        Spe2.commit();
    }
}
