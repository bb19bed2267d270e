// Stand-in for the BGA adapter library (cn.bingoogolapple.androidcommon.adapter), which no
// registry serves: a RecyclerView adapter over a list of models, one row layout, rows filled by
// the subclass's fillData and row clicks reported to the item click listener.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGARecyclerViewAdapter.BGARecyclerViewHolder> {

    public static class BGARecyclerViewHolder extends RecyclerView.ViewHolder {
        final BGAViewHolderHelper helper;

        BGARecyclerViewHolder(View itemView) {
            super(itemView);
            helper = new BGAViewHolderHelper(itemView);
        }
    }

    private final RecyclerView recyclerView;
    private final int itemLayoutId;
    private final List<M> data = new ArrayList<>();
    private BGAOnRVItemClickListener onRVItemClickListener;

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        this.recyclerView = recyclerView;
        this.itemLayoutId = itemLayoutId;
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    @NonNull
    @Override
    public BGARecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final BGARecyclerViewHolder holder = new BGARecyclerViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            if (onRVItemClickListener != null) onRVItemClickListener.onRVItemClick(recyclerView, v, holder.getAdapterPosition());
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BGARecyclerViewHolder holder, int position) {
        fillData(holder.helper, position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<M> getData() {
        return data;
    }

    /**
     * A null list throws here, unlike the BGA library, which clears the rows instead.
     */
    public void setData(List<M> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void addMoreData(List<M> data) {
        int start = this.data.size();
        this.data.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void setOnRVItemClickListener(BGAOnRVItemClickListener onRVItemClickListener) {
        this.onRVItemClickListener = onRVItemClickListener;
    }
}
