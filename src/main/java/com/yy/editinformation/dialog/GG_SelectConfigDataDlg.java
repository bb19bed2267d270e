/*
 * Bottom-anchored dialog that lets the user pick up to five entries from a list of SelectModel
 * items shown in a four-column grid. Picks are kept as detail strings in the adapter's
 * selectedItems list. Each tap toggles one entry, updates the count in the title and redraws the
 * grid. Finish passes the category and that list to the SelectFinishListener, while cancel just
 * closes the dialog. ButterKnife binds the views in onCreate, so setupAdapter must run after the
 * bind.
 */
package com.yy.editinformation.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.miriria.base_self_innovate.model.SelectModel;
import com.yy.editinformation.R;
import com.yy.editinformation.R2;
import com.yy.editinformation.adapter.ChoseConfigDataAdapter;

import java.util.List;

public class GG_SelectConfigDataDlg extends GG_BaseDlg {

    @BindView(R2.id.title)
    public TextView title;

    @BindView(R2.id.config_select_rcv)
    public RecyclerView configSelectRcv;

    public Context context;
    /**
     * Chooses the title wording: 9 selects the interest title and any other value the
     * personal-label title. The same value is passed back unchanged on finish.
     */
    public int category;
    public List<SelectModel> models;

    public SelectFinishListener selectListener;

    public ChoseConfigDataAdapter adapter;

    public GG_SelectConfigDataDlg(Context context, int category, List<SelectModel> models) {
        super(context);
        this.context = context;
        this.category = category;
        this.models = models;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_config_data);
        ButterKnife.bind(this);

        //下部陷入屏幕
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;

        setupAdapter();

    }


    @OnClick({R2.id.tv_cancel, R2.id.tv_finish})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_finish) {
            // Finishing with nothing picked only shows a toast; the dialog stays open and the
            // listener is not called.
            if (adapter.getSelectedItems().size() == 0) {
                Toast.makeText(context, "您还没有进行选择哦", Toast.LENGTH_SHORT).show();
                return;
            }
            // The adapter's own list is passed rather than a copy, so any later toggle would
            // change what the listener received.
            selectListener.onSelectFinish(category, adapter.getSelectedItems());
            dismiss();
        }
    }

    public void setOnSelectFinishListener(SelectFinishListener mListener) {
        this.selectListener = mListener;
    }


    public final void setupAdapter() {

        updateTitle(category, 0);

        adapter = new ChoseConfigDataAdapter(R.layout.rcv_select_config_item, models);
        configSelectRcv.setLayoutManager(new GridLayoutManager(context, 4));

        configSelectRcv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {

                // Caps the selection at five. With five already picked, a tap on a new entry is
                // refused, but a tap on a picked entry still gets through so it can be removed.
                // Example: with 5 picked, tapping a sixth entry shows the toast and returns, while
                // tapping one of the 5 drops the count to 4.
                if (adapter.getSelectedItems().size() >= 5 && !adapter.getSelectedItems().contains(models.get(position).getDetail())) {
                    Toast.makeText(context, "最多选择五个哦", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (adapter.getSelectedItems().contains(models.get(position).getDetail())) {
                    adapter.getSelectedItems().remove(models.get(position).getDetail());
                    updateTitle(category, adapter.getSelectedItems().size());
                    // notifyDataSetChanged rebinds every cell, so convert recolours each one from
                    // the updated list.
                    quickAdapter.notifyDataSetChanged();
                } else {
                    adapter.getSelectedItems().add(models.get(position).getDetail());
                    updateTitle(category, adapter.getSelectedItems().size());
                    quickAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    public final void updateTitle(int category, int num) {
        title.setText(context.getResources().getString(R.string.config_select_dialog_title, category == 9 ? "兴趣" : "个人标签", num));

    }

    public interface SelectFinishListener {
        void onSelectFinish(int category, List<String> data);
    }

}
