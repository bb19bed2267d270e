/*
 * Renders a chat thread in a RecyclerView from a list of IM messages whose first element carries a
 * JSON payload. getItemViewType parses that payload into a MyMessage and maps its content type and
 * sender side to a view type. onCreateViewHolder inflates the layout for that type.
 * onBindViewHolder parses the payload again and passes the matching holder views to the text, tip,
 * image or voice bind helpers. A row shows its time only when it is first or comes more than
 * timeGapMillis after the previous row, and taps on avatars and voice bubbles go to listeners the
 * host registers.
 */
package com.yy.chat.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.R;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.ImageChat;
import com.yy.chat.model.chat.TextTipChat;
import com.yy.chat.model.chat.VoiceChat;

import app.util.RoundedCornersTransform;
import app.base.util.TimeUtil;
import app.util.DisplayUtil;
import app.util.JsonUtil;
import app.util.LinkSpanUtil;
import app.util.StringUtil;

import java.util.List;

public class ChatAdapter
        extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {

    /**
     * Used for Glide loads, string resources and screen measurements in the bind helpers;
     * inflation uses the parent's context instead.
     */
    public Context context;

    /**
     * Held by reference, so addMessage and the caller work on the same list, and an index in it is
     * the adapter position.
     */
    public List<TIMMessage> messages;

    /**
     * Must be registered through setOnChildVoiceViewClickListener before any voice bubble is
     * tapped, because the click handler calls it directly.
     */
    public VoiceClickListener voiceClickListener;

    /**
     * Receives the sender's user id when a received row's avatar is tapped; register it before
     * such rows can be tapped, because the handlers call it directly.
     */
    public HeadClickListener headClickListener;

    public interface VoiceClickListener {
        void onVoiceClick(String url, View view, ImageView imageView, int position);
    }

    public interface HeadClickListener {
        void onHeadClick(long userId, int position);
    }

    /**
     * 1000 × 60 × 5 = 300000 ms, five minutes. Message timestamps are in seconds, so
     * onBindViewHolder multiplies the gap by 1000 before comparing.
     */
    public long timeGapMillis = 1000 * 60 * 5;

    public ChatAdapter(Context context, List<TIMMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    public void setOnChildToHeadViewClickListener(HeadClickListener headClickListener) {
        this.headClickListener = headClickListener;
    }

    public void setOnChildVoiceViewClickListener(VoiceClickListener voiceClickListener) {
        this.voiceClickListener = voiceClickListener;
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Codes come from getItemViewType. 0–2 are own text, image and voice; 3–5 are the other
        // side's text, image and voice; 6 is a plain tip; 7 and 8 are own and other-side
        // text-with-tip rows. The -1 code and any other value inflate the no-type layout.
        int layoutId = 0;
        switch (viewType) {
            case 0:
                layoutId = R.layout.rcv_chat_my_text;
                break;
            case 1:
                layoutId = R.layout.rcv_chat_my_img;
                break;
            case 2:
                layoutId = R.layout.rcv_chat_my_voice;
                break;
            case 3:
                layoutId = R.layout.rcv_chat_to_text;
                break;
            case 4:
                layoutId = R.layout.rcv_chat_to_img;
                break;
            case 5:
                layoutId = R.layout.rcv_chat_to_voice;
                break;
            case 6:
                layoutId = R.layout.rcv_chat_text_tip;
                break;
            case 7:
                layoutId = R.layout.rcv_chat_my_text_tip;
                break;
            case 8:
                layoutId = R.layout.rcv_chat_to_text_tip;
                break;
            default:
                layoutId = R.layout.rcv_chat_no_type;
                break;
        }

        // Passing attachToRoot false lets RecyclerView attach the view itself. The holder then
        // looks up every id, and ids missing from this layout leave their fields null.
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

        return new ChatViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        int viewType = holder.getItemViewType();

        // Each message's first element must be a TIMCustomElem, or this cast throws
        // ClassCastException.
        TIMCustomElem elem = (TIMCustomElem) messages.get(position).getElement(0);
        // timestamp() is in seconds. For a previous row at 1000 and this one at 1200, the gap is
        // 200, and 200 × 1000 = 200000 is not above 300000, so the time stays hidden. At 1301 the
        // gap is 301000 ms, so the time shows. At position 0 the raw timestamp is used, but
        // showTime is true there anyway.
        long timeDiff = position == 0 ? messages.get(position).timestamp()
                : messages.get(position).timestamp() - messages.get(position - 1).timestamp();
        // 第一条消息或与上一条间隔超过阈值时显示时间
        boolean showTime = position == 0 || 1000 * timeDiff > timeGapMillis;
        // The bytes are decoded with the platform default charset and parsed again, separately
        // from the parse in getItemViewType.
        MyMessage msg = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);

        // Only rows showing another user's avatar (types 3 and 4, and 5 and 8) get a head click
        // listener; own rows are bound without one.
        switch (viewType) {
            case 3:
                // Content type 4 (mapped to view type 3 whichever side sent it) uses the fixed
                // icon_knock avatar and an empty head URL. Its avatar opens nothing, so a recycled
                // holder's click listener is cleared.
                if (msg.getContentType() == 4) {
                    bindTextMessage(holder.toText, holder.toTextTime,
                            holder.toTextHead, showTime, "", (String) msg.getContent(),
                            messages.get(position).timestamp());
                    holder.toTextHead.setImageResource(R.mipmap.icon_knock);
                    holder.toTextHead.setOnClickListener(null);
                } else {
                    bindTextMessage(holder.toText, holder.toTextTime, holder.toTextHead,
                            showTime, msg.getChatUser().getFace(), (String) msg.getContent(),
                            messages.get(position).timestamp());
                    holder.toTextHead.setOnClickListener(v -> {
                        headClickListener.onHeadClick(msg.getChatUser().getUserId(), position);
                    });
                }
                break;
            case 4:
                bindImageMessage(holder.toImage, holder.toImageTime,
                        holder.toImageHead, showTime, msg.getChatUser().getFace(),
                        msg.getContent(), messages.get(position).timestamp());
                holder.toImageHead.setOnClickListener(v -> {
                    headClickListener.onHeadClick(msg.getChatUser().getUserId(), position);
                });
                break;
            // false selects the received-side voice animation drawable.
            case 5:
                bindVoiceMessage(holder.toVoiceLayout, holder.toVoiceAnimIcon,
                        holder.toVoiceDuration, holder.toVoiceTime,
                        holder.toVoiceHead, showTime, msg.getChatUser().getFace(),
                        msg.getContent(), messages.get(position).timestamp(),
                        position, false);
                holder.toVoiceHead.setOnClickListener(v -> {
                    headClickListener.onHeadClick(msg.getChatUser().getUserId(), position);
                });
                break;
            case 1:
                bindImageMessage(holder.myImage, holder.myImageTime,
                        holder.myImageHead, showTime, msg.getChatUser().getFace(),
                        msg.getContent(), messages.get(position).timestamp());
                break;
            // true selects the own-side voice animation drawable.
            case 2:
                bindVoiceMessage(holder.myVoiceLayout, holder.myVoiceAnimIcon,
                        holder.myVoiceDuration, holder.myVoiceTime,
                        holder.myVoiceHead, showTime, msg.getChatUser().getFace(),
                        msg.getContent(), messages.get(position).timestamp(),
                        position, true);
                break;
            case 0:
                bindTextMessage(holder.myText, holder.myTextTime, holder.myTextHead,
                        showTime, msg.getChatUser().getFace(), (String) msg.getContent(),
                        messages.get(position).timestamp());
                break;
            // A plain tip row shows only its content string, with no avatar and no time.
            case 6:
                holder.textTip.setText((String) msg.getContent());
                break;
            case 7:
                bindTextTipMessage(holder.myTextTipText, holder.myTextTipTip,
                        holder.myTextTipTime, holder.myTextTipHead,
                        showTime, msg.getChatUser().getFace(), msg.getContent(),
                        messages.get(position).timestamp());
                break;
            case 8:
                bindTextTipMessage(holder.toTextTipText, holder.toTextTipTip,
                        holder.toTextTipTime, holder.toTextTipHead,
                        showTime, msg.getChatUser().getFace(), msg.getContent(),
                        messages.get(position).timestamp());
                holder.toTextTipHead.setOnClickListener(v -> {
                    headClickListener.onHeadClick(msg.getChatUser().getUserId(), position);
                });
                break;
            // Reached for view type -1, that is, content types getItemViewType does not map. The
            // row shows the sender's avatar, the time and a fixed upgrade prompt in place of the
            // content.
            default:
                Glide.with(context).load(msg.getChatUser().getFace()).circleCrop().into(holder.toNoTypeHead);
                bindTime(holder.toNoTypeTime, showTime, messages.get(position).timestamp());
                holder.toNoTypeText.setText("请升级新版本查看");
                break;
        }

    }

    /**
     * 创建文本聊天布局
     */
    public final void bindTextMessage(TextView textView, TextView textTime,
                                      ImageView textHead, boolean showTime, String head,
                                      String content, long timestamp) {
        // LinkSpanUtil builds spannable text from the content. LinkMovementMethod is needed so
        // that any clickable spans in it respond to taps.
        textView.setText(LinkSpanUtil.buildJumpText(context, content));
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        bindTime(textTime, showTime, timestamp);

        // An empty head URL skips the load. The content type 4 branch relies on this: it passes ""
        // and then sets its own fixed icon.
        if (StringUtil.isNotEmpty(head)) {
            Glide.with(context).load(head).circleCrop().into(textHead);
        }
    }

    /**
     * 创建文字提示聊天布局
     */
    public final void bindTextTipMessage(TextView contentTv, TextView tipTv, TextView textTipTime,
                                         ImageView textTipHead, boolean showTime, String head,
                                         Object content, long timestamp) {
        // content is the untyped value from the parsed message and is converted to the row's model
        // here; the image and voice helpers do the same.
        TextTipChat textTipChat = JsonUtil.convert(content, TextTipChat.class);

        Glide.with(context).load(head).circleCrop().into(textTipHead);

        contentTv.setText(textTipChat.getContent());
        tipTv.setText(textTipChat.getTips());

        bindTime(textTipTime, showTime, timestamp);
    }

    /**
     * 创建图片聊天布局
     */
    public final void bindImageMessage(ImageView imageView, TextView imageTime,
                                       ImageView imageHead, boolean showTime, String head,
                                       Object content, long timestamp) {
        ImageChat imageChat = JsonUtil.convert(content, ImageChat.class);

        Glide.with(context).load(head).circleCrop().into(imageHead);

        bindTime(imageTime, showTime, timestamp);

        // The cast requires the image view's parent to supply RelativeLayout params.
        // sizeImageLayout writes width and height into this same params object before the image
        // load starts.
        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        sizeImageLayout(imageChat, imageParams);

        Glide.with(context).load(imageChat.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(context, 10)))
                .into(imageView);

    }

    /**
     * 创建语音聊天布局
     */
    public final void bindVoiceMessage(View voiceLayout, ImageView animIcon,
                                       TextView duration, TextView time, ImageView head,
                                       boolean showTime, String headUrl, Object content,
                                       long timestamp, int position, boolean isMy) {
        // Duration and URL both come from this converted object; the click lambda captures it and
        // the bind-time position.
        final VoiceChat voiceChat = JsonUtil.convert(content, VoiceChat.class);

        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) voiceLayout.getLayoutParams();
        // The int cast truncates the duration before calcVoiceWidth scales it.
        imageParams.width = (int) calcVoiceWidth((int) voiceChat.getDuration());
        voiceLayout.setLayoutParams(imageParams);

        // Set on every bind because a recycled holder may have shown a bubble from the other side.
        animIcon.setBackgroundResource(isMy ? R.drawable.anim_chat_my_voice : R.drawable.anim_chat_to_voice);

        Glide.with(context).load(headUrl).circleCrop().into(head);

        bindTime(time, showTime, timestamp);

        duration.setText(context.getResources()
                .getString(R.string.time_duration_minute, voiceChat.getDuration()));

        // The listener receives the voice URL, the tapped bubble, its animation icon and the
        // position captured at bind time.
        voiceLayout.setOnClickListener(v -> {
            voiceClickListener.onVoiceClick(voiceChat.getUrl(), v, animIcon, position);
        });
    }

    /**
     * 根据语音时长计算语音布局长度
     */
    public final float calcVoiceWidth(int duration) {
        // Example with a 1080 px screen and 63 dp = 189 px. maxWidth is 626.4, modularWidth is
        // 437.4, and a 30 s clip gives 218.7 + 189 = 407.7 px. A 0 s clip gets the 189 px minimum.
        // The duration is not clamped, so 120 s gives 874.8 + 189 = 1063.8 px, wider than
        // maxWidth.
        float maxWidth = DisplayUtil.getScreenWidth(context) * 0.58f;
        float modularWidth = maxWidth - DisplayUtil.dp2px(context, 63.0f);
        float calcWidth = modularWidth * (duration / 60f);
        return Math.max(calcWidth + DisplayUtil.dp2px(context, 63.0f), DisplayUtil.dp2px(context, 63.0f));
    }

    /**
     * 计算图片布局大小
     */
    public final void sizeImageLayout(ImageChat imageChat, RelativeLayout.LayoutParams params) {

        // A missing dimension of 0 falls back to a 150 dp square, which also keeps the divisions
        // below off a zero divisor.
        if (imageChat.getWidth() == 0 || imageChat.getHeight() == 0) {
            params.width = DisplayUtil.dp2px(context, 150.0f);
            params.height = DisplayUtil.dp2px(context, 150.0f);

            return;
        }

        // The longer side is set to 150 dp and the other side is scaled to keep the aspect ratio.
        // With 150 dp = 450 px, a 1200×800 image becomes 450×300, and a 600×900 image becomes
        // 300×450.
        if (imageChat.getWidth() >= imageChat.getHeight()) {
            params.width = DisplayUtil.dp2px(context, 150.0f);
            params.height = (int) ((float) (imageChat.getHeight() * DisplayUtil.dp2px(context, 150.0f))
                    / imageChat.getWidth());
        } else {
            params.height = DisplayUtil.dp2px(context, 150.0f);
            params.width = (int) ((float) (imageChat.getWidth() * DisplayUtil.dp2px(context, 150.0f))
                    / imageChat.getHeight());
        }
    }

    public final void bindTime(TextView textView, boolean showTime, long timestamp) {
        // GONE removes the label's space, and clearing the text keeps a recycled holder from
        // holding an old time.
        textView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        textView.setText(showTime ? TimeUtil.formatTime(timestamp * 1000) : "");
    }

    @Override
    public int getItemViewType(int position) {
        // Has the same first-element precondition as onBindViewHolder, and parses the payload on
        // every call.
        TIMCustomElem elem = (TIMCustomElem) messages.get(position).getElement(0);

        MyMessage msg = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);

        // 消息内容类型转换为布局类型，布局类型见 onCreateViewHolder
        switch (msg.getContentType()) {
            // Each content type picks an own-side or other-side layout from isSelf(). Content type
            // 1 has no case, so it returns -1.
            case 0:
                return messages.get(position).isSelf() ? 0 : 3;
            case 2:
                return messages.get(position).isSelf() ? 1 : 4;
            case 3:
                return messages.get(position).isSelf() ? 2 : 5;
            // Content type 4 maps to 3 from either side, and 5 maps to 6 from either side, so the
            // sender side does not change the layout.
            case 4:
                return messages.get(position).isSelf() ? 3 : 3;
            case 5:
                return messages.get(position).isSelf() ? 6 : 6;
            case 6:
                return messages.get(position).isSelf() ? 7 : 8;
            // RecyclerView passes -1 back to onCreateViewHolder, whose default branch inflates the
            // no-type layout.
            default:
                return -1;
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * One holder class serves every layout. Only the fields whose ids exist in the inflated layout
     * are non-null, and onBindViewHolder touches only the fields for the holder's view type.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {

        public ImageView myTextHead;
        public ImageView myImageHead;
        public ImageView myVoiceHead;
        public ImageView myTextTipHead;

        public TextView myTextTime;
        public TextView myImageTime;
        public TextView myVoiceTime;
        public TextView myTextTipTime;

        public TextView myText;
        public TextView myTextTipText;
        public TextView myTextTipTip;

        public ImageView myImage;

        public ImageView myVoiceAnimIcon;
        public TextView myVoiceDuration;
        public RelativeLayout myVoiceLayout;

        public ImageView toTextHead;
        public ImageView toImageHead;
        public ImageView toVoiceHead;
        public ImageView toTextTipHead;

        public TextView toTextTime;
        public TextView toImageTime;
        public TextView toVoiceTime;
        public TextView toTextTipTime;

        public TextView toText;
        public TextView toTextTipText;
        public TextView toTextTipTip;

        public ImageView toImage;

        public ImageView toVoiceAnimIcon;
        public TextView toVoiceDuration;
        public LinearLayout toVoiceLayout;

        public TextView textTip;

        public ImageView toNoTypeHead;
        public TextView toNoTypeTime;
        public TextView toNoTypeText;


        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);

            myTextHead = itemView.findViewById(R.id.chat_my_text_head);
            myImageHead = itemView.findViewById(R.id.chat_my_image_head);
            myVoiceHead = itemView.findViewById(R.id.chat_my_voice_head);
            myTextTipHead = itemView.findViewById(R.id.chat_my_text_tip_head);

            myTextTime = itemView.findViewById(R.id.chat_my_text_time);
            myImageTime = itemView.findViewById(R.id.chat_my_image_time);
            myVoiceTime = itemView.findViewById(R.id.chat_my_voice_time);
            myTextTipTime = itemView.findViewById(R.id.chat_my_text_tip_time);

            myText = itemView.findViewById(R.id.chat_my_text);
            myTextTipText = itemView.findViewById(R.id.chat_my_text_tip_text);
            myTextTipTip = itemView.findViewById(R.id.chat_my_text_tip_tip);

            myImage = itemView.findViewById(R.id.chat_my_img);

            myVoiceAnimIcon = itemView.findViewById(R.id.chat_my_voice_anim_icon);
            myVoiceDuration = itemView.findViewById(R.id.chat_my_voice_duration);
            myVoiceLayout = itemView.findViewById(R.id.chat_my_voice_ll);

            toTextHead = itemView.findViewById(R.id.chat_to_text_head);
            toImageHead = itemView.findViewById(R.id.chat_to_img_head);
            toVoiceHead = itemView.findViewById(R.id.chat_to_voice_head);
            toTextTipHead = itemView.findViewById(R.id.chat_to_text_tip_head);

            toTextTime = itemView.findViewById(R.id.chat_to_text_time);
            toImageTime = itemView.findViewById(R.id.chat_to_img_time);
            toVoiceTime = itemView.findViewById(R.id.chat_to_voice_time);
            toTextTipTime = itemView.findViewById(R.id.chat_to_text_tip_time);

            toText = itemView.findViewById(R.id.chat_to_text);
            toTextTipText = itemView.findViewById(R.id.chat_to_text_tip_text);
            toTextTipTip = itemView.findViewById(R.id.chat_to_text_tip_tip);

            toImage = itemView.findViewById(R.id.chat_to_img);

            toVoiceAnimIcon = itemView.findViewById(R.id.chat_to_voice_anim_icon);
            toVoiceDuration = itemView.findViewById(R.id.chat_to_voice_duration);
            toVoiceLayout = itemView.findViewById(R.id.chat_to_voice_ll);

            textTip = itemView.findViewById(R.id.chat_text_tip);

            toNoTypeHead = itemView.findViewById(R.id.chat_to_no_type_head);
            toNoTypeTime = itemView.findViewById(R.id.chat_to_no_type_time);
            toNoTypeText = itemView.findViewById(R.id.chat_to_no_type_text);

        }
    }

    public void addMessage(TIMMessage message) {
        messages.add(message);
        // This appends to the shared list, so the caller's list changes too, and reports the new
        // last index as inserted.
        notifyItemInserted(messages.size() - 1);
    }

    /**
     * Returns the same list the adapter renders; changes to it need a matching notify call.
     */
    public List<TIMMessage> getMessages() {
        return messages;
    }
}
