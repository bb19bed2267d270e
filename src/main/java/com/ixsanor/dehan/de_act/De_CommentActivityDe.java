/*
 * Shows one De_BackSeriBean passed in the extras bundle: the nick in the title bar, then school,
 * content and time in text views.
 */
package com.ixsanor.dehan.de_act;

import android.os.Bundle;
import android.widget.TextView;

import com.ixsanor.dehan.de_base.De_BaseActivity;
import com.ixsanor.dehan.de_bean.De_BackSeriBean;
import com.prinovik.me.R;

/**
 * One post, handed over under "back": its author as the title, then school, text and time.
 */
public class De_CommentActivityDe extends De_BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // If the bundle has no back entry, getSerializable yields null here and the title bar line
        // fails.
        De_BackSeriBean back = (De_BackSeriBean) getExtraBundle().getSerializable("back");
        setupTitleBar(R.mipmap.ic_return_black, back.getNick(), R.color.colorW, R.color.colorB);
        ((TextView) findView(R.id.school_tv)).setText(back.getSchool());
        ((TextView) findView(R.id.content_tv)).setText(back.getContext());
        ((TextView) findView(R.id.time_tv)).setText(back.getTime());
    }
}
