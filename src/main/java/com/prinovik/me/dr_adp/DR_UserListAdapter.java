/*
 * Shows users in rows of the dr_item_user layout, with convert filling the avatar, nick, age and
 * city, and opens the detail route for a tapped row. Implementing LoadMoreModule turns on the
 * adapter library's load-more support for the list.
 */
package com.prinovik.me.dr_adp;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.prinovik.me.R;

import java.util.List;

/**
 * 首页用户列表适配器: 头像, 昵称, 年龄, 城市; 点击进入详情
 */
public class DR_UserListAdapter extends BaseQuickAdapter<UserVo, BaseViewHolder> implements LoadMoreModule {

    public DR_UserListAdapter(@Nullable List<UserVo> data) {
        super(R.layout.dr_item_user, data);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row's user is sent whole as a serializable extra, along with its id and a
                // like count narrowed to int; a null like count becomes 0.
                UserVo item = getItem(position);
                ARouter.getInstance().build("/app/detail")
                        .withSerializable("userVo", item)
                        .withLong("id", item.getUserId())
                        .withInt("heartNums", item.getLikes() == null ? 0 : item.getLikes().intValue())
                        .navigation(getContext());
            }
        });
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserVo item) {
        // Glide loads the face URL into the row's image view, tied to the adapter's context.
        Glide.with(getContext()).load(item.getFace()).into((ImageView) helper.getView(R.id.dr_imgFace));
        helper.setText(R.id.dr_tvNick, item.getNick());
        // The age fills the placeholder of the dr_user_age string.
        helper.setText(R.id.dr_tvAge, getContext().getString(R.string.dr_user_age, item.getAge()));
        helper.setText(R.id.dr_tvCity, item.getCity());
    }
}
