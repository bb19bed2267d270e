/*
 * Copies the four launch extras from ConfirmActivity's Intent into its fields when ARouter.inject
 * is called from ConfirmActivity.onCreate.
 */
package com.lj.module_shop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.MallDetailResponse;
import com.miriria.base_self_innovate.model.vo.MallAddressVo;

public class ConfirmActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmActivity substitute = (ConfirmActivity)target;
    // Absent extras leave address and commodity null. For num and pos, the field's current value
    // is the fallback, so a missing extra keeps 0.
    substitute.address = (MallAddressVo) substitute.getIntent().getSerializableExtra("address");
    substitute.commodity = (MallDetailResponse) substitute.getIntent().getSerializableExtra("commodity");
    substitute.num = substitute.getIntent().getIntExtra("num", substitute.num);
    substitute.pos = substitute.getIntent().getIntExtra("pos", substitute.pos);
  }
}
