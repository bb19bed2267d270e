/*
 * Opens HobbyDialog on a bare activity, clicks the first four hobby rows, and checks that
 * selection stops at three. It also checks that confirming hands the whole hobby list to the
 * callback, with the selection held in each item's select flag.
 */
package app.hobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.me.R;
import com.prinovik.me.dr_bean.LG_UserHobbyBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HobbyDialogTest {

    @Test
    public void choosesAtMostThreeHobbies() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<LG_UserHobbyBean> chosen = new ArrayList<>();
        HobbyDialog dialog = new HobbyDialog(activity, chosen::addAll).build();
        dialog.show();
        // Running the looper lets the RecyclerView lay out its rows; before that, getChildAt would
        // have no children to return.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.contentView.findViewById(R.id.recycle_view);
        for (int i = 0; i < 4; i++) {
            // The fourth click comes after the limit is reached, so it must leave that hobby
            // unselected and the count at three.
            list.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("兴趣(3/3)", ((TextView) dialog.contentView.findViewById(R.id.findinit_title)).getText().toString());
        dialog.contentView.findViewById(R.id.dialog_loop_wheel_ensure).performClick();
        // The callback gets all 24 hobbies, chosen or not. The fourth item, at index 3, was
        // clicked but stays unselected.
        assertEquals(24, chosen.size());
        assertFalse(chosen.get(3).isSelect());
        assertEquals(3, chosen.stream().filter(LG_UserHobbyBean::isSelect).count());
    }
}
