/*
 * Copies the "target" string extra from the launching intent into CommodityActivity.target. The
 * serialization service is fetched on each injection.
 */
package com.lj.module_shop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommodityActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommodityActivity substitute = (CommodityActivity)target;
    // A missing extra leaves target null, and that null is then passed to loadCommodity.
    substitute.target = substitute.getIntent().getStringExtra("target");
  }
}
