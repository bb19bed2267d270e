/*
 * Runs a one-to-one chat screen: it pages conversation history from the IM SDK into a list shown
 * by ChatAdapter, appends live messages arriving through the ChatView callback, and sends text,
 * image and voice messages through ChatPresenter. Image and voice files first go through
 * uploadFile, whose success callback wraps the returned URL in an ImageChat or VoiceChat payload;
 * the shared isImageUpload field, set by each caller, decides which. When the presenter calls
 * onSessionExpired, a VIP dialog starts a payment, and a success from either payment path ends in
 * payReceiver reloading the user's own info. The isSelfInfoUpdate field decides whether a loaded
 * profile rewrites the cached login or opens the detail screen. onCreate must bind views and
 * inject route extras before initPresenters and initRecyclerView, and both must run before the
 * first loadMessages.
 */
package com.yy.chat.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.PayResult;
import com.miriria.base_self_innovate.model.SelectModel;
import com.miriria.base_self_innovate.model.WeChatPayModel;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.util.SpacesItemDecoration;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.yy.chat.R;
import com.yy.chat.R2;
import com.yy.chat.adapter.ChatAdapter;
import com.yy.chat.dialog.GG_ReportDialog;
import com.yy.chat.dialog.MakeFriendTipDlg;
import com.yy.chat.dialog.OpenVipDlg;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.ImageChat;
import com.yy.chat.model.chat.TextTipChat;
import com.yy.chat.model.chat.VoiceChat;
import com.yy.chat.view.RSoftInputLayout;
import com.yy.chat.view.record.RecordButton;
import com.yy.editinformation.dialog.GG_SelectPhotoDlg;
import com.yy.editinformation.network.FileUploadNetWordResult;
import com.yy.editinformation.network.OkhttpUploadMultipleFileUtil;

import app.base.common.api.ApiConfig;
import app.behavior.BehaviorPresenter;
import app.behavior.BehaviorView;
import app.chat.ChatPresenter;
import app.chat.ChatView;
import app.enums.MessageType;
import app.enums.NeedUpdateType;
import app.im.ImManager;
import com.media.audio.voice.engine.AudioPlayer;
import com.media.audio.voice.engine.AudioRecorder;
import com.media.image.util.CameraHelper;
import com.media.image.util.FileUtil;
import com.appbase.pay.util.PayUtils;
import app.userinfo.UserInfoPresenter;
import app.userinfo.UserInfoView;
import app.util.AppCache;
import app.util.AppLog;
import app.util.JsonUtil;

import rx.functions.Action1;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/chat/chat")
public class ChatActivity extends BaseActivity implements RecordButton.RecordListener, ChatView, UserInfoView, BehaviorView {

    /**
     * Sends messages and reports; it is attached in initPresenters and detached in onDestroy, so
     * it is only usable between those two calls.
     */
    private ChatPresenter messagePresenter;
    private UserInfoPresenter userInfoPresenter;
    /**
     * Toggled by the voice icon; true shows the hold-to-record button in place of the text field.
     */
    private boolean isVoiceMode = false;
    /**
     * Chooses what uploadFile does: true uploads as an image (type 1001) and sends content type 2,
     * false uploads as voice (type 1002) and sends content type 3. It is read again when the
     * upload succeeds, so each caller sets it right before calling uploadFile.
     */
    private boolean isImageUpload = false;

    // 标识自己用户信息是否有更新
    private boolean isSelfInfoUpdate = false;

    @BindView(R2.id.topLoadMoreRCV)
    RecyclerView topLoadMoreRCV;
    private ChatAdapter chatAdapter;

    @BindView(R2.id.btn_voice)
    RecordButton btnVoice;

    @BindView(R2.id.edt_content)
    EditText edtContent;

    @BindView(R2.id.parent_layout)
    RSoftInputLayout parentLayout;

    @BindView(R2.id.nick)
    TextView nick;

    @BindView(R2.id.ll_content)
    LinearLayout llContent;

    @BindView(R2.id.refreshLayout)
    SuperSwipeRefreshLayout refreshLayout;

    @BindView(R2.id.img_voice)
    ImageView imgVoice;

    @BindView(R2.id.img_send)
    ImageView img_send;

    /**
     * The peer's app user id: incoming messages are filtered against it, and it is the receiver of
     * every send, report and behavior record.
     */
    @Autowired(name = "toUserId")
    long targetUserId;

    @Autowired(name = "toUserName")
    String nickName;

    /**
     * The peer's IM identifier, used only to open the one-to-one conversation in loadMessages.
     */
    @Autowired(name = "toUserImId")
    String peerId;

    /**
     * True for a read-only view: onCreate and initPresenters hide the input bar, the more button
     * and the friend tip.
     */
    @Autowired(name = "system")
    boolean isPreview;

    /**
     * Oldest-first history shown by the adapter; loadMessages inserts older pages at index 0, and
     * reporting and recordBehavior treat its last element as the latest message.
     */
    private List<TIMMessage> messages = new ArrayList<>();

    @BindView(R2.id.make_friend_tip_ll)
    LinearLayout make_friend_tip_ll;

    /**
     * Set when a clearing load (clearWhenEmpty true) returns nothing; the next successful load
     * then empties messages before merging its batch.
     */
    private boolean needClearMessages;

    /**
     * 支付宝快捷支付
     */
    private Handler payHandler = new Handler(new Handler.Callback() {
        @SuppressWarnings("unused")
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            // What 1 carries the result map of the handler-based payment. Status 9000 rebroadcasts
            // the success action so payReceiver closes the VIP dialog and reloads the user's own
            // info, 8000 leaves the loading state up while the result is pending, and any other
            // status hides it.
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                AppLog.info(payResult.toString());

                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast("支付成功");

                    Intent intent = new Intent("com.tongda.tcrl.RECHARGE_SUCCESS");
                    sendBroadcast(intent);

                    hideLoading();

                } else if (TextUtils.equals(resultStatus, "8000")) {
                    showToast("支付结果确认中");
                } else {
                    showToast("支付失败");
                    hideLoading();
                }
            }
            // Returning false lets the Handler's own handleMessage run as well; it has no other
            // work here.
            return false;
        }
    });

    /**
     * 支付接收器
     */
    private BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Loading is hidden first for every registered action, including the success action
            // sent from payHandler and the result broadcasts of the other payment path.
            hideLoading();

            String action = intent.getAction();
            if (action.equals("com.tongda.tcrl.RECHARGE_SUCCESS")) {
                // 充值成功

                showToast("支付成功");

                if (vipDialog != null && vipDialog.isShowing()) {
                    vipDialog.dismiss();
                }

                // 本界面只有自己的信息有更新，所以头像点击时先不要去编辑我的信息界面，而是调用接口刷新自己的VIP信息
                // 刷新VIP
                isSelfInfoUpdate = true;
                // Both ids are the logged-in user, so showUserInfo, seeing isSelfInfoUpdate true,
                // writes the new balance, VIP and token data into the cached login instead of
                // opening a profile.
                userInfoPresenter.loadUserInfo(AppCache.getLogin().getUserVo().getUserId(), AppCache.getLogin().getUserVo().getUserId());

            } else if (action.equals("com.tongda.tcrl.WXPAY_DISSMISS")) {
                showToast("支付取消");
            } else if (action.equals("com.tongda.tcrl.WEPAY_PAY_FAIL")) {
                showToast("支付失败");
            }
        }
    };

    /**
     * Created on the first onSessionExpired and reused afterwards, so a later expiry sets a new
     * listener on the same dialog.
     */
    private OpenVipDlg vipDialog;

    /**
     * One player shared by all voice bubbles; created on the first tap and stopped in onDestroy.
     */
    private AudioPlayer audioPlayer;

    /**
     * Paging anchor for loadMessages: null on the first load, then the last element of each
     * non-empty batch, so each pull asks for the next 20 from there.
     */
    TIMMessage lastMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind below can find the views.
        setContentView(R.layout.activity_chat);

        if (Build.VERSION.SDK_INT >= 21) {
            applyStatusBarColor(Color.parseColor("#FFFFFF"));
        }

        // Storage permission is asked up front on Android 6+, before any image is picked or any
        // voice clip is recorded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStoragePermission();
        }

        ButterKnife.bind(this);
        // Injection fills isPreview, peerId and the other route extras, which the code below and
        // initPresenters read.
        ARouter.getInstance().inject(this);

        // 预览模式下隐藏输入区域和操作入口
        if (isPreview) {
            llContent.setVisibility(View.GONE);
            findViewById(R.id.more).setVisibility(View.GONE);
            findViewById(R.id.make_friend_tip_ll).setVisibility(View.GONE);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tongda.tcrl.RECHARGE_SUCCESS");
        filter.addAction("com.tongda.tcrl.WXPAY_DISSMISS");
        filter.addAction("com.tongda.tcrl.WEPAY_PAY_FAIL");
        // The three actions cover the success broadcast and the cancelled and failed results of
        // the other payment path; this registration is undone in onDestroy.
        registerReceiver(payReceiver, filter, Context.RECEIVER_NOT_EXPORTED);

        // Order matters: initRecyclerView creates chatAdapter, which the load callback and the
        // soft-input listener use, and loadMessages(true) marks an empty first result so the next
        // load starts from a clean list.
        initPresenters();
        initRecyclerView();
        loadMessages(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Undoes onCreate's setup: the presenter attach, the receiver registration and any voice
        // playback in progress.
        messagePresenter.detach();
        unregisterReceiver(payReceiver);
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }

    @OnClick({R2.id.back, R2.id.more, R2.id.img_voice, R2.id.img_emoji, R2.id.img_send, R2.id.make_friend_tip_close, R2.id.make_friend_tip_ll})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.more) {

            // The dialog hands back the chosen reason; its position is sent as the report reason
            // with empty extra text, and onReported confirms the report.
            GG_ReportDialog dialog = new GG_ReportDialog(this, new GG_ReportDialog.ReportSelectListener() {
                @Override
                public void onReportSelected(SelectModel selectModel) {
                    // 没有聊天记录下不允许举报
                    if (messages.size() == 0) {
                        showToast("没有聊天记录，不能举报对方");
                        return;
                    }

                    messagePresenter.report(targetUserId, selectModel.getPos(), "");

                }
            });
            dialog.show();
        } else if (id == R.id.img_voice) {
            // Flips between text and voice input; only one of the two views is visible at a time.
            isVoiceMode = !isVoiceMode;
            edtContent.setVisibility(isVoiceMode ? View.GONE : View.VISIBLE);
            btnVoice.setVisibility(isVoiceMode ? View.VISIBLE : View.GONE);
        } else if (id == R.id.img_emoji) {
            // 选择图片
            RxPermissions rxPermissions = new RxPermissions(this);
            // The photo chooser opens when the permission request emits its result; captured or
            // picked images come back through onActivityResult with codes 5001 or 5002.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    GG_SelectPhotoDlg selectPhotoDlg = new GG_SelectPhotoDlg(ChatActivity.this);
                    selectPhotoDlg.show();
                }
            });

        } else if (id == R.id.img_send) {
            // 发消息
            String msg = edtContent.getText().toString();

            // Only the exact empty string is refused; text made only of spaces is still sent.
            if (msg.equals("")) {
                showToast("要输入内容才能发送哦");
                return;
            }

            // Content type 0 marks plain text. The same code is read back as text in recordBehavior.
            messagePresenter.sendMessage(AppCache.getLogin().getUserVo().getUserId(), targetUserId, 0, msg);

            // Clearing the field also resets the send icon through the TextWatcher. onMessageSent
            // does nothing, so the list only grows through onMessageReceived, which accepts own
            // messages addressed to targetUserId.
            edtContent.setText("");
        } else if (id == R.id.make_friend_tip_close) {
            // 关闭提示
            make_friend_tip_ll.setVisibility(View.GONE);
        } else if (id == R.id.make_friend_tip_ll) {
            // 提示信息
            MakeFriendTipDlg makeFriendTipDlg = new MakeFriendTipDlg(this);
            // Confirming the dialog hides the tip bar, the same as the close button.
            makeFriendTipDlg.setOnClickIKnowListener(new MakeFriendTipDlg.IKnowListener() {
                @Override
                public void onKnow() {
                    make_friend_tip_ll.setVisibility(View.GONE);
                }
            });
            makeFriendTipDlg.show();
        }
    }

    @Override
    public void onMessageReceived(TIMMessage message) {

        // Messages without elements are dropped; otherwise only the first element is read, as a
        // custom element holding a JSON MyMessage.
        if (message.getElementCount() == 0) {
            return;
        }

        TIMCustomElem elem = (TIMCustomElem) message.getElement(0);
        MyMessage myMessage = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);

        // Command messages asking for a user-info update are not shown in the chat.
        if (myMessage.getMessageType() == MessageType.COMMAND.getType()) {
            if (myMessage.getContentType() == NeedUpdateType.NEED_UPDATE_USER_INFO.getType()) {
                return;
            }
        }

        // Both user objects are needed by the target checks below.
        if (myMessage.getToUser() == null || myMessage.getChatUser() == null) {
            return;
        }

        // Own messages are kept only when sent to targetUserId; others only when their chat user
        // is targetUserId. For example, with targetUserId 42, a message from user 7 is dropped,
        // while one of our own sent to 42 is appended.
        if (message.isSelf()) {
            // 自己发出的消息到对方时，如果消息正在聊天对象是targetUserId对应的,那么添加到列表中
            if (targetUserId != myMessage.getToUser().getUserId()) {
                return;
            }
        } else {
            // 如果不是别人发给自己的消息，移除
            if (myMessage == null || myMessage.getChatUser() == null || myMessage.getToUser() == null || targetUserId != myMessage.getChatUser().getUserId()) {
                return;
            }
        }

        chatAdapter.addMessage(message);
        // Scrolls to the newly appended last row.
        topLoadMoreRCV.scrollToPosition(chatAdapter.getMessages().size() - 1);
    }

    private void initPresenters() {
        messagePresenter = new ChatPresenter(this);
        messagePresenter.attach();

        userInfoPresenter = new UserInfoPresenter(this);
        behaviorPresenter = new BehaviorPresenter(this);

        // 录音按钮
        btnVoice.setActivity(this);
        // RecordButton reports a finished clip through onRecordFinished, which uploads it as
        // voice.
        btnVoice.setAudioRecord(new AudioRecorder());
        btnVoice.setRecordListener(this);
        parentLayout.setListener(new RSoftInputLayout.OnSoftInputListener() {
            @Override
            public void onSoftInputChanged() {
                // Keeps the newest message visible when the keyboard opens or closes.
                topLoadMoreRCV.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        });

        // The tip bar shows only when the config value is 1 and the cached flag allows it; preview
        // mode hides it regardless.
        int greetSwitchState = AppCache.getConfig().getConfigVo().getGreetSwitchState();
        if (greetSwitchState == 1) {
            make_friend_tip_ll.setVisibility(AppCache.isShowMakeFriendTip() ? View.VISIBLE : View.GONE);
        } else {
            make_friend_tip_ll.setVisibility(View.GONE);
        }

        // 预览模式下不显示交友提示
        if (isPreview) {
            make_friend_tip_ll.setVisibility(View.GONE);
        }

        nick.setText(nickName);

        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Swaps the send icon between active and idle according to whether the field has
                // any text.
                img_send.setImageResource(s.toString().length() > 0 ? R.mipmap.message_can_send : R.mipmap.message_normal_send);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 使用自定义的头布局
        final TextView headView = (TextView) LayoutInflater.from(getBaseContext()).inflate(R.layout.view_refresh_head, null);

        // The header's text doubles as the pull hint updated in onPullEnable.
        refreshLayout.setHeaderView(headView);

        refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean isUpdate) {
                headView.setText(isUpdate ? "松开加载更多" : "下拉加载");
            }

            @Override
            public void onRefresh() {
                // Pulling down loads the next older page; false keeps an empty reply from
                // scheduling a clear.
                loadMessages(false);
            }
        });
    }

    /**
     * 获取历史消息
     */
    private void loadMessages(final boolean clearWhenEmpty) {

        AppLog.info("conversation  111  :" + peerId);
        // The conversation is looked up by the peer's IM id, not by the app user id.
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peerId);
        AppLog.info("conversation  222");
        // Asks for up to 20 messages from the lastMessage anchor; both callbacks stop the refresh
        // spinner if it is running.
        conversation.getMessage(20, lastMessage, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                AppLog.error("getMessage    onError   code:" + code + "  errorStr:" + desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> msgs) {

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                // 成功回调
                if (needClearMessages) {
                    needClearMessages = false;
                    messages.clear();
                }

                // A non-empty batch moves the anchor to its last element; an empty one leaves the
                // anchor in place and, on a clearing load, sets needClearMessages.
                if (msgs.size() != 0) {
                    lastMessage = msgs.get(msgs.size() - 1);
                } else {
                    if (clearWhenEmpty) {
                        needClearMessages = true;
                    }
                }

                // Each new message is inserted at index 0 and ones already in the list are
                // skipped. If a batch arrives newest first, say m30 down to m11, inserting one by
                // one puts m11 at the top and m30 just above the earlier m31, keeping the list
                // oldest first.
                for (TIMMessage message : msgs) {

                    if (messages.contains(message)) {
                        continue;
                    }

                    messages.add(0, message);
                }

                // The argument is not read; refreshMessages redraws from the adapter's data.
                refreshMessages(messages);

            }
        });
    }


    /**
     * 初始化消息列表
     */
    private void initRecyclerView() {

        // The adapter gets the messages list that loadMessages fills, and refreshMessages only
        // notifies it of the change.
        chatAdapter = new ChatAdapter(getBaseContext(), messages);
        topLoadMoreRCV.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        topLoadMoreRCV.setAdapter(chatAdapter);
        topLoadMoreRCV.addItemDecoration(new SpacesItemDecoration(0, 10));

        chatAdapter.setOnChildVoiceViewClickListener(new ChatAdapter.VoiceClickListener() {
            @Override
            public void onVoiceClick(String url, View voiceView, ImageView iconView, int position) {

                // One player serves every bubble, so tapping another voice message stops the
                // current one before the new clip plays.
                if (audioPlayer == null) {
                    audioPlayer = new AudioPlayer(getBaseContext(), null);
                }

                if (audioPlayer.isPlaying()) {
                    audioPlayer.stop();
                }

                // The bubble icon's background must be an AnimationDrawable or this cast throws;
                // it is handed to the player along with the clip URL.
                audioPlayer.play(url, (AnimationDrawable) iconView.getBackground());
                audioPlayer.setOnMusicListener(new AudioPlayer.OnMusicListener() {

                    @Override
                    public void onStop() {
                    }

                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Playback starts only once the media has been prepared.
                        mp.start();
                    }

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                    }

                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    }
                });
            }
        });

        chatAdapter.setOnChildToHeadViewClickListener(new ChatAdapter.HeadClickListener() {
            @Override
            public void onHeadClick(long id, int position) {
                // A tapped avatar opens that user's detail screen: with isSelfInfoUpdate false,
                // showUserInfo navigates instead of updating the cache.
                isSelfInfoUpdate = false;
                userInfoPresenter.loadUserInfo(AppCache.getLogin().getUserVo().getUserId(), id);
            }
        });

        topLoadMoreRCV.scrollToPosition(chatAdapter.getMessages().size() - 1);
    }

    /**
     * 刷新聊天消息
     */
    private void refreshMessages(List<TIMMessage> messages) {
        // notifyDataSetChanged redraws the whole list; the scroll is posted 100 ms later so it
        // runs after the new rows have had time to lay out.
        chatAdapter.notifyDataSetChanged();
        topLoadMoreRCV.postDelayed(new Runnable() {
            @Override
            public void run() {
                topLoadMoreRCV.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        }, 100);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void applyStatusBarColor(int color) {
        Window window = getWindow();
        // Translucent status must be cleared and bar-background drawing enabled, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 5001 is the camera result and 5002 the gallery result. A cancelled camera sends nothing.
        if (requestCode == 5001 && resultCode == RESULT_OK) {
            // 拍照
            String imgPath = FileUtil.getFilePath(FileUtil.getFilePath(getPathFromUri(CameraHelper.photoUri)));
            // The camera photo is read from the URI CameraHelper holds for the capture; setting
            // isImageUpload before uploadFile makes it upload and send as an image.
            isImageUpload = true;
            uploadFile(imgPath, 0);
        } else if (requestCode == 5002) {
            // 相册选图
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                // Only the read and write grant bits of the result are kept when asking to hold
                // the URI permission; a provider refusal is caught and the path is still resolved.
                int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                try {
                    BaseApplication.getInstance().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
                if (uri != null) {
                    String path = FileUtil.getFilePath(FileUtil.getFilePath(getPathFromUri(uri)));
                    isImageUpload = true;
                    uploadFile(path, 0);
                }
            }
        }
    }

    /**
     * 获取 Uri 对应的文件路径
     *
     * @param uri Uri
     * @return uri内容对应的path
     */
    private String getPathFromUri(Uri uri) {
        // Starts as an empty path, returned for URIs that match no case below, such as file URIs;
        // a lookup that finds no path returns null.
        String path = "";
        if (DocumentsContract.isDocumentUri(getBaseContext(), uri)) {
            // 如果是 document 类型的 Uri
            String documentId = DocumentsContract.getDocumentId(uri);
            // Media document ids look like image:123; the part after the colon is the row id,
            // giving the selection _id=123 against external images.
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // 解析出数字格式的id
                documentId = documentId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + documentId;
                path = getDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            }

            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Numeric download document ids are appended to the public downloads URI; any other
                // id (such as "raw:..." or "msf:...") is looked up through the document URI itself.
                Uri documentUri = TextUtils.isDigitsOnly(documentId) ? ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId)) : uri;
                path = getDataColumn(documentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是 content 类型的 Uri
            path = getDataColumn(uri, null);
        }

        return path;
    }

    /**
     * 获取 Uri 中的文件路径
     *
     * @param uri       Uri
     * @param selection 条件语句
     * @return uri内容对应的path
     */
    private String getDataColumn(Uri uri, String selection) {
        String path = null;
        // Queries all columns with the given selection and reads only the first row.
        Cursor cursor = getBaseContext().getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Reads the DATA column, which holds a file-system path on the device; a provider
                // without that column gives no path.
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (columnIndex != -1) {
                    path = cursor.getString(columnIndex);
                }
            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }
        return path;
    }

    private void uploadFile(final String imgPath, final long duration) {

        // Loading is shown before the file check so every exit path below, including the upload
        // callbacks, can hide it; duration is only used for voice.
        showLoading();
        File file = new File(imgPath);

        if (!file.exists()) {
            showToast("文件不存在");
            hideLoading();
            return;
        }

        OkhttpUploadMultipleFileUtil uploadUtil = new OkhttpUploadMultipleFileUtil(new OkhttpUploadMultipleFileUtil.OnUploadListener() {
            @Override
            public void onUploadFail(String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onUploadSuccess(FileUploadNetWordResult result) {

                hideLoading();

                // 1000 is the success code of the upload response; its data is the stored file's
                // URL, which goes into the chat payload.
                if (result.getCode() == 1000) {

                    // 图片
                    if (isImageUpload) {

                        // 获取图片的宽高
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;//只读边,不读内容
                        // Decoding bounds only fills outWidth and outHeight without loading
                        // pixels, for example 1080 and 1920 for a portrait photo, which go into
                        // the ImageChat payload.
                        BitmapFactory.decodeFile(imgPath, options);

                        ImageChat imageChat = new ImageChat();
                        imageChat.setImgUrl(result.getData());
                        imageChat.setHeight(options.outHeight);
                        imageChat.setWidth(options.outWidth);

                        // Content type 2 marks an image payload, the same case recordBehavior
                        // reads back.
                        messagePresenter.sendMessage(AppCache.getLogin().getUserVo().getUserId(), targetUserId, 2, JsonUtil.toJson(imageChat));
                    } else {

                        // 发送语音信息
                        VoiceChat voiceChat = new VoiceChat();
                        voiceChat.setDuration(duration);
                        voiceChat.setUrl(result.getData());
                        // Content type 3 marks voice, carrying the duration passed in from
                        // onRecordFinished.
                        messagePresenter.sendMessage(AppCache.getLogin().getUserVo().getUserId(), targetUserId, 3, JsonUtil.toJson(voiceChat));
                    }

                } else {
                    showToast("上传失败，请重试");
                }
            }

            @Override
            public void onBeforeUpload() {

            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, boolean done) {

            }

            @Override
            public void onAfterUpload() {

            }
        });

        // The upload runs asynchronously; loading stays up until the fail or success callback
        // hides it.
        uploadUtil.upload(ApiConfig.BASE_URL + "/api/file/upload", file, isImageUpload ? 1001 : 1002);

    }

    @Override
    public void onRecordFinished(String audioPath, int duration) {
        // Clears the image flag first so the clip uploads and sends as voice.
        isImageUpload = false;
        uploadFile(audioPath, duration);

    }

    @Override
    public void onSendError(String msg) {
        showToast(msg);
    }

    @Override
    public void onMessageSent(NetWordResult netWordResult) {

    }

    @Override
    public void onReported() {
        showToast("举报已提交,我们将尽快处理");
    }


    @Override
    public void onBegin() {

    }

    @Override
    public void onVoiceStart(String path) {
    }

    @Override
    public void showUserInfo(UserDetailResponse userDetailResponse) {
        // True only after a payment success broadcast: the cached login is rebuilt from the reply
        // and ImManager runs initIfEnabled afterwards. Otherwise the reply came from an avatar
        // tap, and that user opens in the detail screen flagged as coming from chat.
        if (isSelfInfoUpdate) {
            LoginResponse loginResponse = AppCache.getLogin();
            loginResponse.setBalanceVo(userDetailResponse.getBalanceVo());
            loginResponse.setUserVo(userDetailResponse.getUserVo());
            loginResponse.setUserTokenVo(userDetailResponse.getUserTokenVo());
            loginResponse.setSwitchVo(userDetailResponse.getSwitchVo());
            AppCache.setLogin(loginResponse);
            ImManager.getInstance().initIfEnabled();
        } else {
            ARouter.getInstance().build("/app/detail").withSerializable("userVo", userDetailResponse.getUserVo()).withBoolean("isChat", true).navigation();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSessionExpired() {

        // 聊天聊天需要记录行为
        recordBehavior(1);

        if (vipDialog == null) {
            vipDialog = new OpenVipDlg(this);
        }

        vipDialog.setOnPayOrderSuccessListener(new OpenVipDlg.PayOrderListener() {
            @Override
            public void onPayFinished(NetWordResult netWordResult, int type) {

                // 聊天聊天需要记录行为
                recordBehavior(2);

                showLoading();
                // Type 0 pays through the handler path, answered in payHandler; type 1 parses a
                // prepay model and its result arrives as a broadcast to payReceiver. Either way
                // the loading shown above is hidden there.
                if (type == 0) {
                    PayUtils.startAlipay(ChatActivity.this, payHandler, (String) netWordResult.getData());
                } else if (type == 1) {
                    WeChatPayModel weChatPayModel = JsonUtil.fromJson(netWordResult.getData(), WeChatPayModel.class);
                    PayUtils.startWechatPay(ChatActivity.this, weChatPayModel.getWeprepay());
                }
            }
        });
        vipDialog.show();
    }

    private void recordBehavior(int action) {

        // With no history, the behavior is sent with message id 0 and empty content.
        if (messages.size() == 0) {
            behaviorPresenter.addBehavior(AppCache.getLogin().getUserVo().getUserId(), action, targetUserId, 0, "");
        } else {
            // 取最后一条消息的内容
            TIMCustomElem elem = (TIMCustomElem) messages.get(messages.size() - 1).getElement(0);
            MyMessage msg = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);

            String content = "";
            // Types 6, 2 and 3 carry nested JSON from which the tip text, image URL or voice URL
            // is taken; 5 and 0 carry the string itself; any other type leaves content empty.
            switch (msg.getContentType()) {
                case 6:
                    content = JsonUtil.fromJson(msg.getContent(), TextTipChat.class).getContent();
                    break;
                case 2:
                    content = JsonUtil.fromJson(msg.getContent(), ImageChat.class).getImgUrl();
                    break;
                case 5:
                    content = (String) msg.getContent();
                    break;
                case 3:
                    content = JsonUtil.fromJson(msg.getContent(), VoiceChat.class).getUrl();
                    break;
                case 0:
                    content = (String) msg.getContent();
                    break;
            }
            // Long.valueOf turns the IM message id into the numeric id sent with the behavior, so
            // that id must be a decimal number or this throws.
            behaviorPresenter.addBehavior(AppCache.getLogin().getUserVo().getUserId(), action, targetUserId, Long.valueOf(messages.get(messages.size() - 1).getMsgId()), content);
        }
    }

    /**
     * Created in initPresenters, so recordBehavior can only run after that.
     */
    private BehaviorPresenter behaviorPresenter;

    @Override
    public void onBehaviorSuccess() {

    }

    @Override
    public void onBehaviorError(String msg) {

    }
}
