/*
 * Binds a text-only chat row for a De_ChatBean. It fills message_Tv with the message text and
 * loads the avatar URL carried by the message into head_Iv with Glide.
 */
package com.ixsanor.dehan.de_ada.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.me.dr_bean.De_ChatBean;
import com.prinovik.me.R;
import com.bumptech.glide.Glide;

import core.kit.app.user.UserManager;

public class De_ChatLeftViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public Context context;


    public De_ChatLeftViewHolder(@NonNull View itemView, Context context) {
        super(itemView);

        this.rootView = itemView;
        this.context = context;
    }

    public void bind(De_ChatBean message) {

        UserManager.getInstance().getLocalUser();

        TextView messageTv = rootView.findViewById(R.id.message_Tv);
        // getIsText is never checked here, so every message is shown as text.
        messageTv.setText(message.getMsg());
        messageTv.setVisibility(View.VISIBLE);
        ImageView headIv = rootView.findViewById(R.id.head_Iv);
        // The avatar is cropped to a circle, and each row can show a different face because the
        // URL comes from the message.
        Glide.with(context).load(message.getHeadurl()).circleCrop().into(headIv);
    }
}
