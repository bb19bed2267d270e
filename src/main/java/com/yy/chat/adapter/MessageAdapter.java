/*
 * Binds one conversation-list row per IM conversation. Each row parses the first element of the
 * conversation's last message as JSON into a MyMessage. Content type 4 shows a fixed system icon
 * and a system name string; other types show the peer's avatar and nick through bindHead. An
 * unread badge, the last message's time and a one-line preview chosen by content type complete the
 * row.
 */
package com.yy.chat.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.yy.chat.R;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;

import app.base.util.TimeUtil;
import app.util.JsonUtil;
import app.util.LinkSpanUtil;
import app.util.RoundedCornersTransform;

import java.util.List;

public class MessageAdapter
        extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {

    public Context context;

    /**
     * BaseQuickAdapter inflates layoutResId for each row. context is kept for Glide and string
     * lookups.
     */
    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TIMConversation item) {
        // Requires the last message to exist and its first element to be a TIMCustomElem;
        // otherwise this throws.
        TIMCustomElem elem = (TIMCustomElem) item.getLastMsg().getElement(0);
        MyMessage myMsg = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);

        if (myMsg.getContentType() != 4) {
            // For a message you sent, the peer is toUser; otherwise it is chatUser. A message
            // missing that user shows no avatar or name.
            if (item.getLastMsg().isSelf()) {
                if (myMsg.getToUser() != null) {
                    bindHead(helper, myMsg.getToUser().getFace(), myMsg.getToUser().getNick());
                } else {
                    bindHead(helper, null, null);
                }
            } else {
                if (myMsg != null && myMsg.getChatUser() != null && myMsg.getToUser() != null) {
                    bindHead(helper, myMsg.getChatUser().getFace(), myMsg.getChatUser().getNick());
                } else {
                    // An incomplete received message still gets the rest of the row, so a
                    // recycled row keeps none of its old contents.
                    bindHead(helper, null, null);
                }
            }

        } else {
            helper.setImageResource(R.id.head_photo, R.mipmap.icon_knock);
            helper.setText(R.id.nick, context.getString(R.string.xitongxiaoxi));
        }

        // The badge is hidden first and shown only for a positive count, so a recycled row does
        // not keep an old badge. With 3 unread it shows "3"; with 0 the text is set but stays
        // hidden.
        helper.setGone(R.id.new_msg_num, true);
        helper.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));
        if (item.getUnreadMessageNum() > 0) helper.setVisible(R.id.new_msg_num, true);

        // Timestamps are in seconds, so multiplying by 1000 gives the milliseconds formatTime
        // receives.
        helper.setText(R.id.time, TimeUtil.formatTime(item.getLastMsg().timestamp() * 1000));

        // Text and plain tip messages show their content. Images and voice show fixed labels. Type
        // 4 is passed through LinkSpanUtil, and type 6 shows the content field of its TextTipChat.
        // Unknown types show a fixed upgrade prompt.
        switch (myMsg.getContentType()) {
            case 0:
                helper.setText(R.id.content, (String) myMsg.getContent());
                break;
            case 2:
                helper.setText(R.id.content, "[图片]");
                break;
            case 3:
                helper.setText(R.id.content, "[语音]");
                break;
            case 4:
                String content = (String) myMsg.getContent();
                helper.setText(R.id.content,
                        LinkSpanUtil.buildJumpText(getContext(), content));
                break;
            case 5:
                helper.setText(R.id.content, (String) myMsg.getContent());
                break;
            case 6:
                TextTipChat tipChat = JsonUtil.convert(myMsg.getContent(), TextTipChat.class);
                helper.setText(R.id.content, tipChat.getContent());
                break;
            default:
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }
    }

    /**
     * 绑定头像
     */
    public final void bindHead(BaseViewHolder helper, String head, String nick) {
        // Uses a rounded-corner transform with radius argument 10, unlike the circle crop used for
        // avatars in ChatAdapter. Null head and nick are passed when the peer user is missing.
        Glide.with(context).load(head).skipMemoryCache(false)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(context, 10)))
                .into((ImageView) helper.getView(R.id.head_photo));
        helper.setText(R.id.nick, nick);
    }
}
