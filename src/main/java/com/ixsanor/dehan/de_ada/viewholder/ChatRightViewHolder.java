/*
 * Binds one chat row for a De_ChatBean, showing either the message text or one of five bundled
 * images. In both cases it also shows the avatar of the user held in AppCache's login. bind looks
 * up the child views on every call and starts a Glide load, so it runs on the main thread.
 */
package com.ixsanor.dehan.de_ada.viewholder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miriria.base_self_innovate.model.vo.UserVo;
import com.prinovik.me.dr_bean.De_ChatBean;
import com.prinovik.me.R;
import com.bumptech.glide.Glide;

import app.util.AppCache;

public class ChatRightViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public Context context;

    public ChatRightViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.rootView = itemView;
        this.context = context;
    }

    public void bind(De_ChatBean message) {

        UserVo userVo = AppCache.getLogin().getUserVo();

        TextView messageTv = rootView.findViewById(R.id.message_Tv);
        ImageView sendImgIv = rootView.findViewById(R.id.sendImg_iv);
        // Only a getIsText() of exactly 1 means text, and any other value takes the image path.
        // The view not in use is set GONE so a recycled row never shows both.
        if (message.getIsText() == 1) {

            messageTv.setText(message.getMsg());
            messageTv.setVisibility(View.VISIBLE);
            sendImgIv.setVisibility(View.GONE);
        } else {
            messageTv.setVisibility(View.GONE);
            sendImgIv.setVisibility(View.VISIBLE);
            Log.e("适配器", "id =" + message.getIcon());

            // Icon codes 0 to 4 select the five mipmap images in order, so code 2 loads ic_icon_3.
            // Any other code sets no image.
            switch (message.getIcon()) {
                case 0:
                    sendImgIv.setImageResource(R.mipmap.ic_cion_1);
                    break;
                case 1:
                    sendImgIv.setImageResource(R.mipmap.ic_icon_2);
                    break;
                case 2:
                    sendImgIv.setImageResource(R.mipmap.ic_icon_3);
                    break;
                case 3:
                    sendImgIv.setImageResource(R.mipmap.ic_icon_4);
                    break;
                case 4:
                    sendImgIv.setImageResource(R.mipmap.ic_icon_5);
                default:
                    break;
            }
        }

        ImageView headIv = rootView.findViewById(R.id.head_Iv);
        // The avatar comes from the logged-in user, not from the message, so every row bound here
        // shows the same face.
        Glide.with(context).load(userVo.getFace()).circleCrop().into(headIv);
    }
}
