/*
 * Binds a list of CircleListRespone to rows built from item_back. Each row shows the author's
 * avatar, loaded and round-cropped with Glide, along with the nickname, the post text and one line
 * of counts. setData swaps in a whole new list and redraws every row. A tap reports the row's
 * current adapter position to the registered PositionCallback, if there is one.
 */
package com.ixsanor.dehan.de_ada;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.model.CircleListRespone;
import com.prinovik.me.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 广场的说说列表: 每行发布者的头像和昵称, 内容, 评论数和点赞数; 点一行把它的位置交给 PositionCallback
 */
public class De_BackAdapter extends RecyclerView.Adapter<De_BackAdapter.Holder> {

    public interface PositionCallback {
        void onPositionClick(int position);
    }

    /**
     * Starts empty, so the list shows no rows before setData. setData stores the list it is given,
     * not a copy, and must not get null because getItemCount calls size on it.
     */
    public List<CircleListRespone> data = new ArrayList<>();
    public PositionCallback positionCallback;

    public void setData(List<CircleListRespone> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setPositionCallback(PositionCallback positionCallback) {
        this.positionCallback = positionCallback;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_back, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        CircleListRespone item = data.get(position);
        Glide.with(holder.itemView.getContext()).load(item.getUserVo().getFace()).circleCrop().into(holder.headIv);
        holder.nickTv.setText(item.getUserVo().getNick());
        holder.contentTv.setText(item.getCircleVo().getContent());
        // The back_counts string takes the comment count as its first format argument and the like
        // count as its second.
        holder.countTv.setText(holder.itemView.getContext().getString(R.string.back_counts, item.getCircleVo().getComments(), item.getCircleVo().getLikes()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionCallback != null) {
                    // getAdapterPosition is read at tap time rather than capturing position, so a
                    // row moved after binding reports where it is now. During a pending layout
                    // change this can be RecyclerView.NO_POSITION (-1).
                    positionCallback.onPositionClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up its four views once when the row is created, so binding does not search the view
     * tree again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView headIv;
        public TextView nickTv, contentTv, countTv;

        public Holder(@NonNull View itemView) {
            super(itemView);
            headIv = itemView.findViewById(R.id.back_head_iv);
            nickTv = itemView.findViewById(R.id.back_nick_tv);
            contentTv = itemView.findViewById(R.id.back_content_tv);
            countTv = itemView.findViewById(R.id.back_count_tv);
        }
    }
}
