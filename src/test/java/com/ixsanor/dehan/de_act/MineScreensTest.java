/*
 * Drives the home's 我的 tab and the screens opened from it: profile edit, collection, feedback,
 * settings with cancel and logout, follows and VIP purchase. mine() loads and caches the config,
 * builds the home, clicks the tab and returns the fragment's root view. After each click the test
 * calls next(), which idles the main looper, takes the next started intent, checks its class and
 * builds that activity, so screens are opened one hop at a time. Pickers are set by pick, which
 * walks the latest dialog's views for a NumberPicker and its 确定 button.
 */
package com.ixsanor.dehan.de_act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixsanor.dehan.de_act.de_fgm.FragmentUserDe;
import com.ixsanor.dehan.de_db.DbSQL;
import com.ixsanor.dehan.de_db.dao.De_BackBean;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.module_login_register.activity.LoginActivity;
import com.miriria.module_vip.activity.VipActivity;
import com.prinovik.me.R;
import com.prinovik.me.dr_avt.DR_DetailAVT;
import com.prinovik.me.dr_avt.DR_HomeAVT;
import com.prinovik.stub.server.ApiStubServer;
import com.yy.chat.dialog.OpenVipDlg;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.ServerTest;
import app.config.ConfigPresenter;
import app.config.ConfigView;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.util.AppCache;

/** The home's 我的 tab and the screens its entries open, against the stand-in server. */
public class MineScreensTest extends ServerTest {

    /**
     * Kept so tests can run the home through pause, stop and resume to make the tab read the cache
     * again, and can check that it finished.
     */
    private ActivityController<DR_HomeAVT> home;

    /** The home, as the launcher opens it with a cached login and config, on its 我的 tab. */
    private View mine() throws InterruptedException {
        // The config has to be in the cache before the home is built, as it is when the launcher
        // opens it.
        new ConfigPresenter(view(ConfigView.class)).loadConfig();
        AppCache.setConfig(await("showConfig"));
        home = Robolectric.buildActivity(DR_HomeAVT.class).setup();
        home.get().findViewById(R.id.dr_rbMine).performClick();
        // The tab's fragment is tagged "tab5"; its rootView keeps serving later assertions after
        // lifecycle changes.
        return ((FragmentUserDe) home.get().getSupportFragmentManager().findFragmentByTag("tab5")).rootView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void mineShowsTheUserAndTheVipRowOnlyWithItsSwitch() throws Exception {
        LoginResponse me = login(phone());
        View mine = mine();
        assertEquals(me.getUserVo().getNick(), text(mine, R.id.nick_tv));
        assertEquals("未开通", text(mine, R.id.vip_time));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_vip).getVisibility());

        AppCache.getLogin().getSwitchVo().hasVipEntrance = false;
        // Pause and resume alone make the tab apply the changed switch.
        home.pause().resume();
        assertEquals(View.GONE, mine.findViewById(R.id.ll_vip).getVisibility());
    }

    @Test
    public void profileIsEditedFromTheIconSavedAndShownReadOnly() throws Exception {
        LoginResponse me = login(phone());
        View mine = mine();
        click(mine.findViewById(R.id.right_iv));
        De_ModifyActivityDe edit = next(De_ModifyActivityDe.class);
        assertEquals("完善个人资料", edit.titleTv.getText().toString());
        click(edit.findViewById(R.id.birthday));
        // The values are picker indexes: birthday year 2000, and for the other pickers 6, 5 and 4,
        // which the read-only screen later shows as 天秤座, 本科 and 恋爱中.
        pick(2000);
        click(edit.findViewById(R.id.constellation));
        pick(6);
        click(edit.findViewById(R.id.education));
        pick(5);
        click(edit.findViewById(R.id.emotion));
        pick(4);
        // Sex 1 shows as 女 and anything else as 男; in the picker, index 0 is 男 and 1 is 女.
        String sex = me.getUserVo().getSex() == 1 ? "女" : "男";
        click(edit.findViewById(R.id.sex));
        pick(sex.equals("男") ? 0 : 1);
        click(edit.findViewById(R.id.head_iv));
        // The head icon asks for an image chooser; the returned content URI becomes headurl.
        Intent chooser = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals("image/*", chooser.getType());
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://media/1")));
        assertEquals("content://media/1", edit.userBean.getHeadurl());
        edit.nick_tv.setText("新名字");
        edit.dr_schoolET.setText("二中");
        click(edit.findViewById(R.id.complete_tv));
        awaitToast("修改成功。");
        assertTrue(edit.isFinishing());

        // A full stop and start of the home makes the tab reload the saved nick.
        home.pause().stop().start().resume();
        assertEquals("新名字", text(mine, R.id.nick_tv));
        click(mine.findViewById(R.id.reviseUsre_tv));
        De_ModifyActivityDe shown = next(De_ModifyActivityDe.class);
        assertEquals("个人资料", shown.titleTv.getText().toString());
        assertEquals("新名字", shown.nick_tv.getText().toString());
        assertTrue(shown.dr_birthdayTV.getText().toString().startsWith("2000-"));
        assertEquals("天秤座", shown.dr_constellatonTV.getText().toString());
        assertEquals("本科", shown.dr_educationTV.getText().toString());
        assertEquals("恋爱中", shown.dr_emotionTV.getText().toString());
        assertEquals("二中", shown.dr_schoolET.getText().toString());
        assertEquals(sex, shown.dr_sexTV.getText().toString());
        click(shown.findViewById(R.id.education));
        // On the read-only screen the education click opens no picker: the latest dialog is still
        // the one from the edit screen.
        assertEquals(ShadowDialog.getLatestDialog(), pickerDialog);
        assertEquals(View.INVISIBLE, shown.dr_completeTV.getVisibility());
    }

    @Test
    public void nickSavedInTheProfileShowsOnMineAfterAFreshStart() throws Exception {
        login(phone());
        click(mine().findViewById(R.id.right_iv));
        De_ModifyActivityDe edit = next(De_ModifyActivityDe.class);
        edit.nick_tv.setText("新名字");
        click(edit.findViewById(R.id.complete_tv));
        // Waits for the save to finish, because restartApp follows.
        until(edit::isFinishing);

        // After the restart the launcher leads straight to the home, so the saved login and nick
        // were persisted.
        restartApp();
        assertEquals(DR_HomeAVT.class.getName(), awaitStarted(RuntimeEnvironment.getApplication()).getComponent().getClassName());
        assertEquals("新名字", text(mine(), R.id.nick_tv));
    }

    @Test
    public void collectionListsOthersPostsAndARowOpensThePost() throws Exception {
        LoginResponse me = login(phone());
        View mine = mine();
        click(mine.findViewById(R.id.collection_tv));
        // With no collected posts the count text shows the empty message.
        assertEquals("还没有收藏哦~", text(next(De_MyDynamicActivityDe.class).getWindow().getDecorView(), R.id.number_tv));

        String myId = String.valueOf(me.getUserVo().getUserId());
        // Two posts go into the session-16 table under the user's id: one by 小林 and one under the
        // user's own nick.
        DbSQL.getInstance().getDaoSession(16).getDe_BackBeanDao().insert(new De_BackBean(null, null, "小林", "一中", "今天下雨了", "2024-05-01", 0, 0, myId));
        DbSQL.getInstance().getDaoSession(16).getDe_BackBeanDao().insert(new De_BackBean(null, null, me.getUserVo().getNick(), "", "我的帖子", "", 0, 0, myId));
        click(mine.findViewById(R.id.collection_tv));
        ListView list = next(De_MyDynamicActivityDe.class).findViewById(R.id.mydynamc_lv);
        // The collection shows only the post by someone else.
        assertEquals(1, list.getAdapter().getCount());
        // Each row is author nick, a full-width colon, then content.
        assertEquals("小林：今天下雨了", list.getAdapter().getItem(0));

        // A null view is enough to fire the list's item click.
        list.performItemClick(null, 0, 0);
        De_CommentActivityDe post = next(De_CommentActivityDe.class);
        assertEquals("小林", post.titleTv.getText().toString());
        assertEquals("今天下雨了", text(post.getWindow().getDecorView(), R.id.content_tv));

        Bundle published = new Bundle();
        published.putInt("dynamic", 4);
        // A bundle under the package name with dynamic 4 switches the screen to the user's own
        // posts.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), De_MyDynamicActivityDe.class).putExtra(RuntimeEnvironment.getApplication().getPackageName(), published);
        list = Robolectric.buildActivity(De_MyDynamicActivityDe.class, open).setup().get().findViewById(R.id.mydynamc_lv);
        // Now only the user's own post is listed.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(me.getUserVo().getNick() + "：我的帖子", list.getAdapter().getItem(0));
    }

    @Test
    public void feedbackChecksItsFieldsThenReachesTheServer() throws Exception {
        login(phone());
        De_ProposalActivityDe form = setting(R.id.feedback_tv, De_ProposalActivityDe.class);
        // Content is checked first, then contact, each with its own toast.
        click(form.findViewById(R.id.tv_commit));
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        form.dr_edt_content.setText("消息提醒太少");
        click(form.findViewById(R.id.tv_commit));
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());

        form.dr_edt_contact.setText("13900000000");
        click(form.findViewById(R.id.tv_commit));
        awaitToast("我们已经收到您的反馈");
        assertTrue(form.isFinishing());
        // The server's recorded feedback bodies; the newest holds the content sent.
        List<JsonObject> feedback = ApiStubServer.records("feedback");
        assertEquals("消息提醒太少", feedback.get(feedback.size() - 1).get("content").getAsString());
    }

    @Test
    public void cancellingTheAccountRemovesItAndReturnsToLogin() throws Exception {
        long id = login(phone()).getUserVo().getUserId();
        SettingActivity setting = setting(R.id.cancel_tv, null);
        // Cancelling finishes both the settings screen and the home, then opens login.
        until(setting::isFinishing);
        assertTrue(home.get().isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // Dropping the in-memory copy proves the stored login was cleared too.
        AppCache.cachedLogin = null;
        assertNull(AppCache.getLogin().getUserVo());

        // Auto login with the old id must now fail, showing the account is gone on the server.
        new LoginPresenter(view(LoginView.class)).autoLogin(id);
        await("showLoginError");
    }

    @Test
    public void loggingOutClearsTheLoginAndReturnsToLogin() throws Exception {
        login(phone());
        SettingActivity setting = setting(R.id.logout_tv, null);
        // Logout finishes the settings screen at once, with no wait.
        assertTrue(setting.isFinishing());
        assertTrue(home.get().isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        AppCache.cachedLogin = null;
        assertNull(AppCache.getLogin().getUserVo());
    }

    @Test
    public void followsListTheUsersFollowedOnTheDetailScreen() throws Exception {
        // The first login becomes the user to follow; the second login is the acting user.
        UserVo other = login(phone()).getUserVo();
        login(phone());
        DR_DetailAVT detail = Robolectric.buildActivity(DR_DetailAVT.class, new Intent().putExtra("userVo", other)).setup().get();
        // The like on the detail screen is what adds the follow.
        click(detail.findViewById(R.id.dr_like));

        click(mine().findViewById(R.id.follow_tv));
        ListView list = next(De_FollowActivityDe.class).findViewById(R.id.follow_lv);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(other.getNick(), list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        // A follows row opens the detail screen for that same user.
        assertEquals(other.getUserId(), next(DR_DetailAVT.class).userVo.getUserId());
    }

    @Test
    public void vipStaysUnpaidUntilPaidThenMineShowsTheEndDate() throws Exception {
        login(phone());
        View mine = mine();
        click(mine.findViewById(R.id.ll_vip));
        VipActivity vip = next(VipActivity.class);
        OpenVipDlg offer = (OpenVipDlg) ShadowDialog.getLatestDialog();
        until(() -> offer.priceRCV.getAdapter() != null && offer.priceRCV.getAdapter().getItemCount() > 0);
        click(offer.findViewById(R.id.pay_type_ll));
        click(offer.findViewById(R.id.ali_pay));
        click(offer.findViewById(R.id.open_vip));
        // The first attempt reports failure, and vip stays 0.
        awaitToast("支付失败");
        assertEquals(0, AppCache.getLogin().getUserVo().getVip());

        // payPaid, from the base class, completes the payment and waits until the VIP screen
        // finishes.
        payPaid(offer.findViewById(R.id.open_vip), vip::isFinishing);
        home.pause().resume();
        // The end date is formatted as year-month-day in the default time zone, and the tab shows
        // it followed by 到期.
        String end = new SimpleDateFormat("yyyy-MM-dd").format(new Date(AppCache.getLogin().getUserVo().getVipEndTime()));
        assertTrue(AppCache.getLogin().getUserVo().getVipEndTime() > System.currentTimeMillis());
        assertEquals(end + "到期", text(mine, R.id.vip_time));
    }

    /** The settings screen opened from 我的, with the entry clicked; the screen that entry opens, if one is expected. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T setting(int entry, Class<T> opens) throws InterruptedException {
        // Each call opens a fresh home, so tests can call setting after their own mine().
        click(mine().findViewById(R.id.set_tv));
        SettingActivity setting = next(SettingActivity.class);
        click(setting.findViewById(entry));
        // With opens null, the settings screen itself is returned; the cast is unchecked for that
        // case.
        return opens == null ? (T) setting : next(opens);
    }

    /**
     * The dialog of the most recent pick, so a test can show that a later click opened no new one.
     */
    private Dialog pickerDialog;

    /** Sets the first column of the picker that just opened and confirms it. */
    private void pick(int value) {
        // The picker is taken from the latest dialog, so pick must run right after the click that
        // opens it.
        pickerDialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) find(pickerDialog.getWindow().getDecorView(), NumberPicker.class, null)).setValue(value);
        // The confirm button is found by its text.
        find(pickerDialog.getWindow().getDecorView(), Button.class, "确定").performClick();
    }

    private static View find(View view, Class<?> type, String text) {
        // A text match casts to TextView, so a text may be given only for TextView types such as
        // Button.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) return view;
        // Depth-first, returning the first match, so the first NumberPicker found is the first
        // column.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Starts the screen the last navigation asked for. */
    private static <T extends Activity> T next(Class<T> expected) {
        // Pending posts run first, so a start that was queued by the click is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The next activity is built from the started intent, so its extras reach the new screen.
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
