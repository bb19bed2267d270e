/*
 * Turns off teenager mode: the screen reads the typed password and checks it against the one
 * AppCache holds. On a match it overwrites the saved password, shows a toast and closes; otherwise
 * it toasts the reason and stays open.
 */
package com.prinovik.me.dr_avt;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinovik.me.R;

import app.util.AppCache;
import app.util.StringUtil;

/**
 * 关闭青少年模式: 输入青少年模式密码, 与保存的相同则清除密码并关闭
 */
@Route(path = "/teenager/closeteenager")
public class DR_CloseTeenagerAVT extends DR_BaseAVT {

    public EditText dr_etTeenagerPassword;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dr_activity_close_teenager);
        dr_etTeenagerPassword = findViewById(R.id.dr_etTeenagerPassword);
        findViewById(R.id.dr_btnCloseTeenager).setOnClickListener(v -> close());
    }

    /**
     * Input is trimmed first, so "  1234 " matches a saved "1234". An empty entry is rejected
     * before any comparison, so it never reaches the equality check.
     */
    public void close() {
        String password = dr_etTeenagerPassword.getText().toString().trim();
        if (StringUtil.isEmpty(password)) {
            showToast(getString(R.string.dr_teenager_password_empty));
        } else if (!password.equals(AppCache.getTeenagerPassword())) {
            showToast(getString(R.string.dr_teenager_password_wrong));
        } else {
            AppCache.setTeenagerPassword("");
            showToast(getString(R.string.dr_teenager_closed));
            finish();
        }
    }
}
