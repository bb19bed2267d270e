/*
 * Collects feedback text and contact details and submits them through FeedbackPresenter, acting as
 * its FeedbackView. onCreate sets up the layout, the status bar and the title. dr_onClick checks
 * both fields and starts the submission. The presenter then calls onFeedbackSuccess, which closes
 * the screen, or showError, which leaves the form filled in for another try.
 */
package com.ixsanor.dehan.de_act;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsanor.dehan.de_base.De_BaseActivity;
import com.prinovik.me.R;

import app.feedback.FeedbackPresenter;
import app.feedback.FeedbackView;
import app.util.StringUtil;

/**
 * Feedback form. Both fields are required; the screen closes once the server has taken them.
 */
public class De_ProposalActivityDe extends De_BaseActivity implements FeedbackView {

    /**
     * Both fields are read as plain strings only at submit time.
     */
    @BindView(R.id.edt_content) public EditText dr_edt_content;
    @BindView(R.id.edt_contact) public EditText dr_edt_contact;

    /**
     * 确定提交
     */
    @OnClick(R.id.tv_commit)
    public void dr_onClick(View view) {
        // Content is checked before contact, so an empty form reports missing content first.
        // Either failure returns before the keyboard is hidden and the feedback is sent.
        switch (view.getId()) {
            case R.id.tv_commit:
                if (StringUtil.isEmpty(dr_edt_content.getText().toString())) {
                    showToast("请填写反馈内容");
                    return;
                }
                if (StringUtil.isEmpty(dr_edt_contact.getText().toString())) {
                    showToast("请填写联系方式");
                    return;
                }

                hideKeyboard();
                // Each submit builds its own presenter, with this activity as the view that
                // receives the result.
                new FeedbackPresenter(this).submitFeedback(dr_edt_content.getText().toString(), dr_edt_contact.getText().toString());
                break;
        }
    }

    @Override
    public void onFeedbackSuccess() {
        showToast("我们已经收到您的反馈");
        finish();
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    /**
     * Shared by the validation messages and both presenter callbacks.
     */
    public final void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);

        // On API 21 and up, the content is laid out under the status bar, with dark icons on a
        // white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
        }

        initToolbar();
    }

    /**
     * Uses the ic_return icon, while the other two screens here use ic_return_black.
     */
    public final void initToolbar() {
        setupTitleBar(R.mipmap.ic_return, "意见反馈", R.color.colorW, R.color.colorB);
    }
}
