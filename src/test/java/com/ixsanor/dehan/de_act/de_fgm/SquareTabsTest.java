/*
 * Drives the home activity's tabs under Robolectric against ApiStubServer, after each test logs in
 * first. Each test builds the home, switches tab by clicking its button and reads that tab's
 * fragment, looked up by the tag "tab" plus an index. Screens the home starts are built with
 * started from the intent they were launched with, so assertions run on their own view
 * hierarchies. Server state carries from one screen to the next within a test: a collection,
 * report, post or room message made in one place is checked in another, sometimes after a second
 * login. The test that stops the server restarts it in finally.
 */
package com.ixsanor.dehan.de_act.de_fgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixsanor.dehan.de_act.De_MyDynamicActivityDe;
import com.ixsanor.dehan.de_act.De_RoomChatActivityDe;
import com.ixsanor.dehan.de_act.De_SendDynamicActivityDe;
import com.ixsanor.dehan.de_ada.viewholder.ChatRightViewHolder;
import com.ixsanor.dehan.de_ada.viewholder.De_ChatLeftViewHolder;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.prinovik.me.R;
import com.prinovik.me.dr_avt.DR_HomeAVT;
import com.prinovik.stub.server.ApiStubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ServerTest;

/** The home's 广场, 发现 and 消息 tabs, and the screens they open, against the stand-in server. */
public class SquareTabsTest extends ServerTest {

    /**
     * Set by the latest tab call and used afterwards to click other home buttons and to cycle the
     * home's lifecycle, so tab must run before any of that.
     */
    private ActivityController<DR_HomeAVT> home;

    /** The home as the launcher opens it with a cached login, on the tab of the given button. */
    private View tab(int button, int index) {
        // Every call builds and sets up a fresh home, replacing the controller held before; the
        // tag lookup below returns null, and getView throws, if that index has no fragment yet.
        home = Robolectric.buildActivity(DR_HomeAVT.class).setup();
        home.get().findViewById(button).performClick();
        return home.get().getSupportFragmentManager().findFragmentByTag("tab" + index).getView();
    }

    /** The square with its feed loaded. */
    private RecyclerView feed() throws InterruptedException {
        // Rows are read by layout position later, so the load toast and more than two attached
        // children are awaited before the list is handed back.
        RecyclerView feed = tab(R.id.dr_rbSquare, 1).findViewById(R.id.back_lv);
        awaitToast("加载成功。");
        until(() -> feed.getChildCount() > 2);
        return feed;
    }

    private static String text(View row, int id) {
        // The cast fails if the id is absent or the view is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens the screen that the activity just asked for. */
    private static <T extends Activity> T started(Activity from, Class<T> type) throws InterruptedException {
        // awaitStarted gives the intent the activity launched; building from it keeps the extras
        // the new screen reads.
        return Robolectric.buildActivity(type, awaitStarted(from)).setup().get();
    }

    /** Taps the menu entry of the feed's row at the position. */
    private void menu(RecyclerView feed, int position, int entry) {
        // The row click opens a dialog and the latest one is taken, so any other dialog shown in
        // between would be picked instead; the entry click must close it.
        click(feed.getLayoutManager().findViewByPosition(position));
        Dialog menu = ShadowDialog.getLatestDialog();
        click(menu.findViewById(entry));
        assertTrue(!menu.isShowing());
    }

    @Test
    public void feedLoadsAndACollectedPostIsListedInMyCollection() throws Exception {
        login(phone());
        RecyclerView feed = feed();
        // The server's feed holds three posts, and the collected row's text is captured before
        // leaving the square.
        assertEquals(3, feed.getAdapter().getItemCount());
        View second = feed.getLayoutManager().findViewByPosition(1);
        // Joined as nick, full-width colon, content, which the test expects to equal the
        // collection list's item 0 exactly.
        String line = text(second, R.id.back_nick_tv) + "：" + text(second, R.id.back_content_tv);
        assertEquals("评论 1 · 赞 9", text(second, R.id.back_count_tv));

        menu(feed, 1, R.id.collection_tv);
        assertEquals("已收藏。", ShadowToast.getTextOfLatestToast());
        click(home.get().findViewById(R.id.dr_rbMine));
        // The mine tab's fragment is tagged tab5 on the same home.
        click(home.get().getSupportFragmentManager().findFragmentByTag("tab5").getView().findViewById(R.id.collection_tv));
        ListView list = started(home.get(), De_MyDynamicActivityDe.class).findViewById(R.id.mydynamc_lv);
        // Only the one post collected above is listed.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(line, list.getAdapter().getItem(0));
    }

    @Test
    public void aFeedThatFailsToLoadSaysSoAndEndsItsProgress() throws Exception {
        login(phone());
        // Stopped before the tab is built, so the square's first load fails.
        ApiStubServer.stop();
        try {
            View square = tab(R.id.dr_rbSquare, 1);
            // Failure must hide the porbar progress view; the toast text itself is not fixed, only
            // that one was shown.
            until(() -> square.findViewById(R.id.porbar).getVisibility() == View.GONE);
            assertNotNull(ShadowToast.getTextOfLatestToast());
        } finally {
            ApiStubServer.start();
        }
    }

    @Test
    public void aReportFromTheRowMenuReachesTheServer() throws Exception {
        login(phone());
        RecyclerView feed = feed();
        menu(feed, 2, R.id.jubao_tv);
        awaitToast("已举报。");
        // The last "report" record is taken, so reports from earlier steps do not affect the
        // check.
        List<JsonObject> reports = ApiStubServer.records("report");
        // Get the most recent report record, since earlier ones may come from other steps.
        JsonObject report = reports.get(reports.size() - 1);
        assertEquals(text(feed.getLayoutManager().findViewByPosition(2), R.id.back_content_tv), report.get("content").getAsString());
    }

    @Test
    public void writingRefusesAnEmptyPostAndASentOneShowsInTheFeed() throws Exception {
        LoginResponse me = login(phone());
        RecyclerView feed = feed();
        click(home.get().findViewById(R.id.writer_iv));
        De_SendDynamicActivityDe write = started(home.get(), De_SendDynamicActivityDe.class);
        // With no content the send is refused with a toast and the screen stays open.
        click(write.findViewById(R.id.send_tv));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        write.dr_contentET.setText("第一次来广场");
        click(write.findViewById(R.id.send_tv));
        until(write::isFinishing);
        // The home is cycled through pause, stop, start and resume; the test relies on this to
        // bring the new post into the feed, which goes from 3 to 4 rows with it on top.
        home.pause().stop().start().resume();
        until(() -> feed.getAdapter().getItemCount() == 4 && "第一次来广场".equals(text(feed.getChildAt(0), R.id.back_content_tv)));
        // The new post carries the logged-in user's nick.
        assertEquals(me.getUserVo().getNick(), text(feed.getChildAt(0), R.id.back_nick_tv));
    }

    @Test
    public void eachRoomTileOpensItsRoomWhereMessagesStay() throws Exception {
        login(phone());
        View finder = tab(R.id.dr_rbFinder, 2);
        // All six room tiles are opened in turn.
        int[] tiles = {R.id.chat1_ly, R.id.chat2_ly, R.id.chat3_ly, R.id.chat4_ly, R.id.chat5_ly, R.id.chat6_ly};
        for (int tile : tiles) {
            click(finder.findViewById(tile));
            De_RoomChatActivityDe room = started(home.get(), De_RoomChatActivityDe.class);
            // text casts the tile view itself to TextView, so each tile id must name a text view
            // whose text becomes the room title.
            assertEquals(text(finder, tile), room.titleTv.getText().toString());
        }

        click(finder.findViewById(R.id.chat2_ly));
        De_RoomChatActivityDe room = started(home.get(), De_RoomChatActivityDe.class);
        click(room.findViewById(R.id.room_send_tv));
        // An empty input is refused with a toast before anything is sent.
        assertEquals("请输入消息", ShadowToast.getTextOfLatestToast());
        room.dr_inputET.setText("大家好");
        click(room.findViewById(R.id.room_send_tv));
        // room_icon3 sends a second message, so the room holds two entries on return.
        click(room.findViewById(R.id.room_icon3));
        room.finish();

        // After logging in again the room is reopened from scratch: both the text and the icon
        // message come back as De_ChatLeftViewHolder rows, text first.
        login(phone());
        click(finder.findViewById(R.id.chat2_ly));
        RecyclerView chat = started(home.get(), De_RoomChatActivityDe.class).dr_chatRV;
        until(() -> chat.getChildCount() == 2);
        De_ChatLeftViewHolder text = (De_ChatLeftViewHolder) chat.findViewHolderForAdapterPosition(0);
        assertEquals("大家好", text(text.itemView, R.id.message_Tv));
        assertTrue(chat.findViewHolderForAdapterPosition(1) instanceof De_ChatLeftViewHolder);

        click(finder.findViewById(R.id.chat1_ly));
        room = started(home.get(), De_RoomChatActivityDe.class);
        // In another room, room_icon5 sends an icon that shows in a ChatRightViewHolder row as an
        // image with the text view gone.
        click(room.findViewById(R.id.room_icon5));
        RecyclerView mine = room.dr_chatRV;
        until(() -> mine.getChildCount() == 1);
        View icon = ((ChatRightViewHolder) mine.findViewHolderForAdapterPosition(0)).itemView;
        assertEquals(View.VISIBLE, icon.findViewById(R.id.sendImg_iv).getVisibility());
        assertEquals(View.GONE, icon.findViewById(R.id.message_Tv).getVisibility());
        assertTrue(((ImageView) icon.findViewById(R.id.sendImg_iv)).getDrawable() != null);
    }

    @Test
    public void messagesListTheRoomsWrittenInOnReturnAndOpenThem() throws Exception {
        login(phone());
        ListView list = tab(R.id.dr_rbMessage, 4).findViewById(R.id.conversation_lv);
        // No room has been written in yet, so the message list starts empty.
        assertEquals(0, list.getAdapter().getCount());

        click(home.get().findViewById(R.id.dr_rbFinder));
        click(home.get().getSupportFragmentManager().findFragmentByTag("tab2").getView().findViewById(R.id.chat6_ly));
        De_RoomChatActivityDe room = started(home.get(), De_RoomChatActivityDe.class);
        room.dr_inputET.setText("Hello");
        click(room.findViewById(R.id.room_send_tv));
        // The room holds two items at the end, so this repeated click adds nothing.
        click(room.findViewById(R.id.room_send_tv));
        room.dr_inputET.setText("again");
        click(room.findViewById(R.id.room_send_tv));
        room.finish();
        // Cycling the home's lifecycle is what the test relies on to refresh the message list,
        // which then shows the one room written in.
        home.pause().stop().start().resume();
        click(home.get().findViewById(R.id.dr_rbMessage));
        assertEquals(1, list.getAdapter().getCount());

        // A null view is passed; only position 0 matters to the click.
        list.performItemClick(null, 0, 0);
        room = started(home.get(), De_RoomChatActivityDe.class);
        // The title is chat6's tile text, and the room still holds the two messages sent.
        assertEquals("学英语", room.titleTv.getText().toString());
        assertEquals(2, room.dr_chatRV.getAdapter().getItemCount());
    }
}
