/*
 * Connects the profile screen's layout to De_ModifyActivityDe. The constructor looks up each
 * required view by id, stores it in the activity's fields and routes seven click targets to
 * dr_onclicklistener. The avatar and the complete button are both fields and click targets; the
 * five row containers are click targets only, so their View objects are kept here instead. unbind
 * reverses all of this once, nulling the activity's fields and removing each listener.
 */
package com.ixsanor.dehan.de_act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinovik.me.R;

public class De_ModifyActivityDe_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that is how a second unbind is detected.
   */
  public De_ModifyActivityDe target;

  /**
   * Kept only so that unbind can remove the listener it was given.
   */
  public View headIvView;

  public View completeTvView;

  /**
   * The row containers for emotion, constellation, birthday, sex and education are separate from
   * the *_tv text views bound below; a tap anywhere on a row reaches the handler.
   */
  public View emotionView;

  public View constellationView;

  public View birthdayView;

  public View sexView;

  public View educationView;

  @UiThread
  public De_ModifyActivityDe_ViewBinding(final De_ModifyActivityDe target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing head_iv can be
    // traced; the same View is cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'dr_headIV' and method 'dr_onclicklistener'");
    target.dr_headIV = Utils.castView(view, R.id.head_iv, "field 'dr_headIV'", ImageView.class);
    headIvView = view;
    // The debouncing listener drops taps that follow another too closely, then forwards the tapped
    // view to the shared handler, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dr_onclicklistener(clicked);
      }
    });
    // These text views only display values, so they are bound without listeners.
    target.nick_tv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nick_tv'", TextView.class);
    target.dr_emotionTV = Utils.findRequiredViewAsType(source, R.id.emotion_tv, "field 'dr_emotionTV'", TextView.class);
    target.dr_sexTV = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'dr_sexTV'", TextView.class);
    target.dr_birthdayTV = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'dr_birthdayTV'", TextView.class);
    target.dr_constellatonTV = Utils.findRequiredViewAsType(source, R.id.constellation_tv, "field 'dr_constellatonTV'", TextView.class);
    target.dr_schoolET = Utils.findRequiredViewAsType(source, R.id.school_et, "field 'dr_schoolET'", EditText.class);
    target.dr_educationTV = Utils.findRequiredViewAsType(source, R.id.education_tv, "field 'dr_educationTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.complete_tv, "field 'dr_completeTV' and method 'dr_onclicklistener'");
    target.dr_completeTV = Utils.castView(view, R.id.complete_tv, "field 'dr_completeTV'", TextView.class);
    completeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dr_onclicklistener(clicked);
      }
    });
    // The progress bar is bound as a field only.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.porbar, "field 'progressBar'", ProgressBar.class);
    // From here on, the views serve only as click targets and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.emotion, "method 'dr_onclicklistener'");
    emotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dr_onclicklistener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex, "method 'dr_onclicklistener'");
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dr_onclicklistener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday, "method 'dr_onclicklistener'");
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dr_onclicklistener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.constellation, "method 'dr_onclicklistener'");
    constellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dr_onclicklistener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.education, "method 'dr_onclicklistener'");
    educationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dr_onclicklistener(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    De_ModifyActivityDe target = this.target;
    // A second unbind throws instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.dr_headIV = null;
    target.nick_tv = null;
    target.dr_emotionTV = null;
    target.dr_sexTV = null;
    target.dr_birthdayTV = null;
    target.dr_constellatonTV = null;
    target.dr_schoolET = null;
    target.dr_educationTV = null;
    target.dr_completeTV = null;
    target.progressBar = null;

    // Each listener is removed before its View reference is dropped, so the views stop calling
    // into the activity.
    headIvView.setOnClickListener(null);
    headIvView = null;
    completeTvView.setOnClickListener(null);
    completeTvView = null;
    emotionView.setOnClickListener(null);
    emotionView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    constellationView.setOnClickListener(null);
    constellationView = null;
    educationView.setOnClickListener(null);
    educationView = null;
  }
}
