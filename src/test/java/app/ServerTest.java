package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.alipay.sdk.app.PayTask;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.prinovik.me.dr_avt.DR_SplashAVT;
import com.prinovik.stub.pay.StubPayNotify;
import com.prinovik.stub.server.ApiStubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import app.code.CodePresenter;
import app.code.CodeView;
import app.util.AppCache;

/** Base of the presenter tests: the running stand-in server, views that record their calls, a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    /**
     * Static, so every test in the run gets a number not used before, starting at 13800000001; a
     * new number means a new user.
     */
    private static long lastPhone = 13800000000L;
    /**
     * Every call from every view of this test, in arrival order, until await takes it.
     */
    private final List<Object[]> calls = new ArrayList<>();
    /** All arguments of the call the last await found. */
    protected Object[] args;

    @Before
    public void startServer() throws ReflectiveOperationException {
        // Started before every test but stopped only after the class.
        ApiStubServer.start();
        // Each test has a new Application; ARouter and AppCache keep what the first one gave them.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        AppCache.cachedLogin = null;
        AppCache.cachedConfig = null;
    }

    /** Frees the port for a class in another graphics mode: Robolectric runs it in another sandbox, with its own server. */
    @AfterClass
    public static void stopServer() {
        ApiStubServer.stop();
    }

    protected static String phone() {
        return String.valueOf(++lastPhone);
    }

    /** A view of the given type that records each call it gets. */
    protected <V> V view(Class<V> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, a) -> {
            // A method without arguments records an empty array, so args is never null.
            calls.add(new Object[]{m.getName(), a == null ? new Object[0] : a});
            return null;
        }));
    }

    /** Runs the main looper until a view got the call (taking it), and gives its first argument. */
    @SuppressWarnings("unchecked")
    protected <T> T await(String method) throws InterruptedException {
        // Polls every 10 ms for up to 5 s.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            // Presenter results are posted to the main looper, so they only reach the views when
            // it is run.
            shadowOf(Looper.getMainLooper()).idle();
            for (Object[] call : calls) {
                if (call[0].equals(method)) {
                    // Removing while iterating is fine only because the method returns right
                    // after.
                    calls.remove(call);
                    args = (Object[]) call[1];
                    // A call without arguments gives null, so awaiting it only checks that it
                    // happened.
                    return args.length == 0 ? null : (T) args[0];
                }
            }
        }
        // On timeout, the names of the calls still unclaimed show what came instead.
        List<Object> got = new ArrayList<>();
        for (Object[] call : calls) got.add(call[0]);
        throw new AssertionError("view got no " + method + ", only " + got);
    }

    /** Runs the main looper until done holds (each turn lets the server's answers in). */
    protected static void until(Supplier<Boolean> done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.get()) return;
        }
        throw new AssertionError("timed out");
    }

    /** Sends an SMS code to the phone and reads it off the phone. */
    protected String smsCode(String phone) throws InterruptedException {
        // The code is read only after onCodeSent, so the server has stored it.
        new CodePresenter(view(CodeView.class)).requestCode(phone);
        await("onCodeSent");
        return ApiStubServer.smsCode(phone);
    }

    /** Registers (or logs in) by SMS code as the app does, and keeps the login. */
    protected LoginResponse login(String phone) throws InterruptedException {
        new app.login2.LoginPresenter(view(app.login2.LoginView.class)).loginMsg(phone, smsCode(phone), 1);
        LoginResponse login = await("onLoginSuccess");
        // Later presenter calls in the test run as this user. Logging in a second phone replaces
        // the first.
        AppCache.setLogin(login);
        return login;
    }

    /** The payment provider's notice that the order of a WeChat pay answer was paid. */
    protected static void paid(NetWordResult pay) {
        // Throws ClassCastException when the answer's data is not a map holding a "weprepay" map.
        StubPayNotify.paid((String) ((Map<?, ?>) ((Map<?, ?>) pay.getData()).get("weprepay")).get("prepayId"));
    }

    /** Clicks pay with the Alipay stand-in answering paid (this test's own call) until done holds; unpaid again after. */
    protected static void payPaid(View pay, Supplier<Boolean> done) throws InterruptedException {
        // The finally resets it, so a failing test does not leave later tests with payments that
        // succeed.
        PayTask.setPaid(true);
        try {
            click(pay);
            until(done);
        } finally {
            PayTask.setPaid(false);
        }
    }

    /** Clicks after the looper has run, as ButterKnife lets one click through per main-loop turn. */
    protected static void click(View view) {
        // Running the looper first lets the previous click's debounce reset. Running it after
        // carries out what the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the activity (or, given the application, anything) has started another one, and gives its intent. */
    protected static Intent awaitStarted(ContextWrapper context) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The array carries the intent out of the lambda; getNextStartedActivity takes the intent
        // it returns, so each start is seen once.
        until(() -> (next[0] = shadowOf(context).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A new start of the app: nothing in memory, the launcher logs the cached login in again from the server. */
    protected static void restartApp() throws InterruptedException {
        // Clearing both caches forces the splash to read the login from storage, as on a cold
        // start.
        AppCache.cachedLogin = null;
        AppCache.cachedConfig = null;
        DR_SplashAVT splash = Robolectric.buildActivity(DR_SplashAVT.class).setup().get();
        // The splash finishing means it has moved on to the next screen.
        until(splash::isFinishing);
    }

    /** The device's user allowing what the app asks: grants each permission that the manifest declares. */
    protected static void grantDeclaredPermissions() throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Grants every permission the manifest requests, not only those the test uses.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    protected static void awaitToast(String text) throws InterruptedException {
        // Only the latest toast counts, so a matching toast followed by a different one is missed.
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
