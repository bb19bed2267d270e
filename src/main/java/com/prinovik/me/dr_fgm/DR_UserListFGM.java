/*
 * Shows other users in a paged list. onCreateView sets up the adapter and presenter and asks for
 * page 1, the adapter's load-more callback asks for the next page, and the presenter answers
 * through showUserList or showError. The page field holds the page last requested, and
 * showUserList reads it to choose between replacing and appending rows.
 */
package com.prinovik.me.dr_fgm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.prinovik.me.R;
import com.prinovik.me.dr_adp.DR_UserListAdapter;
import com.prinovik.me.dr_base.DRBaseFGM;

import java.util.ArrayList;
import java.util.List;

import app.userlist.UserListPresenter;
import app.userlist.UserListView;
import app.util.AppCache;
import app.util.ToastHelper;

/**
 * 首页: 其他用户的列表, 分页载入; 点击一行进入详情 (见 DR_UserListAdapter)
 */
public class DR_UserListFGM extends DRBaseFGM implements UserListView {

    public static final int PAGE_SIZE = 20;

    public RecyclerView dr_rvUsers;
    public DR_UserListAdapter adapter;
    public UserListPresenter presenter;
    /**
     * Set by loadPage before each request, and the reply is matched against it: a value of 1 means
     * the reply replaces the whole list.
     */
    public int page;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dr_fragment_user_list, container, false);
        dr_rvUsers = view.findViewById(R.id.dr_rvUsers);
        dr_rvUsers.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DR_UserListAdapter(new ArrayList<UserVo>());
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadPage(page + 1);
            }
        });
        dr_rvUsers.setAdapter(adapter);
        presenter = new UserListPresenter(this);
        loadPage(1);
        return view;
    }

    /** 载入第 page 页; 未登录时 userId 为 null */
    public void loadPage(int page) {
        this.page = page;
        UserVo me = AppCache.getLogin().getUserVo();
        presenter.loadUserList(me == null ? null : me.getUserId(), page, PAGE_SIZE, 0);
    }

    @Override
    public void showUserList(List<UserVo> userVos) {
        if (page == 1) {
            adapter.setList(userVos);
        } else {
            adapter.addData(userVos);
        }
        // A short page ends paging. With 45 users, pages 1 and 2 return 20 each and page 3 returns
        // 5, so load-more ends and its footer is hidden; a full page of 20 lets the next scroll
        // request another page.
        if (userVos.size() < PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showError(String message) {
        ToastHelper.show(getContext(), message);
        // Marks the load-more attempt as failed and leaves the rows already shown in place.
        adapter.getLoadMoreModule().loadMoreFail();
    }
}
