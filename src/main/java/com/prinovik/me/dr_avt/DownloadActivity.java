/*
 * Download screen reached from the main screen's route. ARouter injects the image and download
 * URLs from the intent, and Glide shows the image. The button opens the download URL with an
 * ACTION_VIEW intent, usually in a browser.
 */
package com.prinovik.me.dr_avt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.prinovik.me.R;

/**
 * 下载页: 显示推广图, 点击按钮用浏览器打开下载地址
 */
@Route(path = "/app/download")
public class DownloadActivity extends DR_BaseAVT {

    @Autowired(name = "tailId")
    public long tailId;
    @Autowired(name = "imageUrl")
    public String imageUrl;
    @Autowired(name = "downloadUrl")
    public String downloadUrl;

    public ImageView dr_imgDownload;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dr_activity_download);
        // Must come before the Glide call and the click handler, which both read the injected
        // fields.
        ARouter.getInstance().inject(this);
        dr_imgDownload = findViewById(R.id.dr_imgDownload);
        Glide.with(this).load(imageUrl).into(dr_imgDownload);
        findViewById(R.id.dr_btnDownload).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))));
    }
}
