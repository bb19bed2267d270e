/*
 * Binds message-summary entities to rows of dr_item_msg through BaseQuickAdapter. Its holder type
 * is the inner class, so each row's views arrive already bound as fields. For each item, convert
 * loads the contact avatar with Glide, sets the name and the last message, and formats the entity
 * time as hours and minutes.
 */
package com.prinovik.me.dr_adp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.prinovik.me.R;
import com.prinovik.me.dr_dao.MsgItemEntity;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 信息通知适配器
 */

public class MsgItemAdapter extends BaseQuickAdapter<MsgItemEntity, MsgItemAdapter.MsgItemAdapterHolder> {
    public MsgItemAdapter(@Nullable List<MsgItemEntity> data) {
        // BaseQuickAdapter inflates this layout for every row; the data list may be null.
        super(R.layout.dr_item_msg, data);
    }

    @Override
    public void convert(@NonNull MsgItemAdapterHolder helper, MsgItemEntity item) {
        // The request is tied to the application context, so Glide does not cancel it with any
        // activity or fragment lifecycle.
        Glide.with(BaseApplication.getContext()).load(item.getToUserIcon()).into(helper.toUserIcon);
        helper.toUserName.setText(item.getToUserName());
        helper.lastMsg.setText(item.getLastMsg());

//轉化時間
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // HH is the 24-hour clock, so a time of 2:05 pm shows as 14:05. The date is dropped, so
        // messages from different days can show the same text.
        String time = sdf.format(item.getTime());
        helper.msgTime.setText(time);
    }

    public class MsgItemAdapterHolder extends BaseViewHolder {
        @BindView(R.id.toUserIcon)
        public CircleImageView toUserIcon;
        @BindView(R.id.toUserName)
        public TextView toUserName;
        @BindView(R.id.msgTime)
        public TextView msgTime;
        @BindView(R.id.lastMsg)
        public TextView lastMsg;

        /**
         * BaseQuickAdapter makes the holder from the inflated row, and the binding fills the fields.
         */
        public MsgItemAdapterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
