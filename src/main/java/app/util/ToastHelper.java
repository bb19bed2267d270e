/*
 * Shows messages in one shared Toast whose custom layout is inflated again on each call.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.prinovik.me.R;

public class ToastHelper {

    public static Toast toast;

    /**
     * 显示Toast
     */
    public static void show(Context ctx, String msg) {
        if (toast == null) {
            // The application's context, as the one toast outlives the screen that first shows it.
            toast = new Toast(ctx.getApplicationContext());
        }
        // Gravity, view and duration are set on every call because the same Toast object is
        // reused.
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        // A new view, inflated from the caller's context, replaces the previous one each time.
        View v = LayoutInflater.from(ctx).inflate(R.layout.toast, null, false);
        v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        TextView tv = v.findViewById(R.id.toast_text);
        tv.setText(msg);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();

    }
}
