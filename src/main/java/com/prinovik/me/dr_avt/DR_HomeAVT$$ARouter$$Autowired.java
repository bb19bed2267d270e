package com.prinovik.me.dr_avt;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills DR_HomeAVT's @Autowired extras, as ARouter's compiler would; ARouter finds it by name.
 */
public class DR_HomeAVT$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    DR_HomeAVT substitute = (DR_HomeAVT)target;
    // A missing primitive extra keeps the field's current value. A missing string extra sets the
    // field to null.
    substitute.tailId = substitute.getIntent().getLongExtra("tailId", substitute.tailId);
    substitute.download = substitute.getIntent().getBooleanExtra("download", substitute.download);
    substitute.imageUrl = substitute.getIntent().getStringExtra("imageUrl");
    substitute.downloadUrl = substitute.getIntent().getStringExtra("downloadUrl");
  }
}
