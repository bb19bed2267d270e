/*
 * home logs in a new phone, builds the splash, follows its start to DR_HomeAVT and waits until the
 * tab0 user list has data. The list, tab and row tests work on that home. open logs in, loads the
 * user list through UserListPresenter and builds DR_DetailAVT with the extras a row sends for the
 * user with a given nick. The field me holds the logged-in user's id, which is checked against the
 * listed and stored users. report takes the report dialog down to its first reason and waits for
 * the toast that follows.
 */
package com.prinovik.me.dr_avt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.prinovik.me.R;
import com.yy.chat.activity.ChatActivity;
import com.prinovik.me.dr_base.DRApplication;
import com.prinovik.me.dr_dao.DRFriendsData;
import com.prinovik.me.dr_fgm.DR_UserListFGM;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ServerTest;
import app.config.ConfigPresenter;
import app.config.ConfigView;
import app.userlist.UserListPresenter;
import app.userlist.UserListView;
import app.util.AppCache;

/** The home reached through the launcher, its user list and the detail a row opens. */
public class DR_HomeAVTTest extends ServerTest {

    /**
     * Set by home and open to the id of the user each test logged in.
     */
    private long me;

    /** Logs in, starts the launcher and follows it to the home, once the user list has loaded. */
    private DR_HomeAVT home() throws InterruptedException {
        me = login(phone()).getUserVo().getUserId();
        // The splash is only built and not kept, so its next start is awaited on the application.
        Robolectric.buildActivity(DR_SplashAVT.class).setup();
        Intent next = awaitStarted(RuntimeEnvironment.getApplication());
        assertEquals(DR_HomeAVT.class.getName(), next.getComponent().getClassName());
        DR_HomeAVT home = Robolectric.buildActivity(DR_HomeAVT.class, next).setup().get();
        // The adapter's data arrives asynchronously, so the list is polled until it is non-empty.
        until(() -> users(home).adapter.getData().size() > 0);
        return home;
    }

    private static DR_UserListFGM users(DR_HomeAVT home) {
        // The user list fragment is found by its tag tab0, both while it is shown and while it is
        // hidden.
        return (DR_UserListFGM) home.getSupportFragmentManager().findFragmentByTag("tab0");
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The detail of the listed user with that nick, opened as a row opens it. */
    private DR_DetailAVT open(String nick) throws InterruptedException {
        me = login(phone()).getUserVo().getUserId();
        // Page 1 with a size of 1000 is requested so that one call returns the list the nick
        // search covers.
        new UserListPresenter(view(UserListView.class)).loadUserList(me, 1, 1000, 0);
        for (UserVo user : this.<List<UserVo>>await("showUserList")) {
            if (user.getNick().equals(nick)) {
                // These are the extras a row click sends, as rowOpensTheDetailWithItsUser checks.
                // Unlike there, a null likes value here would throw in intValue.
                return Robolectric.buildActivity(DR_DetailAVT.class, new Intent().putExtra("userVo", user)
                        .putExtra("id", (long) user.getUserId()).putExtra("heartNums", user.getLikes().intValue())).setup().get();
            }
        }
        throw new AssertionError(nick + " is not listed");
    }

    @Test
    public void homeListsTheOtherUsersWithAgeAndCity() throws InterruptedException {
        DR_HomeAVT home = home();
        List<UserVo> listed = users(home).adapter.getData();
        // At least six other users must be listed, and the logged-in user must not be among them.
        assertTrue(listed.size() >= 6);
        for (UserVo user : listed) assertNotEquals(me, (long) user.getUserId());
        // getChildAt(0) is the first laid-out row, and it must show the adapter's first item.
        View first = ((RecyclerView) home.findViewById(R.id.dr_rvUsers)).getChildAt(0);
        assertEquals(listed.get(0).getNick(), text(first, R.id.dr_tvNick));
        assertEquals(listed.get(0).getAge() + "岁", text(first, R.id.dr_tvAge));
    }

    @Test
    public void tabsSwitchTheContent() throws InterruptedException {
        DR_HomeAVT home = home();
        home.findViewById(R.id.dr_rbMine).performClick();
        // Switching tabs hides the list fragment instead of removing it, so the same tag still
        // finds it.
        assertTrue(users(home).isHidden());
        home.findViewById(R.id.dr_rbHome).performClick();
        assertFalse(users(home).isHidden());
    }

    @Test
    public void rowOpensTheDetailWithItsUser() throws InterruptedException {
        DR_HomeAVT home = home();
        ((RecyclerView) home.findViewById(R.id.dr_rvUsers)).getChildAt(0).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        UserVo user = users(home).adapter.getData().get(0);
        assertEquals(DR_DetailAVT.class.getName(), detail.getComponent().getClassName());
        assertEquals(user.getNick(), ((UserVo) detail.getSerializableExtra("userVo")).getNick());
        assertEquals((long) user.getUserId(), detail.getLongExtra("id", 0));
        // A null likes count must arrive as 0, and the default of -1 would expose a missing extra.
        assertEquals(user.getLikes() == null ? 0 : user.getLikes().intValue(), detail.getIntExtra("heartNums", -1));
    }

    @Test
    public void detailShowsTheUsersData() throws InterruptedException {
        DR_DetailAVT detail = open("小雨");
        assertEquals("小雨", detail.dr_tvUsername.getText().toString());
        assertEquals("杭州", detail.dr_tvAddress.getText().toString());
        assertEquals("天秤座", detail.dr_tvConstellation.getText().toString());
        assertEquals("163 cm", detail.dr_tvHeight.getText().toString());
        assertEquals("来自 浙江", detail.dr_tvFrom.getText().toString());
        // The chosen user must show three label views.
        assertEquals(3, detail.labelsView.getChildCount());
    }

    @Test
    public void followIsStoredShownOnTheNextVisitAndASecondTapOpensTheChat() throws InterruptedException {
        DR_DetailAVT detail = open("子轩");
        assertEquals(0, detail.labelsView.getChildCount());
        // The looper is idled so that work posted during setup runs before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.dr_like).performClick();
        // The follow is stored in the DAO under the followed user's id, with the logged-in user as
        // its owner.
        DRFriendsData follow = DRApplication.getInstance().getDaoSession().getDRFriendsDataDao().load(detail.userVo.getUserId());
        assertTrue(follow.getIsLiked());
        assertEquals(me, (long) follow.getLoginUserId());

        // Rebuilding from the same intent acts as a later visit. The like view must already be
        // selected, and a tap on it must open the chat with that user.
        DR_DetailAVT again = Robolectric.buildActivity(DR_DetailAVT.class, detail.getIntent()).setup().get();
        assertTrue(again.findViewById(R.id.dr_like).isSelected());
        click(again.findViewById(R.id.dr_like));
        Intent chat = awaitStarted(again);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals((long) detail.userVo.getUserId(), chat.getLongExtra("toUserId", 0));
        assertEquals("子轩", chat.getStringExtra("toUserName"));
    }

    @Test
    public void reportWithAConfigReasonReachesTheServer() throws InterruptedException {
        // The report reasons are expected from the cached config, so the config is loaded and
        // cached before the detail opens.
        new ConfigPresenter(view(ConfigView.class)).loadConfig();
        AppCache.setConfig(this.<ConfigResponse>await("showConfig"));
        DR_DetailAVT detail = open("阿杰");
        report(detail);
        assertEquals("举报成功", toast());

        // With the user id changed to 1, the same report must get a different answer from the
        // server.
        detail.userVo.userId = 1L;
        report(detail);
        assertEquals("用户不存在", toast());
    }

    /**
     * Opens the report menu, then the reason list, waits for its five rows and clicks the first.
     * The toast shadow is reset first, so the final wait ends only on a toast shown after this
     * click.
     */
    private static void report(DR_DetailAVT detail) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.dr_imgReport).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.rlv);
        until(() -> reasons.getChildCount() == 5);
        ShadowToast.reset();
        reasons.getChildAt(0).performClick();
        until(() -> ShadowToast.getLatestToast() != null);
    }

    /**
     * Reads the text of the latest toast from its custom toast_text view.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
