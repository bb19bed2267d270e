/*
 * Builds dialogs and dialog content views directly on a BaseActivity set up under Robolectric and
 * checks them by clicking their views or dispatching touch events. Callbacks and click listeners
 * append to lists, so both the order and the number of calls can be asserted. The quit-ad test
 * loads the config through ConfigPresenter and puts it in AppCache before building the view, then
 * waits for the image to appear. TxDialog's drag is checked with synthetic MotionEvents placed at
 * a point inside its content, in window coordinates.
 */
package com.ixsanor.dehan.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.prinovik.me.R;
import com.prinovik.me.update.TxDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.ServerTest;
import app.config.ConfigPresenter;
import app.config.ConfigView;
import app.util.AppCache;

/** The dialogs that no screen opens yet, each through its public call. */
public class UnopenedDialogsTest extends ServerTest {

    /**
     * A field initializer, so JUnit's new instance per test gives each test its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();

    @Test
    public void complaintConfirmsItsContentAndCloseSendsNothing() {
        List<String> confirmed = new ArrayList<>();
        ComplaintDlg dlg = new ComplaintDlg(activity, "投诉", "骚扰信息", confirmed::add);
        dlg.show();
        assertEquals("投诉", ((TextView) dlg.findViewById(R.id.tv_title)).getText().toString());
        // Confirm hands the content string, not the title, to the callback and dismisses the
        // dialog.
        click(dlg.findViewById(R.id.tv_confirm));
        assertEquals(List.of("骚扰信息"), confirmed);
        assertFalse(dlg.isShowing());

        // The same dialog is shown again; close only dismisses it, so the callback count stays at
        // 1.
        dlg.show();
        click(dlg.findViewById(R.id.img_close));
        assertEquals(1, confirmed.size());
        assertFalse(dlg.isShowing());
    }

    @Test
    public void quitAdShowsTheConfiguredImageAndReportsItsButtons() throws Exception {
        new ConfigPresenter(view(ConfigView.class)).loadConfig();
        // AppCache must hold the config before QuitAdView is built for the test's image check to
        // pass.
        AppCache.setConfig(await("showConfig"));
        List<String> calls = new ArrayList<>();
        QuitAdView ad = new QuitAdView(activity, new QuitAdView.Listener() {
            @Override
            public void onDismiss() {
                calls.add("dismiss");
            }

            @Override
            public void onDownload() {
                calls.add("download");
            }
        });
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(ad);
        dialog.show();
        // Clicks are made only once the ad image has a drawable.
        until(() -> ad.quitAdIv.getDrawable() != null);
        click(ad.quitDownloadTv);
        click(ad.quitAdIv);
        click(ad.dismissTv);
        // Both the download text and the ad image report download; dismiss comes last, giving
        // three calls in click order.
        assertEquals(List.of("download", "download", "dismiss"), calls);
    }

    @Test
    public void sayHelloShowsItsTwoButtonsForTheCallersListeners() {
        SayHelloDialog hello = new SayHelloDialog(activity);
        List<View> clicked = new ArrayList<>();
        // The test installs its own listeners on the exposed views and checks they fire in click
        // order.
        hello.dismissTv.setOnClickListener(clicked::add);
        hello.sendTv.setOnClickListener(clicked::add);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(hello);
        dialog.show();
        click(hello.sendTv);
        click(hello.dismissTv);
        assertEquals(List.of(hello.sendTv, hello.dismissTv), clicked);
        assertEquals("打招呼", hello.sendTv.getText().toString());
    }

    @Test
    public void txDialogIsDraggedByItsContentAndStaysOnTheScreen() {
        TxDialog dlg = new TxDialog(activity, R.style.DialogStyle);
        TextView content = new TextView(activity);
        content.setText("拖我");
        dlg.setDialogContent(content);
        dlg.setDialogSize(200, 100);
        dlg.show();
        // Idling the main looper lets the dialog lay out, after which maxOffsetX and maxOffsetY
        // must both be positive.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dlg.maxOffsetX > 0 && dlg.maxOffsetY > 0);
        int[] at = new int[2];
        content.getLocationInWindow(at);
        // A point 10 pixels inside the content's top-left corner, so the drag starts on the
        // content.
        float x = at[0] + 10, y = at[1] + 10;

        touch(dlg, MotionEvent.ACTION_DOWN, x, y);
        touch(dlg, MotionEvent.ACTION_MOVE, x - 8, y + 6);
        // A move of (-8, +6) from the down point moves the window by the same amount, so the
        // offset follows the finger's delta.
        assertEquals(-8, dlg.getWindow().getAttributes().x);
        assertEquals(6, dlg.getWindow().getAttributes().y);
        // A move 5000 pixels away is clamped to maxOffsetX and maxOffsetY, and the release keeps
        // it there.
        touch(dlg, MotionEvent.ACTION_MOVE, x + 5000, y + 5000);
        touch(dlg, MotionEvent.ACTION_UP, x + 5000, y + 5000);
        assertEquals(dlg.maxOffsetX, dlg.getWindow().getAttributes().x);
        assertEquals(dlg.maxOffsetY, dlg.getWindow().getAttributes().y);
    }

    private static void touch(Dialog dialog, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0; the event is recycled after
        // dispatch.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        dialog.dispatchTouchEvent(event);
        event.recycle();
    }
}
