/*
 * Shows the user agreement when type is 0 and the privacy policy for any other type, as HTML from
 * the cached ProtocolVo in a WebView; the back button finishes the activity.
 */
package com.miriria.module_login_register.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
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

import app.util.AppCache;
import web.util.TextSetting;

@Route(path = "/login_register/article")
public class TextActivity extends BaseActivity {
    @BindView(R2.id.webView)
    public WebView webView;

    @BindView(R2.id.title)
    public TextView title;

    @Autowired
    public int type;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window setup and ARouter injection both run before super.onCreate, and the light status
        // bar is applied only from API 23 on.
        initWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setLightStatusBar();
        }
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ButterKnife.bind(this);
        initContent();
    }

    @OnClick(R2.id.back)
    public void onViewClicked() {
        finish();
    }

    public final void initContent() {
        // Reads the same extra again with default 0, so type is 0 here whenever the intent has no
        // "type" extra.
        type = getIntent().getIntExtra("type", 0);
        // The title follows the same 0 versus any-other-value rule as the HTML chosen below.
        title.setText(type == 0 ? "用户协议" : "隐私政策");
        TextSetting.configure(webView.getSettings());
        ProtocolVo protocolVo = AppCache.getProtocol();
        // The HTML is loaded as UTF-8 text, not as URL data, so a '#' or '%' in it stays; both
        // protocol strings come from the cached ProtocolVo, so it must already hold them.
        webView.loadDataWithBaseURL(null, type == 0 ? protocolVo.getUserProtocol() : protocolVo.getSecrecyProtocol(), "text/html", "UTF-8", null);
    }
}
