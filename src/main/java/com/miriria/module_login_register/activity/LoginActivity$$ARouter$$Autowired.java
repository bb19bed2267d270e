/*
 * Runs when LoginActivity calls ARouter's inject in onCreate, writing four launch extras into its
 * public fields before any of them are read.
 */
package com.miriria.module_login_register.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the start extras tailId, download, imageUrl and downloadUrl into the activity.
 */
public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    // Primitive extras use the field's current value as their default, so a missing tailId or
    // download leaves the field unchanged.
    substitute.tailId = substitute.getIntent().getLongExtra("tailId", substitute.tailId);
    substitute.download = substitute.getIntent().getBooleanExtra("download", substitute.download);
    // String extras are read through getExtras, which is null when the intent has no extras; in
    // that case the field keeps its value.
    substitute.imageUrl = substitute.getIntent().getExtras() == null ? substitute.imageUrl : substitute.getIntent().getExtras().getString("imageUrl", substitute.imageUrl);
    substitute.downloadUrl = substitute.getIntent().getExtras() == null ? substitute.downloadUrl : substitute.getIntent().getExtras().getString("downloadUrl", substitute.downloadUrl);
  }
}
