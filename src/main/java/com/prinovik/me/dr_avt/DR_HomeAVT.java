package com.prinovik.me.dr_avt;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prinovik.me.R;

/**
 * 首页: 内容区与底部标签栏 (广场/发现/话题/消息/我的); 带下载参数时转到下载页
 */
@Route(path = "/app/main")
public class DR_HomeAVT extends DR_BaseAVT {

    @Autowired(name = "tailId")
    public long tailId;
    @Autowired(name = "download")
    public boolean download;
    @Autowired(name = "imageUrl")
    public String imageUrl;
    @Autowired(name = "downloadUrl")
    public String downloadUrl;

    public RadioGroup dr_rgHomeTabs;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dr_activity_home);
        ARouter.getInstance().inject(this);
        dr_rgHomeTabs = findViewById(R.id.dr_rgHomeTabs);

        if (download) {
            ARouter.getInstance().build("/app/download")
                    .withLong("tailId", tailId)
                    .withString("imageUrl", imageUrl)
                    .withString("downloadUrl", downloadUrl)
                    .navigation(this);
        }
    }
}
