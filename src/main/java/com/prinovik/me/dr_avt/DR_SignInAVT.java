/*
 * Daily check-in: the date string from today() is the key, and DRUserModel decides whether that
 * date still allows a check-in. A successful check-in records the date and adds one flower.
 * showState reads the model afresh to show the flower count and switch the button label; it runs
 * at start and after each tap.
 */
package com.prinovik.me.dr_avt;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinovik.me.R;
import com.prinovik.me.dr_mdl.DRUserModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 每日签到: 每天一次, 每次得一朵鲜花
 */
@Route(path = "/app/signin")
public class DR_SignInAVT extends DR_BaseAVT {

    public TextView dr_tvFlowers;
    public Button dr_btnSignIn;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dr_activity_sign_in);
        dr_tvFlowers = findViewById(R.id.dr_tvFlowers);
        dr_btnSignIn = findViewById(R.id.dr_btnSignIn);
        dr_btnSignIn.setOnClickListener(v -> signIn());
        showState();
    }

    public void signIn() {
        DRUserModel model = DRUserModel.getInstance();
        String today = today();
        if (model.canSignIn(today)) {
            model.setSigIn(today);
            model.addHuadao(1);
            showToast(getString(R.string.dr_sign_in_success));
        } else {
            showToast(getString(R.string.dr_sign_in_already));
        }
        showState();
    }

    public void showState() {
        DRUserModel model = DRUserModel.getInstance();
        dr_tvFlowers.setText(getString(R.string.dr_flower_count, model.getHuadao()));
        dr_btnSignIn.setText(model.canSignIn(today()) ? R.string.dr_sign_in : R.string.dr_signed_in);
    }

    public static String today() {
        // Formats the current date in the device's default time zone, so the key changes at local
        // midnight. The fixed Locale keeps the text independent of the device language.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
