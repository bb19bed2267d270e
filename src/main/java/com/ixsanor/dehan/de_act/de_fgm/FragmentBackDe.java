/*
 * Shows a feed of posts in a RecyclerView and gives each post a bottom menu to save it to the
 * local database, report it, or close the menu. onCreateView binds the views and creates the
 * adapter and CirclePresenter. onActivityCreated then sets the title and the row-click callback on
 * that adapter, so the view must exist first. onStart asks the presenter for page 1 while the
 * fragment is visible, and onCircleListLoaded or onError hides the progress bar when the answer
 * arrives. Report outcomes come back through onReportSuccess and onReportFail.
 */
package com.ixsanor.dehan.de_act.de_fgm;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsanor.dehan.de_act.De_SendDynamicActivityDe;
import com.ixsanor.dehan.de_ada.De_BackAdapter;
import com.ixsanor.dehan.de_base.De_BaseFragment;
import com.ixsanor.dehan.de_bean.De_LocalUserBean;
import com.ixsanor.dehan.de_db.DbSQL;
import com.ixsanor.dehan.de_db.dao.De_BackBean;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.CircleListRespone;
import com.prinovik.me.R;

import app.main.core.mvp.circle.CirclePresenter;
import app.main.core.mvp.circle.CircleView;
import app.report.ReportPresenter;
import app.report.ReportView;
import core.kit.app.user.UserManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentBackDe extends De_BaseFragment implements CircleView, ReportView {
    /**
     * Created in onCreateView, which runs before onStart, so loadData always has a presenter to
     * call.
     */
    public CirclePresenter presenter;
    /**
     * Built when the field is initialised, with this fragment as its view, so report outcomes land
     * in onReportSuccess or onReportFail.
     */
    public ReportPresenter reportPresenter = new ReportPresenter(this);
    public De_BackAdapter adapter;

    @BindView(R.id.back_lv)
    public RecyclerView dr_backListview;
    /**
     * Set to the same list object the adapter is given, so a row position from the adapter
     * callback picks the matching post here.
     */
    List<CircleListRespone> listData = new ArrayList<CircleListRespone>(10);
    @BindView(R.id.porbar)
    public ProgressBar progressBar;
    /**
     * Replaced on every showMenuDialog call; the button listener dismisses whichever dialog this
     * field holds at click time.
     */
    public Dialog menuDialog;

    @Override
    public void onBegin() {

    }

    String[] emotionStatus = new String[]{"单身", "求交往", "暗恋中", "暧昧中",
            "恋爱中", "订婚", "已婚 ", "分居", "离异", "丧偶"};

    String[] educationStatus = new String[]{"小学", "初中", "高中", "中专", "专科", "本科", "硕士研究生", "博士研究生"};

    @Override
    public void onFinish() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPage();
    }

    /**
     * Runs from onActivityCreated, after onCreateView has assigned adapter; an earlier call would
     * meet a null adapter.
     */
    public final void initPage() {
        setupTitleBar("广场", R.color.colorW, R.color.colorB);

        // Every row opens the same menu, for the post at the clicked position.
        adapter.setPositionCallback(new De_BackAdapter.PositionCallback() {
            @Override
            public void onPositionClick(int position) {//回调点击位置
                // The position comes from the adapter and indexes listData, which holds the list
                // last handed to that adapter.
                showMenuDialog(listData.get(position));
            }
        });
    }

    /**
     * The feed is asked for again each time the page comes back in sight, so a post just sent
     * shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        // A fragment hidden with hide() skips the request; the feed is fetched only when the
        // fragment starts while visible.
        if (!isHidden()) {
            loadData();
        }
    }

    /**
     * Each call builds a new dialog. The listener captures post, so every button acts on the post
     * whose row was tapped.
     */
    public final void showMenuDialog(final CircleListRespone post) {
        menuDialog = new Dialog(getActivity(), R.style.DialogStyle);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.collection_tv:
                        // The saved row is tagged with the local user's id as a string, which
                        // keeps one user's saved posts apart from another's.
                        De_LocalUserBean localUser = UserManager.getInstance().getLocalUser();
                        // Comments and likes are narrowed to int with a cast, so a count beyond
                        // the int range would wrap; both null arguments are passed through
                        // unchanged.
                        DbSQL.getInstance().getDaoSession(16).getDe_BackBeanDao().insert(new De_BackBean(null, post.getUserVo().getFace(), post.getUserVo().getNick(), null,
                                post.getCircleVo().getContent(), post.getCircleVo().getTimeStr(), (int) post.getCircleVo().getComments(), (int) post.getCircleVo().getLikes(), String.valueOf(localUser.getId())));
                        Toast.makeText(getActivity(), R.string.back_collected, Toast.LENGTH_SHORT).show();
                        menuDialog.dismiss();
                        break;
                    case R.id.jubao_tv:
                        // Sends the author's user id, 0 and the post text; the dialog closes at
                        // once, without waiting for the report result.
                        reportPresenter.report(post.getUserVo().getUserId(), 0, post.getCircleVo().getContent());
                        menuDialog.dismiss();
                        break;
                    case R.id.return_tv:
                        menuDialog.dismiss();
                        break;
                }
            }
        };
        View dialogLayout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_back_menu, null);
        TextView collection_tv = dialogLayout.findViewById(R.id.collection_tv);
        TextView jubao_tv = dialogLayout.findViewById(R.id.jubao_tv);
        TextView return_tv = dialogLayout.findViewById(R.id.return_tv);
        collection_tv.setOnClickListener(clickListener);
        jubao_tv.setOnClickListener(clickListener);
        return_tv.setOnClickListener(clickListener);

        menuDialog.setContentView(dialogLayout);
        Window window = menuDialog.getWindow();
        // With padding cleared, MATCH_PARENT width, a transparent background and bottom gravity,
        // the menu spans the full width as a bottom sheet over a half-strength dim.
        menuDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        window.setDimAmount(0.5f);
        WindowManager.LayoutParams layoutParams = menuDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        menuDialog.getWindow().setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        menuDialog.show();
    }

    /**
     * Always asks for page 1, so every call reloads the first page instead of adding further
     * pages.
     */
    public final void loadData() {
        //de_info列表信息
        presenter.loadCircleList(1);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent. ButterKnife.bind then fills dr_backListview and progressBar,
        // which the next lines rely on.
        rootView = inflater.inflate(R.layout.fragment_back, null);
        ButterKnife.bind(this, rootView);


        dr_backListview.setLayoutManager(new
                LinearLayoutManager(getContext()));

        adapter = new De_BackAdapter();


        presenter = new CirclePresenter(this);

        dr_backListview.setAdapter(adapter);

        return rootView;
    }

    /*
    * 写说说
    * */
    @OnClick(R.id.writer_iv)
    public void dr_onclicklistener() {

        navigateTo(De_SendDynamicActivityDe.class, null);

    }

    @Override
    public void onCircleListLoaded(List<CircleListRespone> list, int dataCount) {
        // The list replaces the adapter data, and dataCount is not read.
        listData = list;
        // listData and the adapter share one list object, which keeps menu positions in step with
        // the rows shown.
        adapter.setData(list);
        Toast.makeText(getActivity(), "加载成功。", Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String msg) {
        // Shows the presenter's message and hides the progress bar; any list already shown stays
        // in place.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReportSuccess() {
        Toast.makeText(getActivity(), "已举报。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReportFail(NetWordResult result, String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
