/*
 * Shows one outgoing chat row. Text messages show their text and hide the image view; every other
 * message hides the text and shows the image view. The avatar comes from the user held by
 * DRUserModel, fetched on every bind rather than from the message, and Glide loads it cropped to a
 * circle.
 */
package com.prinovik.me.dr_adp.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.me.R;
import com.prinovik.me.dr_bean.DRUserBean;
import com.prinovik.me.dr_bean.De_ChatBean;
import com.prinovik.me.dr_mdl.DRUserModel;
import com.bumptech.glide.Glide;

public class ChatRightViewHolder extends RecyclerView.ViewHolder {

    public Context context;

    public View contentView;

    public ChatRightViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        contentView = itemView;
        this.context = context;
    }

    public void bindMessage(De_ChatBean chatBean) {
        DRUserBean userBean = DRUserModel.getInstance().getUser();
        // The views are found again on each bind rather than cached in fields.
        TextView textView = contentView.findViewById(R.id.message_Tv);
        ImageView imageView = contentView.findViewById(R.id.sendImg_iv);
        // Only an isText value of exactly 1 counts as text; any other value takes the image
        // branch.
        if (chatBean.getIsText()==1) {
            textView.setText(chatBean.getMsg());
            // Visibility is set in both branches so a recycled row does not keep the layout of the
            // previous message.
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }

        ImageView headElement = contentView.findViewById(R.id.head_Iv);
            Glide.with(context).load(userBean.getHeadurl()).circleCrop().into(headElement);

    }
}
