package com.prinovik.me.dr_avt;

import com.miriria.base_self_innovate.base_.BaseActivity;

/**
 * 聊天页面
 */

public class CommonChatActivity extends BaseActivity {
}
