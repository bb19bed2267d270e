/*
 * Connects GG_EditInformationActivity to its layout. Sixteen views are looked up and stored in the
 * activity's fields. Sixteen clickable views, the back button followed by one row per field, each
 * get a debouncing listener that forwards the click to target.onViewClicked. unbind detaches those
 * listeners, nulls the fields and clears target, so it may run only once.
 */
package com.yy.editinformation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.editinformation.R;

/**
 * Binds GG_EditInformationActivity's fields and routes the back button and each row to
 * onViewClicked.
 */
public class GG_EditInformationActivity_ViewBinding implements Unbinder {
  public GG_EditInformationActivity target;

  public View[] clickViews;

  @UiThread
  public GG_EditInformationActivity_ViewBinding(final GG_EditInformationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type; the message
    // string names the field in that error.
    target.headPhoto = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'headPhoto'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.photoAlbumRcv = Utils.findRequiredViewAsType(source, R.id.photo_album_rcv, "field 'photoAlbumRcv'", RecyclerView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.birth = Utils.findRequiredViewAsType(source, R.id.birth, "field 'birth'", TextView.class);
    target.constellation = Utils.findRequiredViewAsType(source, R.id.constellation, "field 'constellation'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.work = Utils.findRequiredViewAsType(source, R.id.work, "field 'work'", TextView.class);
    target.appearance = Utils.findRequiredViewAsType(source, R.id.appearance, "field 'appearance'", TextView.class);
    target.character = Utils.findRequiredViewAsType(source, R.id.character, "field 'character'", TextView.class);
    target.interest = Utils.findRequiredViewAsType(source, R.id.interest, "field 'interest'", TextView.class);
    target.personalLabel = Utils.findRequiredViewAsType(source, R.id.personal_label, "field 'personalLabel'", TextView.class);
    target.sport = Utils.findRequiredViewAsType(source, R.id.sport, "field 'sport'", TextView.class);

    // The order here only sets the order of clickViews. onViewClicked receives the View and must
    // branch on its id, such as R.id.nick_rl.
    int[] ids = {R.id.back, R.id.head_rl, R.id.nick_rl, R.id.sex_rl, R.id.age_rl, R.id.birth_rl, R.id.constellation_rl, R.id.height_rl, R.id.weight_rl, R.id.area_rl, R.id.work_rl, R.id.appearance_rl, R.id.character_rl, R.id.interest_rl, R.id.personal_label_rl, R.id.sport_rl};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // Each click goes through ButterKnife's DebouncingOnClickListener, which drops further
      // clicks on any bound view until the main thread has handled the current one, so a fast
      // double tap calls onViewClicked once rather than twice.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    GG_EditInformationActivity target = this.target;
    // Throws on a second call; target is nulled before the fields so this check catches any
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headPhoto = null;
    target.nick = null;
    target.sex = null;
    target.photoAlbumRcv = null;
    target.age = null;
    target.birth = null;
    target.constellation = null;
    target.height = null;
    target.weight = null;
    target.area = null;
    target.work = null;
    target.appearance = null;
    target.character = null;
    target.interest = null;
    target.personalLabel = null;
    target.sport = null;

    // Removing the listeners drops their references to target, so the activity can be
    // garbage-collected after unbind.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
