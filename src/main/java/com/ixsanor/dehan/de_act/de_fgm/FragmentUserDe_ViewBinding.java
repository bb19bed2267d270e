/*
 * Connects FragmentUserDe's views by id. It finds the avatar, nickname, VIP time and VIP row, and
 * gives six views a debounced listener that calls de_onclicklistener with the clicked view. The
 * avatar and the VIP row are both fields and click targets, so each is found once and then cast.
 * The other four targets are found only for their clicks. Every clickable view is kept in a field
 * so that unbind can remove its listener, and unbind throws if it is called twice.
 */
package com.ixsanor.dehan.de_act.de_fgm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinovik.me.R;

public class FragmentUserDe_ViewBinding implements Unbinder {
    public FragmentUserDe target;

    /**
     * Holds the same view as target.de_headIV, so unbind can still reach it after the fragment
     * field is cleared.
     */
    public View headView;

    public View reviseView;

    public View collectionView;

    public View settingView;

    public View followView;

    public View vipView;

    @UiThread
    public FragmentUserDe_ViewBinding(final FragmentUserDe target, View source) {
        this.target = target;

        View view;
        // The description names both uses; it only appears in the exception message if the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.head_iv, "field 'de_headIV' and method 'de_onclicklistener'");
        // castView checks that the view found is an ImageView and reports the field description if
        // it is not.
        target.de_headIV = Utils.castView(view, R.id.head_iv, "field 'de_headIV'", ImageView.class);
        headView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.de_onclicklistener(v);
            }
        });
        target.de_nickTV = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'de_nickTV'", TextView.class);
        target.vipTime = Utils.findRequiredViewAsType(source, R.id.vip_time, "field 'vipTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'de_onclicklistener'");
        target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);

        // The VIP row's listener is set through vipView, which holds the same view stored in
        // target.llVip.
        vipView = view;
        vipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.de_onclicklistener(v);
            }
        });
        // These four targets have no field in the fragment, so only their click wiring is kept
        // here.
        view = Utils.findRequiredView(source, R.id.reviseUsre_tv, "method 'de_onclicklistener'");
        reviseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.de_onclicklistener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.collection_tv, "method 'de_onclicklistener'");
        collectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.de_onclicklistener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_tv, "method 'de_onclicklistener'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.de_onclicklistener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.follow_tv, "method 'de_onclicklistener'");
        followView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.de_onclicklistener(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentUserDe target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so anything that reads them after unbind
        // meets null.
        target.de_headIV = null;
        target.de_nickTV = null;
        target.vipTime = null;
        target.llVip = null;

        // Every kept view loses its listener, so a click after unbind no longer reaches the
        // fragment.
        headView.setOnClickListener(null);
        headView = null;
        vipView.setOnClickListener(null);
        vipView = null;
        reviseView.setOnClickListener(null);
        reviseView = null;
        collectionView.setOnClickListener(null);
        collectionView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        followView.setOnClickListener(null);
        followView = null;
    }
}
