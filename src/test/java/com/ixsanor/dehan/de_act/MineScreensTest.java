package com.ixsanor.dehan.de_act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.ixsanor.dehan.de_db.DbSQL;
import com.ixsanor.dehan.de_db.dao.De_BackBean;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.module_login_register.activity.LoginActivity;
import com.miriria.module_vip.activity.VipActivity;
import com.prinovik.me.R;
import com.prinovik.me.dr_avt.DR_DetailAVT;
import com.prinovik.stub.server.ApiStubServer;
import com.yy.chat.dialog.OpenVipDlg;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

import app.ServerTest;
import app.config.ConfigPresenter;
import app.config.ConfigView;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.util.AppCache;

/** The screens the 我的 tab opens, against the stand-in server. */
public class MineScreensTest extends ServerTest {

    @Test
    public void collectionListsOthersPostsAndARowOpensThePost() throws Exception {
        LoginResponse me = login(phone());
        assertEquals("还没有收藏哦~", ((TextView) collection().findViewById(R.id.number_tv)).getText().toString());

        String myId = String.valueOf(me.getUserVo().getUserId());
        DbSQL.getInstance().getDaoSession(16).getDe_BackBeanDao().insert(new De_BackBean(null, null, "小林", "一中", "今天下雨了", "2024-05-01", 0, 0, myId));
        DbSQL.getInstance().getDaoSession(16).getDe_BackBeanDao().insert(new De_BackBean(null, null, me.getUserVo().getNick(), "", "我的帖子", "", 0, 0, myId));
        ListView list = collection().findViewById(R.id.mydynamc_lv);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("小林：今天下雨了", list.getAdapter().getItem(0));

        list.performItemClick(null, 0, 0);
        De_CommentActivityDe post = next(De_CommentActivityDe.class);
        assertEquals("小林", post.titleTv.getText().toString());
        assertEquals("今天下雨了", ((TextView) post.findViewById(R.id.content_tv)).getText().toString());
    }

    @Test
    public void feedbackChecksItsFieldsThenReachesTheServer() throws Exception {
        login(phone());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.feedback_tv));
        De_ProposalActivityDe form = next(De_ProposalActivityDe.class);
        click(form.findViewById(R.id.tv_commit));
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edt_content)).setText("消息提醒太少");
        click(form.findViewById(R.id.tv_commit));
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.edt_contact)).setText("13900000000");
        click(form.findViewById(R.id.tv_commit));
        until(() -> "我们已经收到您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());
        assertEquals("消息提醒太少", ApiStubServer.records().get(ApiStubServer.records().size() - 1).get("content").getAsString());
    }

    @Test
    public void cancellingTheAccountRemovesItAndReturnsToLogin() throws Exception {
        long id = login(phone()).getUserVo().getUserId();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.cancel_tv));
        until(setting::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertNull(AppCache.getLogin().getUserVo());

        AppCache.cachedLogin = null;
        new LoginPresenter(view(LoginView.class)).autoLogin(id);
        await("showLoginError");
    }

    @Test
    public void loggingOutClearsTheLoginAndReturnsToLogin() throws Exception {
        login(phone());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.logout_tv));
        assertTrue(setting.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        AppCache.cachedLogin = null;
        assertNull(AppCache.getLogin().getUserVo());
    }

    @Test
    public void followsListTheUsersFollowedOnTheDetailScreen() throws Exception {
        UserVo other = login(phone()).getUserVo();
        other.hobbys = "读书";
        login(phone());
        ARouter.getInstance().build("/app/detail").withSerializable("userVo", other).navigation(RuntimeEnvironment.getApplication());
        DR_DetailAVT detail = next(DR_DetailAVT.class);
        click(detail.findViewById(R.id.dr_like));

        De_FollowActivityDe follows = Robolectric.buildActivity(De_FollowActivityDe.class).setup().get();
        ListView list = follows.findViewById(R.id.follow_lv);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(other.getNick(), list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        assertEquals(other.getUserId(), next(DR_DetailAVT.class).userVo.getUserId());
    }

    @Test
    public void vipStaysUnpaidUntilPaidThenTheLoginCarriesTheEndDate() throws Exception {
        login(phone());
        new ConfigPresenter(view(ConfigView.class)).loadConfig();
        AppCache.setConfig(await("showConfig"));
        ARouter.getInstance().build("/vip/vip").navigation(RuntimeEnvironment.getApplication());
        VipActivity vip = next(VipActivity.class);
        OpenVipDlg offer = (OpenVipDlg) ShadowDialog.getLatestDialog();
        until(() -> offer.priceRCV.getAdapter() != null && offer.priceRCV.getAdapter().getItemCount() > 0);
        click(offer.findViewById(R.id.pay_type_ll));
        click(offer.findViewById(R.id.ali_pay));
        click(offer.findViewById(R.id.open_vip));
        until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, AppCache.getLogin().getUserVo().getVip());

        PayTask.setPaid(true);
        try {
            click(offer.findViewById(R.id.open_vip));
            until(vip::isFinishing);
        } finally {
            PayTask.setPaid(false);
        }
        assertEquals(1, AppCache.getLogin().getUserVo().getVip());
        assertTrue(AppCache.getLogin().getUserVo().getVipEndTime() > System.currentTimeMillis());
    }

    private De_MyDynamicActivityDe collection() {
        Bundle bundle = new Bundle();
        bundle.putInt("dynamic", 8);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), De_MyDynamicActivityDe.class)
                .putExtra(RuntimeEnvironment.getApplication().getPackageName(), bundle);
        return Robolectric.buildActivity(De_MyDynamicActivityDe.class, intent).setup().get();
    }

    /** Starts the screen the last navigation asked for. */
    private static <T extends Activity> T next(Class<T> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Clicks after the looper has run, as ButterKnife lets one click through per main-loop turn. */
    private static void click(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static void until(Supplier<Boolean> done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.get()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }
}
