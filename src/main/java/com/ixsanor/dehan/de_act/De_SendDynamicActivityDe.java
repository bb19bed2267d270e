/*
 * Lets the user write a short post and publish it through CirclePresenter, with this activity as
 * the presenter's view. Trimmed empty text is refused with a toast before any request. A
 * successful send shows a toast and closes the screen, and a failure shows the message passed to
 * onError.
 */
package com.ixsanor.dehan.de_act;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixsanor.dehan.de_base.De_BaseActivity;
import com.miriria.base_self_innovate.model.CircleListRespone;
import com.prinovik.me.R;

import app.main.core.mvp.circle.CirclePresenter;
import app.main.core.mvp.circle.CircleView;

import java.util.List;

/**
 * 写说说: 一段文字和 发布; 空的不发, 发布成功后回到广场
 */
public class De_SendDynamicActivityDe extends De_BaseActivity implements CircleView {

    public EditText dr_contentET;
    /**
     * Built while the field initialises, with this activity as its view, so the presenter's
     * results come back to onCircleSent and onError here.
     */
    public CirclePresenter presenter = new CirclePresenter(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_dynamic);
        setupTitleBar(R.mipmap.ic_return_black, getString(R.string.back_write), R.color.colorW, R.color.colorB);
        dr_contentET = findView(R.id.send_content_et);
        findView(R.id.send_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means text of only spaces or line breaks counts as empty and is
                // never sent.
                String content = dr_contentET.getText().toString().trim();
                if (content.isEmpty()) {
                    Toast.makeText(De_SendDynamicActivityDe.this, R.string.back_write_empty, Toast.LENGTH_SHORT).show();
                } else {
                    presenter.sendCircle(content);
                }
            }
        });
    }

    @Override
    public void onCircleSent() {
        Toast.makeText(this, R.string.back_sent, Toast.LENGTH_SHORT).show();
        // Closing the activity returns to the screen that opened it.
        finish();
    }

    @Override
    public void onError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Nothing on this screen shows a list, so a delivered list is ignored.
     */
    @Override
    public void onCircleListLoaded(List<CircleListRespone> list, int dataCount) {
    }
}
