/*
 * Shows one incoming chat row with fixed content. The bound message is not read: the text is
 * always the same greeting, and the avatar is always the default head image on the head background
 * drawable.
 */
package com.prinovik.me.dr_adp.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.me.R;
import com.prinovik.me.dr_bean.De_ChatBean;

public class De_ChatLeftViewHolder extends RecyclerView.ViewHolder {

    public View contentView;

    public De_ChatLeftViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        contentView = itemView;
    }

    public void bindMessage(De_ChatBean chatBean) {
        TextView textView = contentView.findViewById(R.id.message_Tv);
        textView.setText("你好，新用户！");
        ImageView headElement = contentView.findViewById(R.id.head_Iv);
        // Both images come from app resources, so no image loader is involved.
        headElement.setImageResource(R.mipmap.ic_head_default);
        headElement.setBackgroundResource(R.drawable.dr_head_bg);
    }
}
