/*
 * Exercises the login and registration flow one screen at a time. The @Before step loads the
 * config through ConfigPresenter and caches it with its protocol texts. Each test then builds a
 * screen with Robolectric, types into its fields and clicks its views. It checks toasts, the
 * intents the screen starts and what AppCache holds afterwards. Phones come from phone(), and
 * codes come from the server's SMS record. The helpers offer, click and started wrap the waiting
 * that the asynchronous steps need.
 */
package com.miriria.module_login_register.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.module_login_register.R;
import com.prinovik.stub.server.ApiStubServer;
import com.yy.chat.dialog.OpenVipDlg;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ServerTest;
import app.config.ConfigPresenter;
import app.config.ConfigView;
import app.util.AppCache;

/** The login and registration screens, driven through their views against the stand-in server. */
public class LoginRegisterScreensTest extends ServerTest {

    /**
     * This class name is compared as a string with getComponent().getClassName() of the intents
     * the screens start.
     */
    private static final String MAIN = "com.prinovik.me.dr_avt.DR_HomeAVT";

    /** What the launcher does before it opens the login screen: caches the config and its protocol texts. */
    @Before
    public void cacheConfig() throws Exception {
        new ConfigPresenter(view(ConfigView.class)).loadConfig();
        ConfigResponse config = await("showConfig");
        AppCache.setConfig(config);
        // The first-run test reads the privacy text back from this cached protocol and compares it
        // with what the web view loaded.
        AppCache.setProtocol(config.getProtocolVo());
    }

    @Test
    public void firstRunAgreementIsAcceptedOnceAndItsPrivacyLinkOpensThePolicy() throws Exception {
        // A fresh LoginActivity shows the first-run agreement dialog, and getLatestDialog returns
        // that dialog.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("用户协议与隐私政策", ((TextView) dialog.findViewById(R.id.titleTv)).getText().toString());

        TextView content = dialog.findViewById(R.id.contentTv);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The last clickable span in the agreement text is clicked. The intent it starts must open
        // TextActivity, whose title and web view data are checked against the cached privacy text.
        links[links.length - 1].onClick(content);
        // The started intent is taken from the shadow application and passed to buildActivity, so
        // TextActivity sees the extras the span sent.
        TextActivity text = Robolectric.buildActivity(TextActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("隐私政策", text.title.getText().toString());
        assertEquals(AppCache.getProtocol().getSecrecyProtocol(), shadowOf(text.webView).getLastLoadDataWithBaseURL().data);
        assertEquals("UTF-8", shadowOf(text.webView).getLastLoadDataWithBaseURL().encoding);

        dialog.findViewById(R.id.agreeTv).performClick();
        assertFalse(dialog.isShowing());
        // Agreeing clears the first-run flag. A second LoginActivity therefore shows no new
        // dialog, and the latest dialog is still the dismissed one.
        assertFalse(AppCache.isFirst());
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(dialog, ShadowDialog.getLatestDialog());

        // started idles the main looper before reading the next start, so a start posted to the
        // looper is also caught.
        login.findViewById(R.id.mobileLogin).performClick();
        assertEquals(NoteLoginActivity.class.getName(), started(login).getComponent().getClassName());
    }

    @Test
    public void newPhoneGoesToRegistrationWithItsCodeAfterInputErrors() throws Exception {
        NoteLoginActivity note = Robolectric.buildActivity(NoteLoginActivity.class).setup().get();
        // With an empty phone field the click is refused at once, so the toast can be read without
        // waiting.
        note.findViewById(R.id.loginTv).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        String phone = phone();
        ((EditText) note.findViewById(R.id.phoneEt)).setText(phone);
        // Sending the code goes through the server, so the toast is awaited instead of read at
        // once.
        click(note, R.id.getCodeTv);
        awaitToast("验证码已发送");
        String code = ApiStubServer.smsCode(phone);

        ((EditText) note.findViewById(R.id.codeEt)).setText(code.equals("000000") ? "000001" : "000000");
        click(note, R.id.loginTv);
        awaitToast("验证码错误");

        ((EditText) note.findViewById(R.id.codeEt)).setText(code);
        click(note, R.id.loginTv);
        // An unknown phone with the right code is not logged in. It is sent to SexActivity, with
        // phone and code as extras for the registration step.
        Intent sex = awaitStarted(note);
        assertEquals(SexActivity.class.getName(), sex.getComponent().getClassName());
        assertEquals(phone, sex.getStringExtra("phone"));
        assertEquals(code, sex.getStringExtra("code"));
    }

    @Test
    public void knownPhoneLogsInAndGoesToMain() throws Exception {
        String phone = phone();
        // login registers the phone beforehand. The cache is then cleared so the screen has to log
        // in by itself.
        LoginResponse registered = login(phone);
        AppCache.cachedLogin = null;
        // The tailId given to the login screen must reappear on the intent that opens the main
        // screen.
        NoteLoginActivity note = Robolectric.buildActivity(NoteLoginActivity.class,
                new Intent().putExtra("tailId", 7L)).setup().get();
        ((EditText) note.findViewById(R.id.phoneEt)).setText(phone);
        ((EditText) note.findViewById(R.id.codeEt)).setText(smsCode(phone));
        click(note, R.id.loginTv);

        Intent main = awaitStarted(note);
        assertEquals(MAIN, main.getComponent().getClassName());
        assertEquals(7L, main.getLongExtra("tailId", 0));
        assertEquals(registered.getUserVo().getUserId(), AppCache.getLogin().getUserVo().getUserId());
        // The login screen finishes once it has started the main screen.
        assertTrue(note.isFinishing());
    }

    @Test
    public void pickedSexRegistersThePhoneAndOpensTheVipOffer() throws Exception {
        String phone = phone();
        Intent extras = new Intent().putExtra("phone", phone).putExtra("code", smsCode(phone));
        SexActivity sex = Robolectric.buildActivity(SexActivity.class, extras).setup().get();
        // Without a chosen sex the finish tap is refused at once with a toast.
        sex.findViewById(R.id.finishTv).performClick();
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());

        // After registering, choosing womanLl must leave the cached user with a sex value of 2, as
        // checked below.
        click(sex, R.id.womanLl);
        click(sex, R.id.finishTv);
        assertEquals(GuideVipActivity.class.getName(), awaitStarted(sex).getComponent().getClassName());
        assertEquals(Byte.valueOf((byte) 2), AppCache.getLogin().getUserVo().getSex());
    }

    @Test
    public void vipOfferLeftUnpaidThenSkippedToMain() throws Exception {
        // The guide screen is built with a login cached, so a phone is logged in first.
        login(phone());
        GuideVipActivity guide = Robolectric.buildActivity(GuideVipActivity.class).setup().get();
        OpenVipDlg vip = offer(guide);
        // A payment attempt made here ends in the failure toast and leaves the offer dialog
        // showing.
        click(vip.findViewById(R.id.open_vip));
        awaitToast("支付失败");
        assertTrue(vip.isShowing());

        click(guide.findViewById(R.id.skipTv));
        assertEquals(MAIN, started(guide).getComponent().getClassName());
    }

    @Test
    public void vipPaidByAlipayGoesOnToMain() throws Exception {
        login(phone());
        GuideVipActivity guide = Robolectric.buildActivity(GuideVipActivity.class).setup().get();
        OpenVipDlg vip = offer(guide);
        click(vip.findViewById(R.id.pay_type_ll));
        click(vip.findViewById(R.id.ali_pay));
        // pay_type_ll opens the pay options and ali_pay selects one. payPaid taps open_vip and is
        // given a condition that holds once the guide has a started activity pending.
        payPaid(vip.findViewById(R.id.open_vip), () -> shadowOf(guide).peekNextStartedActivity() != null);
        assertEquals(MAIN, awaitStarted(guide).getComponent().getClassName());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    /** The VIP dialog the guide shows, once its price items have loaded. */
    private OpenVipDlg offer(GuideVipActivity guide) throws InterruptedException {
        OpenVipDlg vip = (OpenVipDlg) ShadowDialog.getLatestDialog();
        // The price list is filled asynchronously. Waiting until it holds the three items the test
        // expects keeps later taps from reaching the dialog before its prices exist.
        until(() -> vip.priceRCV.getAdapter() != null && vip.priceRCV.getAdapter().getItemCount() == 3);
        return vip;
    }

    /**
     * Looks the view up by id in the activity and hands it to the view overload of click.
     */
    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Idles the main looper so starts posted to it are recorded. Returns the activity's next
     * started intent, or null if it started none.
     */
    private static Intent started(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
