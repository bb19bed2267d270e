/*
 * Runs from SexActivity's inject call in onCreate and copies phone, source, wechat, code, sex,
 * loginToken and qq from the launch intent. These come from whichever screen navigated here,
 * including the phone and code that NoteLoginActivity adds to its forwarded extras.
 */
package com.miriria.module_login_register.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the seven registration extras into the activity; a missing extra keeps the field's value.
 */
public class SexActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SexActivity substitute = (SexActivity)target;
    // Strings are read only when the intent carries extras; otherwise the field keeps its value,
    // which is null for a fresh activity.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    // Int extras default to the field's value, so with no sex extra, sex stays 0 and no option
    // starts selected.
    substitute.source = substitute.getIntent().getIntExtra("source", substitute.source);
    substitute.wechat = substitute.getIntent().getExtras() == null ? substitute.wechat : substitute.getIntent().getExtras().getString("wechat", substitute.wechat);
    substitute.code = substitute.getIntent().getExtras() == null ? substitute.code : substitute.getIntent().getExtras().getString("code", substitute.code);
    substitute.sex = substitute.getIntent().getIntExtra("sex", substitute.sex);
    substitute.loginToken = substitute.getIntent().getExtras() == null ? substitute.loginToken : substitute.getIntent().getExtras().getString("loginToken", substitute.loginToken);
    substitute.qq = substitute.getIntent().getExtras() == null ? substitute.qq : substitute.getIntent().getExtras().getString("qq", substitute.qq);
  }
}
