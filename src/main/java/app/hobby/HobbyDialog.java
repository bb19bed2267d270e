/*
 * Builds a dialog that shows 24 fixed hobby choices in a four-column grid, lets the user toggle at
 * most three, and passes the whole list to SelectCallback when the confirm button is tapped.
 * build() creates the view, the list, the adapter and the Dialog, so it must run before show(),
 * which uses dialog without a null check. The list is local to build() and is shared by two
 * listeners: the selection listener flips its flags and updates the title count, and the confirm
 * handler hands it out. The callback gets every item, selected or not, so the receiver must filter
 * by isSelect().
 */
package app.hobby;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.me.R;
import com.prinovik.me.dr_adp.LG_HobbyAdapter;
import com.prinovik.me.dr_bean.LG_UserHobbyBean;

import app.util.ToastHelper;

import java.util.ArrayList;

public class HobbyDialog {
    public Context context;
    public Dialog dialog;
    public LG_HobbyAdapter adapter;
    public View contentView;
    /**
     * Called only from the confirm button with no null check, so it must be set by the time
     * confirm is tapped.
     */
    public SelectCallback callback;

    public interface SelectCallback {
        void onHobbiesChosen(ArrayList<LG_UserHobbyBean> hobbies);
    }

    public HobbyDialog(Context context, SelectCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Each call inflates a fresh view, list and Dialog and overwrites the fields, so earlier
     * selections are lost; it returns this so calls can chain, as in new HobbyDialog(ctx,
     * cb).build().show().
     */
    public HobbyDialog build() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_loop_wheel_hobby, null);
        final TextView title = contentView.findViewById(R.id.findinit_title);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycle_view);
        // With four columns, the 24 items fill six rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // Final and local so the anonymous listeners below can capture it; each item starts
        // unselected, and each id is its list index plus one.
        final ArrayList<LG_UserHobbyBean> hobbies = new ArrayList<>();
        hobbies.add(new LG_UserHobbyBean(1L, "自驾", false));
        hobbies.add(new LG_UserHobbyBean(2L, "游戏", false));
        hobbies.add(new LG_UserHobbyBean(3L, "逛街", false));
        hobbies.add(new LG_UserHobbyBean(4L, "电竞", false));
        hobbies.add(new LG_UserHobbyBean(5L, "烘焙", false));
        hobbies.add(new LG_UserHobbyBean(6L, "摄影", false));
        hobbies.add(new LG_UserHobbyBean(7L, "读书", false));
        hobbies.add(new LG_UserHobbyBean(8L, "运动", false));
        hobbies.add(new LG_UserHobbyBean(9L, "看电影", false));
        hobbies.add(new LG_UserHobbyBean(10L, "手工", false));
        hobbies.add(new LG_UserHobbyBean(11L, "收藏", false));
        hobbies.add(new LG_UserHobbyBean(12L, "绿植", false));
        hobbies.add(new LG_UserHobbyBean(13L, "旅行", false));
        hobbies.add(new LG_UserHobbyBean(14L, "酒", false));
        hobbies.add(new LG_UserHobbyBean(15L, "麻将", false));
        hobbies.add(new LG_UserHobbyBean(16L, "写作", false));
        hobbies.add(new LG_UserHobbyBean(17L, "唱歌", false));
        hobbies.add(new LG_UserHobbyBean(18L, "绘画", false));
        hobbies.add(new LG_UserHobbyBean(19L, "泡吧", false));
        hobbies.add(new LG_UserHobbyBean(20L, "动漫", false));
        hobbies.add(new LG_UserHobbyBean(21L, "二次元", false));
        hobbies.add(new LG_UserHobbyBean(22L, "NBA", false));
        hobbies.add(new LG_UserHobbyBean(23L, "桌游", false));
        hobbies.add(new LG_UserHobbyBean(24L, "看剧", false));
        adapter = new LG_HobbyAdapter(hobbies, new LG_HobbyAdapter.OnHobbySelectListener() {
            @Override
            public void onSelect(int pos) {
                // The count is rebuilt from the flags on every tap, so it always matches the list
                // and no separate counter can drift.
                int selectCount = 0;
                for (int i = 0; i < hobbies.size(); i++) {
                    if (hobbies.get(i).isSelect()) {
                        selectCount++;
                    }
                }
                // The cap blocks only new picks. With three already chosen, tapping a fourth shows
                // a toast and changes nothing, while tapping one of the chosen three still clears
                // it and the count drops to 2.
                if (selectCount == 3 && !hobbies.get(pos).isSelect()) {
                    ToastHelper.show(context, "最多选择3个");
                    return;
                }
                // The item is toggled first, then the recount is moved by one in the same
                // direction instead of scanning the list again.
                hobbies.get(pos).setSelect(!hobbies.get(pos).isSelect());
                if (hobbies.get(pos).isSelect()) {
                    selectCount++;
                } else {
                    selectCount--;
                }
                // The title shows the current count out of three, e.g. 2 of 3 after two picks.
                title.setText("兴趣(" + selectCount + "/3)");
                // Redraws every cell so the toggled item shows its new state; adapter is assigned
                // before any tap can reach this line.
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
        contentView.findViewById(R.id.dialog_loop_wheel_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.dialog_loop_wheel_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the callback runs, and the callback receives the same
                // list instance with its final flags.
                dismiss();
                callback.onHobbiesChosen(hobbies);
            }
        });
        dialog = new Dialog(context, R.style.AlertDialog_NoTitle);
        // A touch outside does not close it, so the user has to use the cancel or confirm button.
        dialog.setCanceledOnTouchOutside(false);
        // Zero decor padding, MATCH_PARENT width and bottom gravity together make the dialog a
        // full-width sheet at the screen bottom, with the area behind it dimmed by half.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setAttributes(lp);
        dialog.setContentView(contentView);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * The guard makes this safe before build() and when already dismissed.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
