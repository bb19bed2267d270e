/*
 * Wires the four views of a message-list row into the holder's fields, and clears them again on
 * unbind. The constructor looks up each view by resource id in the row and throws if a view is
 * missing or has the wrong type. unbind works only once: it nulls target, so a second call throws.
 */
package com.prinovik.me.dr_adp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MsgItemAdapter$MsgItemAdapterHolder_ViewBinding implements Unbinder {
    public MsgItemAdapter.MsgItemAdapterHolder target;

    @UiThread
    public MsgItemAdapter$MsgItemAdapterHolder_ViewBinding(MsgItemAdapter.MsgItemAdapterHolder target, View source) {
        this.target = target;

        // The description string in each lookup is used in the exception message when the view is
        // absent.
        target.toUserIcon = Utils.findRequiredViewAsType(source, 2131297064, "field 'toUserIcon'", CircleImageView.class);
        target.toUserName = Utils.findRequiredViewAsType(source, 2131297065, "field 'toUserName'", TextView.class);
        target.lastMsg = Utils.findRequiredViewAsType(source, 2131296699, "field 'lastMsg'", TextView.class);
        target.msgTime = Utils.findRequiredViewAsType(source, 2131296801, "field 'msgTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgItemAdapter.MsgItemAdapterHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toUserIcon = null;
        target.toUserName = null;
        target.lastMsg = null;
        target.msgTime = null;
    }
}
