/*
 * Drives the home screen's topic tab against the server that ServerTest provides. Each test logs
 * in, builds the home activity, clicks the tab, and waits for rows and for the banner before
 * acting. New topics are posted through AddTopicPresenter, then the list is reloaded by a pull
 * gesture, the refresh button or loadTopics, and the test waits until the topic is first in the
 * list. Other tests cover the release dialog's length limit and blank check, opening chat from a
 * user row, the mall banner, the mall entrance switch and the teenager exit.
 */
package com.dl.module_topic.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.chat.activity.ChatActivity;
import com.lj.module_shop.activity.CommodityActivity;
import com.dl.module_topic.R;
import com.miriria.base_self_innovate.model.OnlineResponse;
import com.prinovik.me.dr_avt.DR_CloseTeenagerAVT;
import com.prinovik.me.dr_avt.DR_HomeAVT;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.ServerTest;
import app.addtopic.AddTopicPresenter;
import app.addtopic.AddTopicView;
import app.util.AppCache;

/** The 话题 tab of the home: its list, refresh, release, rows, banner and teenager exit. */
public class TopicFragmentTest extends ServerTest {

    /**
     * Id of the user that topics() logged in, used by added() as the poster.
     */
    private long me;

    /** Logs in, opens the home on its 话题 tab and waits for the list and the banner. */
    private TopicFragment topics() throws InterruptedException {
        // Every call logs in with a new phone, so each tab opening has its own user.
        me = login(phone()).getUserVo().getUserId();
        return open();
    }

    private static TopicFragment open() throws InterruptedException {
        DR_HomeAVT home = Robolectric.buildActivity(DR_HomeAVT.class).setup().get();
        home.findViewById(com.prinovik.me.R.id.dr_rbTopic).performClick();
        // The home tags this fragment "tab3", which is how the test gets the instance behind the
        // clicked tab.
        TopicFragment fragment = (TopicFragment) home.getSupportFragmentManager().findFragmentByTag("tab3");
        // The banner, where there is one, shortens the list as it lands: rows stay put only after it.
        until(() -> fragment.recyclerView.getChildCount() > 0
                && (fragment.mallPresenter == null || fragment.cardView.getVisibility() == View.VISIBLE));
        return fragment;
    }

    private static Intent started() throws InterruptedException {
        return awaitStarted(RuntimeEnvironment.getApplication());
    }

    private String added(String topic) throws InterruptedException {
        // The topic is posted directly, and await blocks until onTopicAdded, so it is on the
        // server before any reload.
        new AddTopicPresenter(view(AddTopicView.class)).addTopic(me, topic);
        await("onTopicAdded");
        return topic;
    }

    /** The first row that shows a user. */
    private static int userRow(TopicFragment fragment) {
        // There is no bound on i: at least one row of data type 1 must exist, or get(i) runs past
        // the end and throws.
        for (int i = 0; ; i++) if (fragment.adapter.getData().get(i).getDataType() == 1) return i;
    }

    /** The view of that row, scrolled into sight. */
    private static View rowView(TopicFragment fragment, int row) throws InterruptedException {
        fragment.recyclerView.scrollToPosition(row);
        // Scrolling lays rows out on a later pass, so the holder can be null right after
        // scrollToPosition.
        until(() -> fragment.recyclerView.findViewHolderForAdapterPosition(row) != null);
        return fragment.recyclerView.findViewHolderForAdapterPosition(row).itemView;
    }

    private static String topicOf(TopicFragment fragment, int row) {
        OnlineResponse item = fragment.adapter.getData().get(row);
        // Type 1 rows are users and have no topic, so null is returned and never matches an
        // awaited topic.
        return item.getDataType() == 1 ? null : item.getMatchUserVo().getTopic();
    }

    @Test
    public void listShowsUsersAndTopicsAndPullAndButtonReloadIt() throws InterruptedException {
        TopicFragment fragment = topics();
        added("周末一起爬山");
        OnlineResponse user = fragment.adapter.getData().get(userRow(fragment));
        View row = rowView(fragment, userRow(fragment));
        assertEquals(user.getOnlineUserVo().getUserName(), ((TextView) row.findViewById(R.id.nickTv)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.topicLl).getVisibility());

        // Scrolled to the top so the refresh layout will take the drag as a pull.
        rowView(fragment, 0);
        long t = SystemClock.uptimeMillis();
        // Down at y 10, move to y 400 within 50 ms, then up: a 390 pixel downward drag starts the
        // refresh.
        fragment.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        fragment.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        fragment.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        // After reloading, the newest topic is the first row.
        until(() -> "周末一起爬山".equals(topicOf(fragment, 0)));
        row = fragment.recyclerView.getChildAt(0);
        assertEquals("周末一起爬山", ((TextView) row.findViewById(R.id.topicTv)).getText().toString());
        // Topic rows hide the user part, and user rows above hide the topic part.
        assertEquals(View.GONE, row.findViewById(R.id.userLl).getVisibility());

        added("今晚看电影");
        // The refresh button reloads the list too, shown by the second topic reaching the first
        // row.
        fragment.refreshTopicLayout.performClick();
        until(() -> "今晚看电影".equals(topicOf(fragment, 0)));
    }

    @Test
    public void listEndsAboveTheBottomBarSoItsLastRowShows() throws InterruptedException {
        TopicFragment fragment = topics();
        RecyclerView list = fragment.recyclerView;
        list.scrollToPosition(fragment.adapter.getItemCount() - 1);
        // The list is at its end only when it cannot scroll down any more, so the last child is
        // the final row.
        until(() -> !list.canScrollVertically(1));
        View last = list.getChildAt(list.getChildCount() - 1);
        int[] row = new int[2], bar = new int[2];
        last.getLocationOnScreen(row);
        ((View) fragment.releaseTv.getParent()).getLocationOnScreen(bar);
        // The last row's bottom must be at or above the top of the bar that holds releaseTv.
        assertTrue(row[1] + last.getHeight() <= bar[1]);
    }

    @Test
    public void releaseLimitsRefusesBlankAndSendsATopic() throws InterruptedException {
        TopicFragment fragment = topics();
        fragment.releaseTv.performClick();
        assertTrue(fragment.releaseDialog.isShowing());
        // 23 characters are typed and the field keeps only 20.
        fragment.topicEditText.setText("一二三四五六七八九十一二三四五六七八九十多出来");
        assertEquals(20, fragment.topicEditText.length());

        // Only spaces counts as blank: a toast is shown and the dialog stays open.
        fragment.topicEditText.setText("   ");
        ShadowDialog.getLatestDialog().findViewById(R.id.sendTv).performClick();
        assertEquals("不能发送空白", ShadowToast.getTextOfLatestToast());
        assertTrue(fragment.releaseDialog.isShowing());

        // The surrounding spaces do not survive: the row later shows the topic without them.
        fragment.topicEditText.setText(" 有人一起打羽毛球吗 ");
        ShadowDialog.getLatestDialog().findViewById(R.id.sendTv).performClick();
        assertFalse(fragment.releaseDialog.isShowing());
        awaitToast("话题正在审核，1小时内会完成审核，请稍后");
        // Sending does not refresh the list, so it is reloaded directly.
        fragment.loadTopics();
        until(() -> "有人一起打羽毛球吗".equals(topicOf(fragment, 0)));
    }

    @Test
    public void userRowOpensTheChatWithThatUser() throws Exception {
        TopicFragment fragment = topics();
        OnlineResponse user = fragment.adapter.getData().get(userRow(fragment));
        // The row view must be on screen to be clicked, which rowView ensures.
        rowView(fragment, userRow(fragment)).performClick();
        Intent chat = started();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        long id = user.getOnlineUserVo().getUserId();
        assertEquals(id, chat.getLongExtra("toUserId", 0));
        assertEquals(user.getOnlineUserVo().getUserName(), chat.getStringExtra("toUserName"));
        // The IM id is "u" followed by the user id, so user 42 gives "u42".
        assertEquals("u" + id, chat.getStringExtra("toUserImId"));
    }

    @Test
    public void mallBannerShowsAndItsMallItemOpensTheCommodity() throws Exception {
        TopicFragment fragment = topics();
        // The banner's first child holds its pages, which fill in after the mall data arrives.
        ViewGroup pages = (ViewGroup) fragment.banner.getChildAt(0);
        until(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        Intent commodity = started();
        assertEquals(CommodityActivity.class.getName(), commodity.getComponent().getClassName());
        // The first page opens the commodity screen with target "1".
        assertEquals("1", commodity.getStringExtra("target"));
    }

    @Test
    public void noMallEntranceNoBanner() throws InterruptedException {
        login(phone());
        // The switch is changed on the cached login before the home is built, so the fragment
        // never creates a mall presenter and hides the card.
        AppCache.getLogin().getSwitchVo().hasMallEntrance = false;
        TopicFragment fragment = open();
        assertNull(fragment.mallPresenter);
        assertEquals(View.GONE, fragment.cardView.getVisibility());
    }

    @Test
    public void teenagerExitShowsWithAPasswordAndOpensTheCloseScreen() throws InterruptedException {
        // An empty password hides the exit; "1234" shows it. Each topics() call below opens a new
        // home.
        AppCache.setTeenagerPassword("");
        assertEquals(View.GONE, topics().closeTeenagerLayout.getVisibility());
        AppCache.setTeenagerPassword("1234");
        TopicFragment fragment = topics();
        assertEquals(View.VISIBLE, fragment.closeTeenagerLayout.getVisibility());
        fragment.closeTeenagerLayout.performClick();
        assertEquals(DR_CloseTeenagerAVT.class.getName(), started().getComponent().getClassName());
    }
}
