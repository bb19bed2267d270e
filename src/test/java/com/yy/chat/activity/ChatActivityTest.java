/*
 * Drives the chat screen under Robolectric. setUp loads config into AppCache and makes a VIP peer;
 * each test then signs me in, lets the peer send messages through ChatPresenter, opens
 * ChatActivity through ARouter, and checks its RecyclerView rows, dialogs, toasts and the records
 * ApiStubServer keeps. The helpers share the fields peer and me, AppCache's login and the IM
 * conversation, so signIn must run before peerSends, which reads me. until polls while idling the
 * main looper, so posted callbacks and network results reach the views before each check.
 */
package com.yy.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.prinovik.me.dr_avt.DR_DetailAVT;
import com.prinovik.stub.server.ApiStubServer;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.R;
import com.yy.chat.adapter.ChatAdapter;
import com.yy.chat.dialog.OpenVipDlg;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.VoiceChat;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.ServerTest;
import app.base.common.api.ApiConfig;
import app.chat.ChatPresenter;
import app.chat.ChatView;
import app.config.ConfigPresenter;
import app.config.ConfigView;
import app.im.ImManager;
import app.util.AppCache;
import app.util.JsonUtil;
import app.vippay.VipPayPresenter;
import app.vippay.VipPayView;

/** The chat screen (/chat/chat) against the stand-in API server and the IM stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatActivityTest extends ServerTest {

    /**
     * app is read by open and the picker test; peer is set in setUp, me by signIn or directly in a
     * test, and both stay for the whole test.
     */
    private Application app;
    private LoginResponse peer, me;

    /** A file picked in the document picker: the picker's provider answers its path. */
    public static class PickedFiles extends ContentProvider {
        /**
         * Static so the provider instance Robolectric creates reads the path the test set; it must
         * be set before the chat queries the URI.
         */
        public static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Answers every query with one row holding path in the _data column, whatever URI,
            // projection or selection is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        new ConfigPresenter(view(ConfigView.class)).loadConfig();
        ConfigResponse config = await("showConfig");
        AppCache.setConfig(config);
        AppCache.setProtocol(config.getProtocolVo());
        AppCache.setShowMakeFriendTip(true);
        peer = login(phone());
        vip(peer);
    }

    /** A paid VIP order, the test's own call setting the billing stand-in to paid. */
    private void vip(LoginResponse user) throws Exception {
        new VipPayPresenter(view(VipPayView.class)).payVip(user.userVo.userId, 1, 3, 1);
        paid(await("onPaySuccess"));
    }

    /** Logs in as the app does after login, then the IM stand-in too. */
    private LoginResponse signIn(boolean vip) throws Exception {
        me = login(phone());
        if (vip) vip(me);
        // The IM SDK is set up with the config's app id and then logged in with my token's IM id
        // and sign; await blocks until the callback's onSuccess.
        ImManager.getInstance().initSdk((int) AppCache.getConfig().getTxImVo().getSdkappid());
        TIMManager.getInstance().login(me.userTokenVo.getImId(), me.userTokenVo.getImSign(), view(TIMCallBack.class));
        await("onSuccess");
        return me;
    }

    @Test
    public void aRefusedImLoginIsLogged() throws Exception {
        // No VIP and no signIn, since the IM login in this test is meant to fail.
        me = login(phone());
        ImManager.getInstance().initSdk((int) AppCache.getConfig().getTxImVo().getSdkappid());
        // The sign "expired" replaces the real one, so the IM login is refused and the test waits
        // for the AppLog line carrying code 6206.
        ImManager.getInstance().login(me.userTokenVo.getImId(), "expired");
        until(() -> ShadowLog.getLogsForTag("AppLog").stream().anyMatch(log -> log.msg.startsWith("login failed. code: 6206")));
    }

    /** The peer sends a message through the stand-in as itself, and the IM stand-in delivers it. */
    private void peerSends(int type, String content) throws Exception {
        TIMConversation withPeer = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer.userVo.getImId());
        // The unread count is read before sending, so the wait below ends only when exactly one
        // new message has reached my side of the conversation.
        long unread = withPeer.getUnreadMessageNum();
        // The request is made while AppCache holds the peer's login, and mine is restored before
        // waiting so the open chat keeps acting as me.
        AppCache.setLogin(peer);
        new ChatPresenter(view(ChatView.class)).sendMessage(peer.userVo.userId, me.userVo.userId, type, content);
        await("onMessageSent");
        AppCache.setLogin(me);
        until("the delivery", () -> withPeer.getUnreadMessageNum() == unread + 1);
    }

    private void until(String what, BooleanSupplier done) throws InterruptedException {
        // Checks up to 400 times with a 20 ms sleep after each miss, about 8 seconds, idling the
        // main looper before each check so posted work runs; then fails naming what it waited for.
        for (int i = 0; i < 400; i++, Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
        }
        throw new AssertionError("no " + what);
    }

    /** Opens the chat with the peer as DR_DetailAVT and the topic rows do, and waits for its history. */
    private ChatActivity open(int rows) throws Exception {
        // Uses the same three extras as the app's navigation; ARouter starts the activity on app,
        // and the recorded intent builds and sets up ChatActivity.
        ARouter.getInstance().build("/chat/chat").withLong("toUserId", peer.userVo.userId)
                .withString("toUserName", peer.userVo.nick).withString("toUserImId", peer.userVo.getImId()).navigation(app);
        Intent next = shadowOf(app).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, next).setup().get();
        // The history loads asynchronously, so the screen counts as open only once the adapter
        // holds the expected number of rows.
        until(rows + " rows", () -> chat.topLoadMoreRCV.getAdapter().getItemCount() == rows);
        return chat;
    }

    private static MyMessage message(TIMMessage m) {
        // The first element of each message is a custom element whose bytes are the JSON of a
        // MyMessage.
        return JsonUtil.fromJson(new String(((TIMCustomElem) m.getElement(0)).getData()), MyMessage.class);
    }

    private static java.util.List<TIMMessage> messages(ChatActivity chat) {
        return ((ChatAdapter) chat.topLoadMoreRCV.getAdapter()).getMessages();
    }

    private static ChatAdapter.ChatViewHolder row(ChatActivity chat, int position) {
        RecyclerView list = chat.topLoadMoreRCV;
        // The scroll takes effect only once the list is measured and laid out, here at 480 by 800
        // px; a position still off screen gives null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return (ChatAdapter.ChatViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static void touch(View view, int action, float y) {
        // Down time 0 and x 10 for every event; only the action and y vary between calls.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, y, 0));
    }

    private static String toast() {
        // Idles first so a toast posted to the main looper has been shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void opensWithThePeersNickAndHistoryAndPullingLoadsOlderMessages() throws Exception {
        signIn(true);
        // 25 messages against a first page of 20 rows: the page is the newest 20, m6 to m25, since
        // 25 - 20 + 1 = 6.
        for (int i = 1; i <= 25; i++) peerSends(0, "m" + i);
        ChatActivity chat = open(20);
        assertEquals(peer.userVo.nick, text(chat.nick));
        assertEquals("m6", message(messages(chat).get(0)).getContent());

        chat.topLoadMoreRCV.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        View pull = chat.refreshLayout;
        // A press at y 10 dragged to y 300 and released pulls the refresh layout down 290 px,
        // which must load the five older messages.
        touch(pull, MotionEvent.ACTION_DOWN, 10);
        touch(pull, MotionEvent.ACTION_MOVE, 150);
        touch(pull, MotionEvent.ACTION_MOVE, 300);
        touch(pull, MotionEvent.ACTION_UP, 300);
        until("older messages", () -> chat.topLoadMoreRCV.getAdapter().getItemCount() == 25);
        assertEquals("m1", message(messages(chat).get(0)).getContent());
        assertEquals("m25", message(messages(chat).get(24)).getContent());
        // The refresh indicator must stop once the older page is in.
        assertFalse(chat.refreshLayout.isRefreshing());
    }

    @Test
    public void textIsSentAndThePeersReplyArrivesLive() throws Exception {
        signIn(true);
        ChatActivity chat = open(0);
        java.util.List<Integer> inserted = new java.util.ArrayList<>();
        // Records where each insert lands; the final check expects one single-row insert at 0,
        // then one at 1, rather than a full refresh.
        chat.topLoadMoreRCV.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }
        });
        chat.findViewById(R.id.img_send).performClick();
        // An empty edit text must give this toast and send nothing.
        assertEquals("要输入内容才能发送哦", toast());

        chat.edtContent.setText("你好");
        chat.findViewById(R.id.img_send).performClick();
        until("my row", () -> chat.topLoadMoreRCV.getAdapter().getItemCount() == 1);
        // After sending, the edit text is cleared and my message binds to the myText view, while
        // the peer's binds to toText.
        assertEquals("", text(chat.edtContent));
        assertEquals("你好", text(row(chat, 0).myText));

        peerSends(0, "见到你很高兴");
        until("the peer's row", () -> chat.topLoadMoreRCV.getAdapter().getItemCount() == 2);
        assertEquals("见到你很高兴", text(row(chat, 1).toText));
        assertEquals(java.util.Arrays.asList(0, 1), inserted);
    }

    @Test
    public void rowsOfEveryContentTypeRenderWithTimeLabelsFiveMinutesApartAndJumpLinks() throws Exception {
        signIn(true);
        // Content types 0, 2, 3, 4, 5, 6 and 9 in that order, one row each, with jump markup in
        // the first text message.
        peerSends(0, "看看[jump=3 ext=0 colorType=1]我的资料[/jump]");
        peerSends(2, "{\"imgUrl\":\"" + ApiConfig.BASE_URL + "/img/a.png\",\"width\":200,\"height\":100}");
        // Moves the server clock on six minutes between the image and the voice message, so the
        // time label shows on the text row, is hidden on the image row sent within five minutes of
        // it, and shows again on the voice row 360 s later.
        ApiStubServer.later(Duration.ofMinutes(6).getSeconds());
        peerSends(3, "{\"url\":\"" + ApiConfig.BASE_URL + "/files/v.amr\",\"duration\":12}");
        peerSends(4, "有人敲了敲你");
        peerSends(5, "对方已通过验证");
        peerSends(6, "{\"content\":\"送你一朵花\",\"tips\":\"收到礼物\"}");
        peerSends(9, "新消息");
        ChatActivity chat = open(7);

        ChatAdapter.ChatViewHolder text = row(chat, 0);
        assertEquals(View.VISIBLE, text.toTextTime.getVisibility());
        assertEquals("看看我的资料", text(text.toText));
        // The markup is stripped to its display text, and those six characters carry one
        // ClickableSpan for the jump.
        assertEquals(1, ((Spanned) text.toText.getText()).getSpans(0, 6, ClickableSpan.class).length);
        ChatAdapter.ChatViewHolder image = row(chat, 1);
        assertEquals(View.GONE, image.toImageTime.getVisibility());
        // The 200 by 100 size in the JSON keeps its 2:1 ratio on the image view.
        assertEquals(image.toImage.getLayoutParams().width, 2 * image.toImage.getLayoutParams().height);
        ChatAdapter.ChatViewHolder voice = row(chat, 2);
        assertEquals(View.VISIBLE, voice.toVoiceTime.getVisibility());
        assertEquals("12''", text(voice.toVoiceDuration));
        assertEquals("有人敲了敲你", text(row(chat, 3).toText));
        assertEquals("对方已通过验证", text(row(chat, 4).textTip));
        assertEquals("收到礼物", text(row(chat, 5).toTextTipTip));
        // Type 9 falls back to the toNoTypeText view.
        assertEquals("请升级新版本查看", text(row(chat, 6).toNoTypeText));
    }

    @Test
    public void imageIsPickedUploadedAndSent() throws Exception {
        signIn(true);
        ChatActivity chat = open(0);
        // An 80 by 60 PNG in the cache dir, served by PickedFiles under the authority
        // picked.files.
        File png = new File(app.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "png", png);
        PickedFiles.path = png.getPath();
        Robolectric.setupContentProvider(PickedFiles.class, "picked.files");

        // The emoji button opens a dialog whose file entry starts an ACTION_OPEN_DOCUMENT pick for
        // a result; the test answers it with a PickedFiles content URI.
        chat.findViewById(R.id.img_emoji).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog photos = ShadowDialog.getLatestDialog();
        photos.findViewById(R.id.tv_file).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.files/1")));

        until("my image row", () -> chat.topLoadMoreRCV.getAdapter().getItemCount() == 1);
        MyMessage sent = message(messages(chat).get(0));
        assertEquals(2, sent.getContentType());
        assertTrue(JsonUtil.toJson(sent.getContent()).contains("\"width\":80"));
        ChatAdapter.ChatViewHolder row = row(chat, 0);
        assertNotNull(row.myImage);
        // Aspect check: width times 60 must equal height times 80 within 80, so the 80:60 image
        // stays 4:3 after scaling and rounding.
        assertEquals(row.myImage.getLayoutParams().width * 60, row.myImage.getLayoutParams().height * 80, 80.0);

        String downloads = "com.android.providers.downloads.documents";
        // Second pick: the same provider is registered under the downloads documents authority and
        // declared to the package manager as a documents provider, so a document URI built with
        // that authority is served by PickedFiles, which again answers the PNG path.
        Robolectric.setupContentProvider(PickedFiles.class, downloads);
        ProviderInfo provider = new ProviderInfo();
        provider.authority = downloads;
        provider.packageName = app.getPackageName();
        provider.name = PickedFiles.class.getName();
        shadowOf(app.getPackageManager()).addOrUpdateProvider(provider);
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(new ComponentName(app, PickedFiles.class), new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        chat.findViewById(R.id.img_emoji).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();
        pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(DocumentsContract.buildDocumentUri(downloads, "msf:12")));
        until("my image row from downloads", () -> chat.topLoadMoreRCV.getAdapter().getItemCount() == 2);
        // The document URI also yields an image message, now at position 1.
        assertEquals(2, message(messages(chat).get(1)).getContentType());
    }

    @Test
    public void voiceIsRecordedUploadedSentAndPlaysOnTap() throws Exception {
        signIn(true);
        ChatActivity chat = open(0);
        // The voice button switches the input to btnVoice.
        chat.findViewById(R.id.img_voice).performClick();
        assertEquals(View.VISIBLE, chat.btnVoice.getVisibility());

        touch(chat.btnVoice, MotionEvent.ACTION_DOWN, 5);
        // Pressing starts recording to btnVoice.path, and the test writes a few bytes there for
        // the upload to send.
        try (FileOutputStream out = new FileOutputStream(chat.btnVoice.path)) {
            out.write(new byte[]{'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3});
        }
        // Three seconds of looper time pass before release, which the row later shows as a
        // duration of 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(chat.btnVoice, MotionEvent.ACTION_UP, 5);

        until("my voice row", () -> chat.topLoadMoreRCV.getAdapter().getItemCount() == 1);
        MyMessage sent = message(messages(chat).get(0));
        VoiceChat voice = JsonUtil.fromJson(sent.getContent(), VoiceChat.class);
        assertEquals(3, voice.getDuration());
        ChatAdapter.ChatViewHolder row = row(chat, 0);
        assertEquals("3''", text(row.myVoiceDuration));

        // Registers a 3000 ms length for the uploaded URL, so a tap plays for three seconds; the
        // icon animation must run during playback and stop after four idled seconds, past its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getUrl()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        row.myVoiceLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AnimationDrawable playing = (AnimationDrawable) row.myVoiceAnimIcon.getBackground();
        assertTrue(playing.isRunning());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(playing.isRunning());
    }

    @Test
    public void senderWhoIsNotVipMeetsTheVipWallAndStaysUnpaid() throws Exception {
        // signIn(false) leaves me without VIP, so sending meets the VIP dialog.
        signIn(false);
        ChatActivity chat = open(0);
        chat.edtContent.setText("hi");
        chat.findViewById(R.id.img_send).performClick();
        // The dialog can appear before its prices load, so the wait also needs priceAdapter to be
        // set.
        until("the VIP dialog", () -> ShadowDialog.getLatestDialog() instanceof OpenVipDlg
                && ((OpenVipDlg) ShadowDialog.getLatestDialog()).priceAdapter != null);
        OpenVipDlg vip = (OpenVipDlg) ShadowDialog.getLatestDialog();
        assertEquals(3, vip.priceAdapter.getItemCount());
        // Three price options, with item id 3 chosen by default.
        assertEquals(3, vip.selectedItemId);

        // Paying without the test marking the order paid ends in the failure toast, and the server
        // must then hold two behaviour records for me.
        vip.findViewById(R.id.open_vip).performClick();
        until("the unpaid answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        until("two behaviours", () -> ApiStubServer.records("behavior").stream()
                .filter(b -> b.get("userId").getAsLong() == me.userVo.userId).count() == 2);

        chat.edtContent.setText("hi");
        chat.findViewById(R.id.img_send).performClick();
        until("the wall again", () -> "开通会员后才能发送消息".equals(ShadowToast.getTextOfLatestToast()));
        // The second send meets the wall again, and no row is added for either blocked message.
        assertEquals(0, chat.topLoadMoreRCV.getAdapter().getItemCount());
    }

    @Test
    public void afterPayingForVipInTheOpenChatEachEarlierMessageShowsOnce() throws Exception {
        // Not VIP, with two messages from the peer already in the history.
        signIn(false);
        peerSends(0, "m1");
        peerSends(0, "m2");
        ChatActivity chat = open(2);
        chat.edtContent.setText("hi");
        chat.findViewById(R.id.img_send).performClick();
        until("the VIP dialog", () -> ShadowDialog.getLatestDialog() instanceof OpenVipDlg);
        Dialog vip = ShadowDialog.getLatestDialog();
        // Picks the payment type and option in the dialog; payPaid then waits until AppCache's
        // login shows vip equal to 1.
        click(vip.findViewById(R.id.pay_type_ll));
        click(vip.findViewById(R.id.ali_pay));
        payPaid(vip.findViewById(R.id.open_vip), () -> AppCache.getLogin().getUserVo().getVip() == 1);
        peerSends(0, "m3");
        until("the new row", () -> "m3".equals(message(messages(chat).get(messages(chat).size() - 1)).getContent()));
        // Exactly m1, m2 and m3: the history is not added again after paying, and the blocked "hi"
        // never became a row.
        assertEquals(3, messages(chat).size());
    }

    @Test
    public void tappingThePeersAvatarOpensThePeersDetail() throws Exception {
        signIn(true);
        peerSends(0, "hi");
        ChatActivity chat = open(1);
        row(chat, 0).toTextHead.performClick();
        // One-slot array so the lambda can store the intent it finds.
        Intent[] detail = new Intent[1];
        until("the detail", () -> {
            // Drains every recorded start, since other intents can be recorded around the detail
            // one, and keeps the one for DR_DetailAVT.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && DR_DetailAVT.class.getName().equals(next.getComponent().getClassName())) detail[0] = next;
            }
            return detail[0] != null;
        });
        // The detail screen gets the peer as a serialized UserVo in the userVo extra.
        UserVo shown = (UserVo) detail[0].getSerializableExtra("userVo");
        assertEquals(peer.userVo.userId, shown.userId);
    }

    @Test
    public void theKnockIconOpensNothingInARowRecycledFromTheText() throws Exception {
        signIn(true);
        // 19 texts and then a knock make exactly 20 rows, one page.
        for (int i = 1; i <= 19; i++) peerSends(0, "m" + i);
        peerSends(4, "有人敲了敲你");
        ChatActivity chat = open(20);
        // The top rows are laid out first, so scrolling down 5000 px makes the knock row at 19
        // reuse a holder first bound to a text row.
        row(chat, 0);
        chat.topLoadMoreRCV.scrollBy(0, 5000);
        ChatAdapter.ChatViewHolder knock = (ChatAdapter.ChatViewHolder) chat.topLoadMoreRCV.findViewHolderForAdapterPosition(19);
        assertEquals("有人敲了敲你", text(knock.toText));
        // performClick returns false when no click listener is set, so the reused holder must not
        // keep the text row's avatar listener.
        assertFalse(knock.toTextHead.performClick());
    }

    private void report(ChatActivity chat) {
        // Opens the more menu, then its report entry, then taps the first reason in the reasons
        // dialog.
        chat.findViewById(R.id.more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.rlv);
        // measure(0, 0) is UNSPECIFIED in both directions; with the layout after it, the reason
        // rows exist as children to click.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 480, 800);
        reasons.getChildAt(0).performClick();
    }

    @Test
    public void reportIsRefusedWithoutMessagesElseSubmitted() throws Exception {
        signIn(true);
        ChatActivity chat = open(0);
        report(chat);
        // With no messages, the report is refused with this toast.
        assertEquals("没有聊天记录，不能举报对方", toast());

        peerSends(0, "hi");
        until("the peer's row", () -> chat.topLoadMoreRCV.getAdapter().getItemCount() == 1);
        report(chat);
        until("the report", () -> "举报已提交,我们将尽快处理".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one report record naming me as reporter and the peer as target, so the refused
        // attempt left no record.
        assertEquals(1, ApiStubServer.records("report").stream().filter(r -> r.get("userId").getAsLong() == me.userVo.userId
                && r.get("toUserId").getAsLong() == peer.userVo.userId).count());
    }

    @Test
    public void friendTipClosesOnceAndIKnowHidesItForGood() throws Exception {
        signIn(true);
        ChatActivity chat = open(0);
        // Shows on open, since setUp sets the tip flag in AppCache.
        assertEquals(View.VISIBLE, chat.make_friend_tip_ll.getVisibility());
        chat.findViewById(R.id.make_friend_tip_close).performClick();
        // Closing hides it on this screen only; the next chat opens with it visible again.
        assertEquals(View.GONE, chat.make_friend_tip_ll.getVisibility());

        ChatActivity again = open(0);
        assertEquals(View.VISIBLE, again.make_friend_tip_ll.getVisibility());
        again.make_friend_tip_ll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog tip = ShadowDialog.getLatestDialog();
        // Tapping the tip shows a dialog with the friend tip text from AppCache.
        assertEquals(AppCache.getTipConfig().getFriendTip(), text(tip.findViewById(R.id.tv_content)));
        tip.findViewById(R.id.iKnow).performClick();
        assertEquals(View.GONE, again.make_friend_tip_ll.getVisibility());
        // iKnow hides it here and in a chat opened afterwards.
        assertEquals(View.GONE, open(0).make_friend_tip_ll.getVisibility());
    }
}
