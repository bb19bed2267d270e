/*
 * Shows a pull-to-refresh list of topic and online-user rows, lets the user post a topic through a
 * reusable dialog, and opens a chat with the person behind a tapped row. Presenters are created in
 * initViews and answer through the TopicView, AddTopicView, UserInfoView and BannerView callbacks,
 * which fill the adapter, show toasts or navigate with ARouter. Each call this class makes to
 * loadTopics passes 1. A scroll listener slides the bottom topic bar out while the list moves and
 * back when it stops. A banner is requested only when the cached login's switch enables the mall
 * entrance.
 */
package com.dl.module_topic.fragment;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.OnlineResponse;
import com.miriria.base_self_innovate.model.vo.BannerVo;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.dl.module_topic.R;
import com.dl.module_topic.adapter.TopicAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import app.addtopic.AddTopicPresenter;
import app.addtopic.AddTopicView;
import app.topic2.TopicPresenter;
import app.topic2.TopicView;
import app.enums.JumpType;
import app.util.AppCache;
import app.util.InputLengthFilter;
import app.util.StringUtil;
import app.userinfo.UserInfoPresenter;
import app.userinfo.UserInfoView;
import app.banner.BannerPresenter;
import app.banner.BannerView;
import com.lj.module_shop.banner.BannerImageLoader;

import java.util.List;

/**
 * Acts as its own refresh delegate, click listener, item click listener and presenter view, so
 * each presenter here receives this fragment as its callback target.
 */
public class TopicFragment extends Fragment
        implements BGARefreshLayout.BGARefreshLayoutDelegate, View.OnClickListener, BGAOnRVItemClickListener, TopicView,
        AddTopicView, UserInfoView, BannerView {
    public TopicPresenter topicPresenter;
    public BaseActivity activity;
    public BGARefreshLayout refreshLayout;
    public TopicAdapter adapter;
    public RecyclerView recyclerView;

    public RelativeLayout refreshTopicLayout;
    public TextView releaseTv;
    public LinearLayout contentLayout;
    public TextView hintTv;
    /**
     * Built once in initReleaseDialog and reused; its dismiss listener resets the input state for
     * the next show.
     */
    public AlertDialog releaseDialog;
    public EditText topicEditText;
    public AddTopicPresenter sendPresenter;
    public UserInfoPresenter userInfoPresenter;
    public TextView refreshCenterTv;
    public LinearLayout topicLayout;
    /**
     * True while topicLayout is slid off-screen, so repeated scroll-state changes do not restart
     * the same slide animation.
     */
    public boolean bottomHidden;
    public LinearLayout closeTeenagerLayout;
    public Banner banner;
    /**
     * Stays null unless the mall entrance switch is on when the views are set up.
     */
    public BannerPresenter mallPresenter;
    public CardView cardView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_topic, container, false);
        // The host must be a BaseActivity or this cast throws; initViews and the dialog rely on
        // this reference, so it is set before initViews runs.
        activity = (BaseActivity) getActivity();
        initViews(view);
        return view;
    }

    public final void initViews(View view) {
        contentLayout = view.findViewById(R.id.mLl);
        recyclerView = view.findViewById(R.id.tRlv);
        refreshLayout = view.findViewById(R.id.tRefreshRl);
        releaseTv = view.findViewById(R.id.releaseTopicTv);
        refreshTopicLayout = view.findViewById(R.id.refreshTopicRl);
        refreshCenterTv = view.findViewById(R.id.refreshCenterTv);
        closeTeenagerLayout = view.findViewById(R.id.ll_close_teenager);
        topicLayout = view.findViewById(R.id.topicLl);
        banner = view.findViewById(R.id.banner);
        cardView = view.findViewById(R.id.card);

        releaseTv.setOnClickListener(this);
        refreshTopicLayout.setOnClickListener(this);
        // Presenters are created before the first loadTopics call so that their results have a
        // view to report to.
        userInfoPresenter = new UserInfoPresenter(this);
        topicPresenter = new TopicPresenter(this);
        sendPresenter = new AddTopicPresenter(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(activity, false));
        refreshLayout.setDelegate(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TopicAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnRVItemClickListener(this);
        //第一次加载
        topicPresenter.loadTopics(1);
        // Runs after the findViewById calls because it uses contentLayout as the inflate parent
        // and sets closeTeenagerLayout's listener.
        initReleaseDialog();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Idle means the list has stopped, so the bar slides back from 1000 px to 0;
                // dragging or settling slides it from 0 down to 1000 px.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (bottomHidden) {
                        bottomHidden = false;
                        ObjectAnimator animation = ObjectAnimator.ofFloat(topicLayout, "translationY", 1000, 0);
                        animation.setDuration(300);
                        animation.start();
                    }
                } else {
                    if (!bottomHidden) {
                        bottomHidden = true;
                        ObjectAnimator animation = ObjectAnimator.ofFloat(topicLayout, "translationY", 0, 1000);
                        animation.setDuration(300);
                        animation.start();
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Only when the cached switch allows it is a BannerPresenter made and asked for banners
        // with argument 1.
        if (AppCache.getLogin().getSwitchVo().isHasMallEntrance()) {
            mallPresenter = new BannerPresenter(this);
            mallPresenter.loadBanner( 1);
        }
    }

    public final void initReleaseDialog() {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.view_releasr_topic, contentLayout, false);
        RelativeLayout topicEditRl = dialogView.findViewById(R.id.topicEditRl);
        hintTv = dialogView.findViewById(R.id.hintTv);
        topicEditText = dialogView.findViewById(R.id.topicEt);
        TextView sendTv = dialogView.findViewById(R.id.sendTv);
        releaseDialog = new AlertDialog.Builder(activity).setView(dialogView).create();
        releaseDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
        // Input is capped by InputLengthFilter with a limit of 20.
        topicEditText.setFilters(new InputFilter[]{new InputLengthFilter(activity,20)});
        sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only text is rejected with a toast and the dialog stays open.
                if (StringUtil.isEmpty(topicEditText.getText().toString().trim())) {
                    activity.showToast("不能发送空白");
                    return;
                }
                // The trimmed text is sent with the cached user id; the dialog is cleared and
                // dismissed at once, and the outcome arrives later in onTopicAdded or
                // onTopicError.
                sendPresenter.addTopic(AppCache.getLogin().getUserVo().getUserId(), topicEditText.getText().toString().trim());
                topicEditText.setText("");
                releaseDialog.dismiss();
            }
        });

        // Tapping the edit area swaps the hint for the text field and opens the keyboard on it.
        topicEditRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintTv.setVisibility(View.GONE);
                topicEditText.setVisibility(View.VISIBLE);
                activity.showKeyboard(topicEditText);
            }
        });
        // Whatever closes the dialog, it returns to the hint state with empty text, so each show
        // starts the same way.
        releaseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                topicEditText.setText("");
                hintTv.setVisibility(View.VISIBLE);
                topicEditText.setVisibility(View.GONE);
            }
        });

        closeTeenagerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/teenager/closeteenager").navigation();
            }
        });
    }

    /**
     * No page is requested here; the loading-more state is ended together with refreshing in
     * onFinish.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadTopics();
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int itemPosition) {
        // Rows with dataType 1 take the target id from OnlineUserVo and others from MatchUserVo,
        // matching which section the adapter shows; the answer arrives in showUserInfo.
        if(adapter.getData().get(itemPosition).getDataType() == 1) {
            userInfoPresenter.loadUserInfo(AppCache.getLogin().getUserVo().getUserId(), adapter.getData().get(itemPosition).getOnlineUserVo().getUserId());
        }else{
            userInfoPresenter.loadUserInfo(AppCache.getLogin().getUserVo().getUserId(), adapter.getData().get(itemPosition).getMatchUserVo().getUserId());
        }
    }

    @Override
    public void onClick(View v) {
        // The refresh button spins refreshCenterTv and then reloads the list the same way
        // pull-to-refresh does.
        if (v.getId() == R.id.refreshTopicRl) {
            startRefreshAnimation();
            loadTopics();
        } else if (v.getId() == R.id.releaseTopicTv) {
            releaseDialog.show();
        }
    }

    @Override
    public void showUserInfo(UserDetailResponse data) {
        // Opens the chat screen with the loaded user's id, nick and IM id.
        ARouter.getInstance().build("/chat/chat")
                .withLong("toUserId", data.getUserVo().getUserId())
                .withString("toUserName", data.getUserVo().getNick())
                .withString("toUserImId", data.getUserVo().getImId())
                .navigation();
    }

    @Override
    public void showError(String error) {
        activity.showToast(error);
    }

    public void onBannerError(String error) {
        activity.showToast(error);
    }

    @Override
    public void showBanners(List<BannerVo> banners) {
        // A null or empty list leaves cardView and the banner untouched.
        if (banners != null && banners.size() > 0) {
            cardView.setVisibility(View.VISIBLE);
            // Banner images auto-play with a 2000 ms delay between pages.
            banner.setBannerStyle(1).setImageLoader(new BannerImageLoader()).setImages(banners).isAutoPlay(true).setDelayTime(2000).setIndicatorGravity(6);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Only banners whose target type equals JumpType.MALL_DETAIL open the
                    // commodity screen with their target; clicks on other banners do nothing.
                    if (banners.get(position).getTargetType().byteValue() == JumpType.MALL_DETAIL.getType()) {
                        ARouter.getInstance().build("/shop/commodity").withString("target", banners.get(position).getTarget()).navigation(getContext());
                    }
                }
            });
            banner.start();
        }
    }


    @Override
    public void onFinish() {
        // Ends both the refreshing and the loading-more states of the layout, whichever is active.
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    public void onBegin() {

    }

    public final void startRefreshAnimation() {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_anim);
        animation.setInterpolator(new LinearInterpolator());
        refreshCenterTv.startAnimation(animation);
    }

    public final void loadTopics() {
        topicPresenter.loadTopics(1);
    }

    @Override
    public void onTopicsLoaded(List<OnlineResponse> data, int loadType) {
        // Null or empty results leave the current list as it is and only show a toast.
        if (data == null || data.size() == 0) {
            activity.showToast("暂无更多数据");
            return;
        }
        // Load type 1 replaces the list and 2 appends to it; any other value changes nothing.
        switch (loadType) {
            case 1:
                adapter.setData(data);
                break;
            case 2:
                adapter.addMoreData(data);
                break;
        }
    }

    @Override
    public void onTopicsFail(String failString) {
        activity.showToast(failString);
    }

    @Override
    public void onTopicAdded(NetWordResult model) {
        // Codes 0 and 1000 both count as accepted and tell the user the topic is under review; any
        // other code shows the server's message.
        if (model.getCode() == 0 || model.getCode() == 1000) {
            activity.showToast("话题正在审核，1小时内会完成审核，请稍后");
        } else {
            activity.showToast(model.getMessage());
        }
    }

    @Override
    public void onTopicError(String errorString) {
        activity.showToast(errorString);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The close-teenager entry is shown only while a teenager password is cached; checking in
        // onResume updates it after returning from another screen.
        if (StringUtil.isEmpty(AppCache.getTeenagerPassword())) {
            closeTeenagerLayout.setVisibility(View.GONE);
        } else {
            closeTeenagerLayout.setVisibility(View.VISIBLE);
        }
    }
}
