// Stand-in for the LabelsView library (com.donkingliang.labels), which no registry serves: a row of
// single-choice text labels with only the members the app calls.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * All labels go in one row that never wraps, and the XML attributes are ignored, while the
 * library's LabelsView wraps labels onto new lines.
 */
public class LabelsView extends LinearLayout {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private OnLabelSelectChangeListener listener;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            final int position = i;
            final T data = labels.get(i);
            label.setText(provider.getLabelText(label, i, data));
            label.setPadding(24, 8, 24, 8);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(label, data, position);
                }
            });
            addView(label);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.listener = listener;
    }

    private void select(TextView label, Object data, int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != label && child.isSelected()) {
                child.setSelected(false);
                if (listener != null) {
                    // A label that loses the selection is reported here with null data, where the
                    // library passes that label's own data.
                    listener.onLabelSelectChange((TextView) child, null, false, i);
                }
            }
        }
        label.setSelected(true);
        if (listener != null) {
            listener.onLabelSelectChange(label, data, true, position);
        }
    }
}
