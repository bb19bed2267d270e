/*
 * Navigates by ARouter path or link span, then uses follow to build the activity that the last
 * navigation started. Each test checks that activity's views, extras and stored data. setUp resets
 * DRUserModel's two static fields so every test starts without a cached model or user. The last
 * test reads ARouter's route table by reflection and looks up each activity route in the package
 * manager.
 */
package com.prinovik.me.dr_avt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.prinovik.me.R;
import com.prinovik.me.dr_mdl.DRUserModel;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import app.ServerTest;
import app.base.common.api.ApiConfig;
import app.util.AppCache;
import app.util.JsonUtil;
import app.util.LinkSpanUtil;

public class AppRoutesTest extends ServerTest {

    public Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both fields are static, so values set in one test would otherwise carry over into the
        // next.
        DRUserModel.dr_model = null;
        DRUserModel.dr_user = null;
    }

    /** Starts the screen the app's last navigation asked for. */
    public <T extends Activity> T follow(Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each call of follow consumes
        // one start. Passing the same intent to buildActivity lets the screen see its extras.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void mainWithDownloadLeadsOnToDownloadWithTheSameExtras() {
        // With download set to true, the home must start DownloadActivity at once and pass tailId,
        // imageUrl and downloadUrl on unchanged.
        ARouter.getInstance().build("/app/main").withLong("tailId", 42L).withBoolean("download", true)
                .withString("imageUrl", ApiConfig.BASE_URL + "/a.png")
                .withString("downloadUrl", ApiConfig.BASE_URL + "/app.apk").navigation(app);
        DR_HomeAVT home = follow(DR_HomeAVT.class);

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(42L, next.getLongExtra("tailId", 0));
        assertEquals(ApiConfig.BASE_URL + "/a.png", next.getStringExtra("imageUrl"));
        assertEquals(ApiConfig.BASE_URL + "/app.apk", next.getStringExtra("downloadUrl"));
    }

    @Test
    public void downloadButtonOpensTheDownloadUrl() {
        ARouter.getInstance().build("/app/download").withLong("tailId", 42L)
                .withString("imageUrl", ApiConfig.BASE_URL + "/a.png")
                .withString("downloadUrl", ApiConfig.BASE_URL + "/app.apk").navigation(app);
        DownloadActivity download = follow(DownloadActivity.class);

        // The button must start an ACTION_VIEW intent whose data is the downloadUrl extra.
        download.findViewById(R.id.dr_btnDownload).performClick();
        Intent view = shadowOf(download).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(ApiConfig.BASE_URL + "/app.apk"), view.getData());
    }

    @Test
    public void signInGivesOneFlowerOncePerDay() {
        ARouter.getInstance().build("/app/signin").navigation(app);
        DR_SignInAVT signIn = follow(DR_SignInAVT.class);
        TextView flowers = signIn.findViewById(R.id.dr_tvFlowers);

        signIn.findViewById(R.id.dr_btnSignIn).performClick();
        assertEquals("我的鲜花：1", flowers.getText().toString());
        // A second tap on the same day leaves the count at one and shows the already-signed-in
        // toast.
        signIn.findViewById(R.id.dr_btnSignIn).performClick();
        assertEquals("我的鲜花：1", flowers.getText().toString());
        // The toast uses a custom view, so its text is read from toast_text.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals("今天已经签到过了，明天再来吧", toast.getText().toString());

        // Backdating the stored sign-in date makes the next tap count as a new day, so the total
        // becomes two.
        DRUserModel.getInstance().setSigIn("2000-01-01");
        signIn.findViewById(R.id.dr_btnSignIn).performClick();
        assertEquals("我的鲜花：2", flowers.getText().toString());
    }

    @Test
    public void userInfoJumpOpensOwnMakeFriendProfileAndSavesIt() {
        AppCache.setLogin(JsonUtil.fromJson(
                "{\"userVo\":{\"userId\":7,\"nick\":\"小安\",\"city\":\"杭州\"}}", LoginResponse.class));
        // The span is clicked on a throwaway TextView. The navigation it starts must open the
        // logged-in user's profile, filled from the cached login.
        LinkSpanUtil.createJumpSpan(3, app, 3).onClick(new TextView(app));
        DR_MakeFriendAVT profile = follow(DR_MakeFriendAVT.class);
        assertEquals("小安", ((TextView) profile.findViewById(R.id.dr_tvNick)).getText().toString());
        assertEquals("杭州", ((TextView) profile.findViewById(R.id.dr_tvCity)).getText().toString());

        ((EditText) profile.findViewById(R.id.dr_etFriendState)).setText("单身");
        // Saving writes the typed friend state into DRUserModel's user, which is read back below.
        profile.findViewById(R.id.dr_btnSave).performClick();
        assertEquals("单身", DRUserModel.getInstance().getUser().getFriendstate());
    }

    /** Reads the routes DRApplication registered, from ARouter's own table. */
    @Test
    @SuppressWarnings("unchecked")
    public void everyRoutedScreenIsDeclaredInTheManifest() throws Exception {
        // routes is a private static field, hence setAccessible and get(null).
        Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        for (RouteMeta route : ((Map<String, RouteMeta>) routes.get(null)).values()) {
            if (route.getType() == RouteType.ACTIVITY) {
                // getActivityInfo throws NameNotFoundException for an activity missing from the
                // manifest, which fails the test. Routes of other types are skipped.
                app.getPackageManager().getActivityInfo(new ComponentName(app, route.getDestination()), 0);
            }
        }
    }
}
