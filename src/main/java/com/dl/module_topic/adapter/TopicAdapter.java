/*
 * Binds each OnlineResponse to an item_topic row, showing the user section when dataType is 1 and
 * the topic section for any other value, and fills each section only from its own nested object
 * when that object is not null.
 */
package com.dl.module_topic.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.miriria.base_self_innovate.model.OnlineResponse;
import com.dl.module_topic.R;

public class TopicAdapter extends BGARecyclerViewAdapter<OnlineResponse> {

    public TopicAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_topic);
    }

    @Override
    public void fillData(BGAViewHolderHelper holder, int position, OnlineResponse model) {
        holder.setVisibility(R.id.userLl, model.getDataType() == 1?  View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.topicLl, model.getDataType() == 1?  View.GONE  : View.VISIBLE);

        if(model.getMatchUserVo() != null) {
            // Sex code 1 picks the boy background and any other code the girl one; byteValue is
            // called because getSex returns a boxed number.
            holder.setBackgroundRes(R.id.topicSexTv, model.getMatchUserVo().getSex().byteValue() == 1 ? R.mipmap.topic_boy : R.mipmap.topic_girl);
            holder.setText(R.id.topicTv, model.getMatchUserVo().getTopic());
        }

        if(model.getOnlineUserVo() != null) {
            holder.setText(R.id.nickTv, model.getOnlineUserVo().getUserName());
            holder.setText(R.id.cityTv, model.getOnlineUserVo().getAddress());
            // Same rule as the icon above: 1 shows 男 and every other value shows 女.
            holder.setText(R.id.sexTv, model.getOnlineUserVo().getSex() == 1 ? "男" : "女");
            holder.setText(R.id.timeTv, model.getOnlineUserVo().getLoginTimeDesc());
        }
    }
}
