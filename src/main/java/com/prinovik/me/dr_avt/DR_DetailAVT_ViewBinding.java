/*
 * Connects DR_DetailAVT to its layout. It looks up each annotated view by id in the source view
 * and stores it in the matching activity field. It also attaches click listeners that forward
 * back, report and like clicks to dr_onViewClicked. unbind reverses this once, nulling the fields
 * and detaching the listeners; a null target marks bindings already cleared, so a second call
 * throws.
 */
package com.prinovik.me.dr_avt;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.prinovik.me.dr_widget.DRMyScrollView;

public class DR_DetailAVT_ViewBinding implements Unbinder {
    public DR_DetailAVT target;

    /**
     * These references are kept so that unbind can remove the click listeners; the like view has
     * no activity field, so likeView is the only reference to it.
     */
    public View backView;
    public View reportView;
    public View likeView;

    @UiThread
    public DR_DetailAVT_ViewBinding(final DR_DetailAVT target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and its message names the field and the
        // method; castView then checks the view's type.
        view = Utils.findRequiredView(source, 2131296640, "field 'dr_imgBack' and method 'dr_onViewClicked'");
        target.dr_imgBack = Utils.castView(view, 2131296640, "field 'dr_imgBack'", ImageView.class);
        backView = view;
        // The debouncing listener drops clicks that arrive before its reset runs on the main
        // thread, so a fast double tap reaches dr_onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through so that dr_onViewClicked can switch on its
                // id.
                target.dr_onViewClicked(v);
            }
        });

        target.dr_tvTitle = Utils.findRequiredViewAsType(source, 2131297148, "field 'dr_tvTitle'", TextView.class);
        target.dr_tvUsername = Utils.findRequiredViewAsType(source, 2131297152, "field 'dr_tvUsername'", TextView.class);
        target.dr_tvConstellation = Utils.findRequiredViewAsType(source, 2131297099, "field 'dr_tvConstellation'", TextView.class);
        target.dr_tvAddress = Utils.findRequiredViewAsType(source, 2131297088, "field 'dr_tvAddress'", TextView.class);
        target.dr_imgUser = Utils.findRequiredViewAsType(source, 2131296663, "field 'dr_imgUser'", ImageView.class);
        target.dr_imgDetail = Utils.findRequiredViewAsType(source, 2131296645, "field 'dr_imgDetail'", ImageView.class);
        view = Utils.findRequiredView(source, 2131296657, "field 'dr_imgReport' and method 'dr_onViewClicked'");
        target.dr_imgReport = Utils.castView(view, 2131296657, "field 'dr_imgReport'", ImageView.class);
        reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dr_onViewClicked(v);
            }
        });

        target.dr_tvFrom = Utils.findRequiredViewAsType(source, 2131297107, "field 'dr_tvFrom'", TextView.class);
        target.dr_tvHeight = Utils.findRequiredViewAsType(source, 2131297110, "field 'dr_tvHeight'", TextView.class);
        target.img_sex = Utils.findRequiredViewAsType(source, 2131296661, "field 'img_sex'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, 2131296891, "field 'progressBar'", ProgressBar.class);
        target.dr_MyScrollView = Utils.findRequiredViewAsType(source, 2131296824, "field 'dr_MyScrollView'", DRMyScrollView.class);
        target.labelsView = Utils.findRequiredViewAsType(source, 2131296697, "field 'labelsView'", LabelsView.class);

        // The like button is looked up only to receive clicks and is not stored in any activity
        // field.
        view = Utils.findRequiredView(source, 2131296705, "method 'dr_onViewClicked'");
        likeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dr_onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DR_DetailAVT target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later unbind call fails at the check above.
        this.target = null;

        target.dr_imgBack = null;
        target.dr_tvTitle = null;
        target.dr_tvUsername = null;
        target.dr_tvConstellation = null;
        target.dr_tvAddress = null;
        target.dr_imgUser = null;
        target.dr_imgDetail = null;
        target.dr_imgReport = null;
        target.dr_tvFrom = null;
        target.dr_tvHeight = null;
        target.img_sex = null;
        target.progressBar = null;
        target.dr_MyScrollView = null;
        target.labelsView = null;

        // The anonymous listeners capture the activity, so detaching them stops the views from
        // holding on to it.
        backView.setOnClickListener(null);
        backView = null;
        reportView.setOnClickListener(null);
        reportView = null;
        likeView.setOnClickListener(null);
        likeView = null;
    }
}
