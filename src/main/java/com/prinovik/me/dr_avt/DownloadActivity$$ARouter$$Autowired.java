package com.prinovik.me.dr_avt;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills DownloadActivity's @Autowired extras, as ARouter's compiler would; ARouter finds it by name.
 */
public class DownloadActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    // A missing tailId keeps its current value; missing URLs become null.
    DownloadActivity substitute = (DownloadActivity)target;
    substitute.tailId = substitute.getIntent().getLongExtra("tailId", substitute.tailId);
    substitute.imageUrl = substitute.getIntent().getStringExtra("imageUrl");
    substitute.downloadUrl = substitute.getIntent().getStringExtra("downloadUrl");
  }
}
