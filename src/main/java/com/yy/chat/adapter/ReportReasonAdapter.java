/*
 * Shows report reasons as single text rows, using each SelectModel's detail. When a row is tapped,
 * it passes that row's position to the listener given at construction, and the caller then looks
 * up the reason in its own list.
 */
package com.yy.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miriria.base_self_innovate.model.SelectModel;
import com.yy.chat.R;

import java.util.List;

public class ReportReasonAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<SelectModel> reasons;
    public ReasonClickListener clickListener;

    public ReportReasonAdapter(Context context, List<SelectModel> reasons,
                               ReasonClickListener clickListener) {
        this.reasons = reasons;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflater_report_reason, parent, false);

        return new ReasonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates ReasonViewHolder.
        ReasonViewHolder h = (ReasonViewHolder) holder;

        h.reasonText.setText(reasons.get(position).getDetail());

        // The position is captured at bind time. The listener given to the constructor must not be
        // null, because it is called directly.
        holder.itemView.setOnClickListener(view -> {
            clickListener.onReasonClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    public class ReasonViewHolder
            extends RecyclerView.ViewHolder {

        public TextView reasonText;

        public ReasonViewHolder(@NonNull View v) {
            super(v);

            reasonText = v.findViewById(R.id.tv_reason);
        }
    }

    public interface ReasonClickListener {
        void onReasonClick(int position);
    }
}
