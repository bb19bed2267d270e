/*
 * The start test drives the run. It grants permissions and optionally logs in. startIntent builds
 * the first intent, launch turns it into an activity, and settle follows every further start. Each
 * requested tap is followed by another settle. At the end, print dumps the visible text of the
 * activity and of any showing dialog, and screenshot renders both into one PNG.
 */
package com.prinovik.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import app.ServerTest;

/**
 * The start command (README): boots the app from its manifest in Robolectric with the stand-in
 * server running and the permissions the manifest declares granted, as a user who allows what the
 * app asks; follows the screens it opens until the app settles, prints what is on the
 * screen and saves target/screen.png. -Dstart=&lt;route path or activity class&gt; and
 * -Dstart.extras=k=v,k=v start that screen instead, as `am start` would; -Dstart.login=&lt;phone&gt;
 * first logs that phone in by SMS code, so the app starts with a cached login; -Dstart.tap=&lt;view id
 * name&gt;,... then taps those views in turn (e.g. dr_rbTopic for the 话题 tab).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp extends ServerTest {

    @Test
    public void start() throws Exception {
        grantDeclaredPermissions();
        if (!System.getProperty("start.login", "").isEmpty()) {
            login(System.getProperty("start.login"));
        }
        // An empty start property makes startIntent return the manifest's launcher intent.
        Activity activity = launch(startIntent(System.getProperty("start", "")));
        activity = settle(activity);
        // Splitting an empty start.tap yields one empty string, which the isEmpty check skips.
        // Each name is looked up as an id in the app's own package, where getIdentifier returns 0
        // for an unknown name.
        for (String tap : System.getProperty("start.tap", "").split(",")) {
            if (!tap.isEmpty()) {
                activity.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName())).performClick();
                activity = settle(activity);
            }
        }
        System.out.println("==== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
        // Only the latest dialog is considered, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("==== dialog");
            print(dialog.getWindow().getDecorView(), "");
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("==== toast: " + ShadowToast.getTextOfLatestToast());
        }
        screenshot(activity, dialog, "target/screen.png");
    }

    /**
     * Handles three cases. An empty target gives the package's launch intent. A target not
     * starting with '/' is loaded as a class, and every extra is put on its intent as a string.
     * Anything else is treated as an ARouter path. Each extra is split at its first '=', so a=b=c
     * gives key a and value b=c; entries without '=' are ignored.
     */
    static Intent startIntent(String target) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        if (target.isEmpty()) {
            return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        String[] extras = System.getProperty("start.extras", "").split(",");
        if (!target.startsWith("/")) {
            Intent intent = new Intent(app, Class.forName(target));
            for (String extra : extras) {
                if (extra.contains("=")) {
                    intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
                }
            }
            return intent;
        }
        Postcard card = ARouter.getInstance().build(target);
        // completion fills in the postcard's destination and parameter types from ARouter's route
        // table, and getParamsType and getDestination below depend on it.
        LogisticsCenter.completion(card);
        for (String extra : extras) {
            if (!extra.contains("=")) {
                continue;
            }
            String key = extra.substring(0, extra.indexOf('='));
            String value = extra.substring(extra.indexOf('=') + 1);
            Integer type = card.getParamsType() == null ? null : card.getParamsType().get(key);
            // A key with no declared type becomes 8, which matches no case, so it is added as a
            // string. Types 0, 3 and 4 are parsed as boolean, int and long; for example, tailId=42
            // on a long parameter becomes withLong("tailId", 42). A value that does not parse
            // throws from Integer.parseInt or Long.parseLong.
            switch (type == null ? 8 : type) {
                case 0: card.withBoolean(key, Boolean.parseBoolean(value)); break;
                case 3: card.withInt(key, Integer.parseInt(value)); break;
                case 4: card.withLong(key, Long.parseLong(value)); break;
                default: card.withString(key, value);
            }
        }
        // The postcard's extras are copied onto an explicit intent for the destination class, so
        // launch can build it like a class-name target.
        return new Intent(app, card.getDestination()).putExtras(card.getExtras());
    }

    /**
     * The intent must name a component, and asSubclass throws if that class is not an Activity.
     */
    static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper, opening each screen the app starts, until nothing happens for a while. */
    static Activity settle(Activity activity) throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20000;
        // The loop ends after 1500 ms without a new start, or 20 s after entry, whichever comes
        // first. Each launched screen restarts the quiet period. For example, a screen that starts
        // another at 800 ms keeps the loop running until about 2300 ms.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1500) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Started intents without a component are taken off the queue but not launched.
            if (next != null && next.getComponent() != null) {
                activity = launch(next);
                quietSince = System.currentTimeMillis();
            }
            // Sleeping between idles gives work running off the main thread wall-clock time to
            // post its results before the next idle.
            Thread.sleep(50);
        }
        return activity;
    }

    /**
     * Prints visible text depth-first, indenting two spaces per level, and skips a non-visible
     * view together with its whole subtree. An empty EditText shows its hint in parentheses, and
     * other empty TextViews print nothing.
     */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text instanceof EditText && text.getHint() != null ? "(" + text.getHint() + ")" : "";
            if (!shown.isEmpty()) {
                System.out.println(indent + "[" + view.getClass().getSimpleName() + "] " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /**
     * Draws the decor view into an ARGB bitmap of its own size. A showing dialog is drawn centred
     * over a black layer of alpha 120. For example, a 300-pixel-wide dialog on the 720-pixel root
     * that w360dp at xhdpi gives is shifted 210 pixels right.
     */
    static void screenshot(Activity activity, Dialog dialog, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("==== screenshot: " + path);
    }
}
