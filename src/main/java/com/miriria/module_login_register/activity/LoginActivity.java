/*
 * Opens the login screen with a linked agreement line under the entry button. On the first start
 * it also shows a non-cancelable agreement dialog built from the cached protocol texts. Agreeing
 * clears the first-start flag; refusing closes the screen without clearing it, so the dialog
 * returns on the next start. The four autowired launch values are passed on to the SMS login
 * screen, which forwards them further in its own extras.
 */
package com.miriria.module_login_register.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.ProtocolVo;
import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;
import com.miriria.module_login_register.view.TextDialog;

import app.util.AppCache;
import app.util.LinkSpanUtil;

/**
 * 登录页: 首次启动时的协议弹窗, 协议链接, 手机号登录入口; 启动参数随登录交给首页
 */
@Route(path = "/login_register/login")
public class LoginActivity extends BaseActivity {
    @BindView(R2.id.agreementTv)
    public TextView agreementTv;

    @Autowired
    public long tailId;
    @Autowired
    public boolean download;
    @Autowired
    public String imageUrl;
    @Autowired
    public String downloadUrl;

    public Dialog agreementDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so the four launch fields are set before anything can navigate
        // with them.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        agreementTv.setText(LinkSpanUtil.buildJumpText(this, getString(R.string.login_agreement)));
        // Without LinkMovementMethod the link spans would show but would not react to taps.
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        if (AppCache.isFirst()) {
            showAgreement();
        }
    }

    public final void showAgreement() {
        ProtocolVo protocol = AppCache.getProtocol();
        TextDialog textDialog = new TextDialog(this);
        textDialog.setTitle(protocol.getPactTipTitle());
        textDialog.contentTv.setText(LinkSpanUtil.buildJumpText(this, protocol.getUserAuthTip()));
        textDialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        textDialog.agreeTv.setText(protocol.getAgreeButtonTitle());
        // The refuse view is looked up by hand because TextDialog's binding only binds the title,
        // content and agree views.
        TextView refuseTv = textDialog.findViewById(R.id.refuseTv);
        refuseTv.setText(protocol.getRefuseButtonTitle());
        agreementDialog = new Dialog(this, R.style.DialogStyle);
        agreementDialog.setContentView(textDialog);
        // The dialog is not cancelable, so back or an outside tap cannot skip the choice.
        agreementDialog.setCancelable(false);
        textDialog.agreeTv.setOnClickListener(v -> {
            AppCache.setFirst(false);
            agreementDialog.dismiss();
        });
        refuseTv.setOnClickListener(v -> {
            agreementDialog.dismiss();
            finish();
        });
        agreementDialog.show();
    }

    @OnClick(R2.id.mobileLogin)
    public void onViewClicked() {
        // The four values are sent one by one rather than by forwarding this screen's whole extras
        // bundle.
        ARouter.getInstance().build("/login_register/note_login")
                .withLong("tailId", tailId)
                .withBoolean("download", download)
                .withString("imageUrl", imageUrl)
                .withString("downloadUrl", downloadUrl)
                .navigation(this);
    }
}
