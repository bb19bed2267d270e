/*
 * Binds OrderListActivity's RecyclerView field and routes clicks on the back view to its onClick
 * through a debouncing listener. unbind clears the field and the listener, and throws if called a
 * second time.
 */
package com.lj.module_shop.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj.module_shop.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  public OrderListActivity target;

  public View viewBack;

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout lacks the id or the view is not a RecyclerView.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.rlv = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
