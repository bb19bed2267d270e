/*
 * Edits the signed-in user's dating profile. The header shows avatar, nick and city from the login
 * data in AppCache, read-only, while eight text fields are filled from the DRUserModel bean.
 * Saving copies every field back into that same bean, hands it to DRUserModel.UpdataUser and
 * toasts; the screen stays open.
 */
package com.prinovik.me.dr_avt;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.prinovik.me.R;
import com.prinovik.me.dr_bean.DRUserBean;
import com.prinovik.me.dr_mdl.DRUserModel;

import app.util.AppCache;

/**
 * 我的交友资料: 登录用户的头像/昵称/城市, 以及 DRUserModel 里保存的交友资料 (可修改保存)
 */
@Route(path = "/app/userinfo")
public class DR_MakeFriendAVT extends DR_BaseAVT {

    public EditText dr_etFriendState;
    public EditText dr_etSignature;
    public EditText dr_etHeight;
    public EditText dr_etSchool;
    public EditText dr_etFrom;
    public EditText dr_etConstellation;
    public EditText dr_etQq;
    public EditText dr_etWeixin;

    /**
     * Taken from DRUserModel once in onCreate; it is the object save() mutates and writes back, so
     * it must be set before the fields are filled or saved.
     */
    public DRUserBean userBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dr_activity_make_friend);
        UserVo userVo = AppCache.getLogin().getUserVo();
        // Glide shows the default head image until the face URL has loaded.
        Glide.with(this).load(userVo.getFace()).placeholder(R.mipmap.ic_head_default).into((ImageView) findViewById(R.id.dr_imgFace));
        ((TextView) findViewById(R.id.dr_tvNick)).setText(userVo.getNick());
        ((TextView) findViewById(R.id.dr_tvCity)).setText(userVo.getCity());

        userBean = DRUserModel.getInstance().getUser();
        dr_etFriendState = findViewById(R.id.dr_etFriendState);
        dr_etSignature = findViewById(R.id.dr_etSignature);
        dr_etHeight = findViewById(R.id.dr_etHeight);
        dr_etSchool = findViewById(R.id.dr_etSchool);
        dr_etFrom = findViewById(R.id.dr_etFrom);
        dr_etConstellation = findViewById(R.id.dr_etConstellation);
        dr_etQq = findViewById(R.id.dr_etQq);
        dr_etWeixin = findViewById(R.id.dr_etWeixin);
        // Fields here and setters in save() are paired one to one. A new profile field needs a
        // view lookup, a setText here and a setter call in save().
        dr_etFriendState.setText(userBean.getFriendstate());
        dr_etSignature.setText(userBean.getSingnamic());
        dr_etHeight.setText(userBean.getHeight());
        dr_etSchool.setText(userBean.getSchool());
        dr_etFrom.setText(userBean.getFrom());
        dr_etConstellation.setText(userBean.getConstelltion());
        dr_etQq.setText(userBean.getQq());
        dr_etWeixin.setText(userBean.getWeixin());
        findViewById(R.id.dr_btnSave).setOnClickListener(v -> save());
    }

    public void save() {
        // Text is stored untrimmed, and an emptied field saves as an empty string rather than
        // leaving the old value.
        userBean.setFriendstate(dr_etFriendState.getText().toString());
        userBean.setSingnamic(dr_etSignature.getText().toString());
        userBean.setHeight(dr_etHeight.getText().toString());
        userBean.setSchool(dr_etSchool.getText().toString());
        userBean.setFrom(dr_etFrom.getText().toString());
        userBean.setConstelltion(dr_etConstellation.getText().toString());
        userBean.setQq(dr_etQq.getText().toString());
        userBean.setWeixin(dr_etWeixin.getText().toString());
        DRUserModel.getInstance().UpdataUser(userBean);
        showToast(getString(R.string.dr_save_success));
    }
}
