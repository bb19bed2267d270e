/*
 * onStart calls loadUserInfo each time the page starts, so the avatar and nickname follow the
 * latest cached login. onResume refreshes the VIP expiry text and decides whether the VIP row is
 * shown. onActivityCreated sets a title bar with a right icon, and loadUserInfo attaches that
 * icon's handler. de_onclicklistener sends each of its six bound views to a screen, and the VIP
 * row goes through an ARouter path instead of navigateTo.
 */
package com.ixsanor.dehan.de_act.de_fgm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.ixsanor.dehan.de_act.De_FollowActivityDe;
import com.ixsanor.dehan.de_act.De_ModifyActivityDe;
import com.ixsanor.dehan.de_act.De_MyDynamicActivityDe;
import com.ixsanor.dehan.de_act.SettingActivity;
import com.ixsanor.dehan.de_base.De_BaseActivity;
import com.ixsanor.dehan.de_base.De_BaseFragment;
import com.prinovik.me.R;
import com.yy.editinformation.activity.GG_EditInformationActivity;

import app.util.AppCache;
import app.common.util.time.DateFormatUtil;

/**
 * "Mine" page. It shows the current user's avatar, nickname and VIP status, all read from
 * AppCache's login.
 */
public class FragmentUserDe extends De_BaseFragment {

    @BindView(R.id.head_iv)
    public ImageView de_headIV;
    @BindView(R.id.nick_tv)
    public TextView de_nickTV;

    @BindView(R.id.vip_time)
    public TextView vipTime;

    @BindView(R.id.ll_vip)
    public LinearLayout llVip;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupTitleBarWithRight(-1, "我的", -1, R.mipmap.ic_write_user, R.color.colorW);
    }

    /**
     * Reads AppCache.getLogin() on every call, so a cached login must exist here. It also attaches
     * the right-icon listener again on each call.
     */
    public final void loadUserInfo() {
        // Glide crops the avatar to a circle before placing it in de_headIV.
        Glide.with(getActivity()).load(
                AppCache.getLogin().getUserVo().getFace()).apply(
                RequestOptions.bitmapTransform(new CircleCrop()))
                .into(de_headIV);

        de_nickTV.setText(AppCache.getLogin().getUserVo().getNick());

        setOnRightClickListener(new De_BaseActivity.OnRightClickListener() {
            @Override
            public void onClick() {
                Bundle bundle = new Bundle();
                // The title-bar icon passes modify as true and the revise entry passes false, so
                // the two entries open De_ModifyActivityDe with different flags.
                bundle.putBoolean("modify", true);
                navigateTo(De_ModifyActivityDe.class, bundle);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_user, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * 个人页各入口的点击处理
     * @param view 被点击的控件
     */
    @OnClick({ R.id.follow_tv, R.id.set_tv, R.id.reviseUsre_tv, R.id.collection_tv, R.id.head_iv, R.id.ll_vip})
    public void de_onclicklistener(View view) {
        switch (view.getId()) {
            case R.id.head_iv:
                navigateTo(GG_EditInformationActivity.class, null);
                break;

            case R.id.reviseUsre_tv:
                Bundle bundle = new Bundle();
                bundle.putBoolean("modify", false);
                navigateTo(De_ModifyActivityDe.class, bundle);

                break;

            case R.id.collection_tv:
                Bundle collectionBundle = new Bundle();
                // The value 8 is passed as is under the key dynamic.
                collectionBundle.putInt("dynamic", 8);
                navigateTo(De_MyDynamicActivityDe.class, collectionBundle);

                break;

            case R.id.set_tv:
                // Settings starts through a plain Intent rather than navigateTo, so no bundle goes
                // with it.
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;

            case R.id.follow_tv:
                navigateTo(De_FollowActivityDe.class, null);

                break;
            case R.id.ll_vip:
                // The VIP screen is reached by its route path through ARouter, so this class does
                // not reference the activity itself.
                ARouter.getInstance().build("/vip/vip").navigation();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A vip value of 0 shows the not-opened text. Any other value shows the VIP end time
        // formatted as yyyy-MM-dd, followed by the expiry suffix.
        vipTime.setText(AppCache.getLogin().getUserVo().getVip() == 0 ? "未开通" : DateFormatUtil.format(AppCache.getLogin().getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期");
        // GONE, not INVISIBLE, so when the switch turns the entrance off the row takes up no
        // space.
        llVip.setVisibility(AppCache.getLogin().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        // loadUserInfo runs before super.onStart, which refreshes the views from the cache every
        // time the page starts.
        loadUserInfo();
        super.onStart();
    }
}
