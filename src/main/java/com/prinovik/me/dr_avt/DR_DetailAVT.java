/*
 * Profile detail screen, reached through ARouter at /app/detail. It receives a UserVo, an id and a
 * heart count, fills the page from the UserVo, and lets the user follow, chat or report. onCreate
 * must inflate the layout, inject the extras and bind the views before loadDetailImages runs,
 * because that method reads userVo and the bound fields. Follow state lives in a local DAO table
 * keyed by the profile user's id: it is read at start, the first like tap writes it, and later
 * taps open chat. Reports go through ReportPresenter, which answers through onReportSuccess or
 * onReportFail.
 */
package com.prinovik.me.dr_avt;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.SelectModel;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.donkingliang.labels.LabelsView;
import com.prinovik.me.R;
import com.prinovik.me.dr_base.DRApplication;
import com.prinovik.me.dr_dao.DRFriendsData;
import com.prinovik.me.dr_dao.DRFriendsDataDao;
import com.prinovik.me.dr_widget.DRMyScrollView;
import com.yy.chat.dialog.GG_ReportDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.report.ReportPresenter;
import app.report.ReportView;
import app.util.AppCache;
import app.util.JsonUtil;

import java.util.Arrays;

@Route(path = "/app/detail")
public class DR_DetailAVT extends DR_BaseAVT implements ReportView {
    @BindView(R.id.dr_imgBack)
    public ImageView dr_imgBack;
    @BindView(R.id.dr_tvTitle)
    public TextView dr_tvTitle;
    @BindView(R.id.dr_tvUsername)
    public TextView dr_tvUsername;
    @BindView(R.id.dr_tvConstellation)
    public TextView dr_tvConstellation;
    @BindView(R.id.dr_tvAddress)
    public TextView dr_tvAddress;
    @BindView(R.id.dr_imgUser)
    public ImageView dr_imgUser;
    @BindView(R.id.dr_imgDetail)
    public ImageView dr_imgDetail;
    @BindView(R.id.dr_imgReport)
    public ImageView dr_imgReport;
    @BindView(R.id.dr_tvFrom)
    public TextView dr_tvFrom;
    @BindView(R.id.dr_tvHeight)
    public TextView dr_tvHeight;
    @BindView(R.id.img_sex)
    public ImageView img_sex;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.dr_MyScrollView)
    public DRMyScrollView dr_MyScrollView;
    @BindView(R.id.labelsView)
    public LabelsView labelsView;

    /**
     * True once the profile is followed, which turns the like button into a chat shortcut; nothing
     * in this class sets it back to false.
     */
    public boolean liked;

    @Autowired(name = "userVo")
    public UserVo userVo;
    @Autowired(name = "id")
    public long detailId;
    /**
     * Stored in the friends row when a follow is first saved.
     */
    @Autowired(name = "heartNums")
    public int heartNums;

    public DRFriendsDataDao friendsDao;

    public ReportPresenter presenter;

    public DR_DetailAVT() {
        // Fetched in the constructor, so DRApplication's instance and DAO session must already
        // exist when the activity is created.
        friendsDao = DRApplication.getInstance().getDaoSession().getDRFriendsDataDao();
    }

    /* 填充视图成员*/
    public final void loadDetailImages() {

        // 标识是否已关注
        findViewById(R.id.dr_like).setSelected(liked);

        // 显示图片
        RequestBuilder<Drawable> request = Glide.with(this).load(userVo.getFace());
        request.listener(new RequestListener<Drawable>() {

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                //随着图片的宽来决定高
                ViewGroup.LayoutParams layoutParams = dr_imgDetail.getLayoutParams();
                // Ratio of the view's content width to the image's width. For example, a view 1080
                // wide with 20 padding on each side and a 520-wide image gives (1080 - 40) / 520 =
                // 2.0.
                float scale = (dr_imgDetail.getWidth() - dr_imgDetail.getPaddingLeft() - dr_imgDetail.getPaddingRight()) / (float) resource.getIntrinsicWidth();
                // Keeps the image's aspect ratio. A 300-high image at scale 2.0 gives a height of
                // 600, plus the top and bottom padding.
                layoutParams.height = Math.round(resource.getIntrinsicHeight() * scale) + dr_imgDetail.getPaddingTop() + dr_imgDetail.getPaddingBottom();
                dr_imgDetail.setLayoutParams(layoutParams);
                // Returning false lets Glide go on to put the image into the target as usual.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves Glide's normal failure handling in place.
                return false;
            }
        });
        request.into(dr_imgDetail);


        // Runs right after the image request is queued, without waiting for the image to arrive.
        bindUserInfo();

    }

    // 绑定用户信息
    public final void bindUserInfo() {

        // 更换性别
        img_sex.setImageResource(userVo.getSex() == 1 ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_woman);

        dr_tvUsername.setText(userVo.getNick());
        dr_tvTitle.setText(userVo.getNick());
        dr_tvAddress.setText(userVo.getCity());
        dr_tvConstellation.setText(userVo.getConstellation());
        Glide.with(this).load(userVo.getFace()).centerCrop().into(dr_imgUser);

        // For example, a height of 170 shows as "170 cm".
        dr_tvHeight.setText(userVo.getHeight() + " cm");
        dr_tvFrom.setText("来自 " + userVo.getPro());

        // Split on commas; a user without hobbies gets no labels.
        String[] hobbies = userVo.getHobby() == null ? new String[0] : userVo.getHobby().split(",");
        // "a,b" gives two labels. split drops trailing empty parts, so "a," gives one label, while
        // an empty string gives one empty label.
        labelsView.setLabels(Arrays.asList(hobbies));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dr_activity_detail);
        // Fills userVo, detailId and heartNums from the intent extras; it must run before
        // loadDetailImages, which reads userVo.
        ARouter.getInstance().inject(this);
        // Must also run before loadDetailImages, which writes into the bound views.
        ButterKnife.bind(this);

        // The progress bar is hidden after a fixed 600 ms, not when the image finishes loading.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
            }
        }, 600);

        presenter = new ReportPresenter(this);
        loadDetailImages();

        // 沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // LAYOUT_FULLSCREEN draws the content under the status bar, and LIGHT_STATUS_BAR asks
            // for dark status icons; that second flag takes effect only from API 23.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // 判断关注状态
        DRFriendsData data = friendsDao.queryBuilder().where(DRFriendsDataDao.Properties.Id.eq(userVo.getUserId())).unique();
        // unique() returns null when no row has this id, which leaves the default not-followed
        // state; a stored row with isLiked false also leaves it.
        if (data != null) {
            if (data.getIsLiked()) {
                liked = true;
                // The button is selected again here because loadDetailImages ran before this
                // query, while liked was still false.
                findViewById(R.id.dr_like).setSelected(true);
            }
        }

    }

    @OnClick({R.id.dr_imgBack, R.id.dr_like, R.id.dr_imgReport})
    public void dr_onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.dr_imgBack:
                finish();
                break;

            case R.id.dr_like:

                // Once the profile is followed, a tap opens chat with the profile user's id, nick
                // and IM id instead of saving again.
                if (liked) {
                    // 聊天页
                    ARouter.getInstance().build("/chat/chat").withLong("toUserId", userVo.getUserId())
                            .withString("toUserName", userVo.getNick())
                            .withString("toUserImId", userVo.getImId())
                            .navigation();

                    break;
                }

                // 本地存储关注
                findViewById(R.id.dr_like).setSelected(true);
                // liked is set before the write, so the row below is stored with the flag true.
                liked = true;
                DRFriendsData data = friendsDao.queryBuilder().where(DRFriendsDataDao.Properties.Id.eq(userVo.getUserId())).unique();

                if (data == null) {

                    // A new row holds the profile id, the follow flag, the heart count, the whole
                    // UserVo as JSON, and the user id from AppCache's login data.
                    friendsDao.insert(new DRFriendsData(userVo.getUserId(), liked, heartNums,
                                JsonUtil.toJson(userVo), AppCache.getLogin().getUserVo().getUserId()));
                } else {
                    // An existing row (stored as not followed) is marked as followed.
                    data.setIsLiked(liked);
                    friendsDao.update(data);
                }
                    break;

            case R.id.dr_imgReport:

                new GG_ReportDialog(this, new GG_ReportDialog.ReportSelectListener() {
                    @Override
                    public void onReportSelected(SelectModel model) {
                        // Reports the profile user with the chosen option's position and an empty
                        // string as the third argument.
                        presenter.report(userVo.getUserId(), model.getPos(), "");
                    }
                }).show();

                break;
        }
    }

    @Override
    public void onReportSuccess() {
        showToast("举报成功");
    }

    @Override
    public void onReportFail(NetWordResult response, String msg) {
        // The presenter's failure message is shown unchanged.
        showToast(msg);
    }
}
