/*
 * Main screen: a bottom RadioGroup picks one of six fragment pages, shown in a single content
 * frame, and launch extras can forward the user to the download screen. onCreate injects the
 * extras and wires the group so each check change calls dr_showTab with the checked button's child
 * index. It then shows the initially checked tab and optionally routes on. dr_showTab keeps every
 * page it has created inside the fragment manager under the tag "tab" plus index, so later
 * switches only hide and show.
 */
package com.prinovik.me.dr_avt;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixsanor.dehan.de_act.de_fgm.FragmentBackDe;
import com.ixsanor.dehan.de_act.de_fgm.FragmentConvarsationDe;
import com.ixsanor.dehan.de_act.de_fgm.FragmentFinderDe;
import com.ixsanor.dehan.de_act.de_fgm.FragmentUserDe;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.prinovik.me.R;
import com.dl.module_topic.fragment.TopicFragment;
import com.prinovik.me.dr_fgm.DR_UserListFGM;

import java.util.Arrays;
import java.util.List;

/**
 * 首页: 内容区与底部标签栏 (首页/广场/发现/话题/消息/我的), 每个标签一个页面; 带下载参数时转到下载页
 */
@Route(path = "/app/main")
public class DR_HomeAVT extends BaseActivity {

    /** 各标签的页面, 与 dr_rgHomeTabs 的按钮同序; 为 null 的标签暂无页面, 内容区为空 */
    public final List<Class<? extends Fragment>> dr_tabPages = Arrays.asList(
            DR_UserListFGM.class,   // 首页
            FragmentBackDe.class,   // 广场
            FragmentFinderDe.class, // 发现
            TopicFragment.class,    // 话题
            FragmentConvarsationDe.class, // 消息
            FragmentUserDe.class);  // 我的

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
        // Injection must run before the download check below, because it fills download, tailId,
        // imageUrl and downloadUrl from the intent. Absent primitive extras keep their defaults of
        // false and 0, so a plain launch never routes on.
        ARouter.getInstance().inject(this);
        dr_rgHomeTabs = findViewById(R.id.dr_rgHomeTabs);
        dr_rgHomeTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The page index is the button's position among the group's children, so the
                // buttons must be direct children in the same order as dr_tabPages.
                dr_showTab(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
        // Expects one button to be checked in the layout; with none, the index would be -1,
        // outside dr_tabPages.
        dr_showTab(dr_rgHomeTabs.indexOfChild(dr_rgHomeTabs.findViewById(dr_rgHomeTabs.getCheckedRadioButtonId())));

        if (download) {
            ARouter.getInstance().build("/app/download")
                    .withLong("tailId", tailId)
                    .withString("imageUrl", imageUrl)
                    .withString("downloadUrl", downloadUrl)
                    .navigation(this);
        }
    }

    /** 显示第 index 个标签的页面: 第一次切到时创建, 之后只隐藏和显示 */
    public void dr_showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Every fragment the manager holds is hidden, not only tab pages, so the one page shown or
        // added below is the only visible one after commit.
        for (Fragment f : fm.getFragments()) {
            ft.hide(f);
        }
        // Example: the first switch to index 3 finds no "tab3", so a TopicFragment is created
        // through the fragment factory and added under that tag. Switching back later finds it by
        // tag and shows it with its state kept.
        Fragment page = fm.findFragmentByTag("tab" + index);
        if (page != null) {
            ft.show(page);
        } else if (dr_tabPages.get(index) != null) {
            ft.add(R.id.dr_flHomeContent, fm.getFragmentFactory().instantiate(getClassLoader(), dr_tabPages.get(index).getName()), "tab" + index);
        }
        // commitNow applies the change synchronously, so the next call's findFragmentByTag already
        // sees a page added here.
        ft.commitNow();
    }
}
