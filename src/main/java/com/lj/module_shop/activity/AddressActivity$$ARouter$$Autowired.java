/*
 * Copies the launching intent's extras into an AddressActivity: a long "addressId" and a
 * serialized "address" object. The serialization service is fetched from the router on every
 * inject call.
 */
package com.lj.module_shop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressActivity substitute = (AddressActivity)target;
    // getLongExtra falls back to the field's current value, so a missing extra leaves addressId
    // unchanged (0 on a newly created activity, which the activity treats as a new address).
    substitute.addressId = substitute.getIntent().getLongExtra("addressId", substitute.addressId);

    // A missing "address" extra yields null here.
    substitute.address = (com.miriria.base_self_innovate.model.vo.MallAddressVo) substitute.getIntent().getSerializableExtra("address");
  }
}
