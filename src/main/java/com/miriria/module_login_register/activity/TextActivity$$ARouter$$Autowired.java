/*
 * Fills TextActivity.type from the launching intent's "type" int extra when ARouter injects the
 * activity, keeping the field's current value if the extra is missing.
 */
package com.miriria.module_login_register.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TextActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

    @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TextActivity substitute = (TextActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
