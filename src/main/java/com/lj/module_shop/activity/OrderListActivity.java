/*
 * Lists the user's shop orders vertically; the confirm screen routes here after a successful
 * payment. onCreate binds the views, builds the adapter over the orders list, then asks
 * OrderListPresenter to load. The presenter answers through showOrderList or showError, and both
 * dismiss the loading indicator started in onCreate.
 */
package com.lj.module_shop.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.MallOrderVo;
import com.lj.module_shop.R;
import com.lj.module_shop.R2;
import com.lj.module_shop.adapter.OrderListAdapter;

import app.orderlist.OrderListPresenter;
import app.orderlist.OrderListView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shop/orderlist")
public class OrderListActivity extends BaseActivity implements OrderListView {

    @BindView(R2.id.rlv)
    public RecyclerView rlv;

    public OrderListPresenter presenter;

    public OrderListAdapter adapter;

    /**
     * Passed to the adapter in initRecyclerView; showOrderList fills it and then notifies the
     * adapter.
     */
    public ArrayList<MallOrderVo> orders = new ArrayList<>();

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        initStatusBar();
        presenter = new OrderListPresenter(this);
        initRecyclerView();

        // The loading indicator is shown after the request is issued, and both callbacks hide it.
        presenter.loadOrderList();
        showLoading();
    }

    public final void initRecyclerView() {
        rlv.setLayoutManager(new LinearLayoutManager(this));
        // The callback is an empty anonymous implementation.
        adapter = new OrderListAdapter(this, orders, new OrderListAdapter.OrderListCallback() {
        });
        rlv.setAdapter(adapter);
    }

    @OnClick(R2.id.back)
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }


    @Override
    public void showError(String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void showOrderList(List<MallOrderVo> orderVos) {
        hideLoading();
        // Results are appended to whatever the list already holds rather than replacing it.
        orders.addAll(orderVos);
        adapter.notifyDataSetChanged();
    }
}
