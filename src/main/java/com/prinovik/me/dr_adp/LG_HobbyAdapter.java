/*
 * Shows a list of hobby beans as text chips in a RecyclerView, styling each row by its selected
 * flag and passing taps to a listener as row positions. The adapter never changes a bean's flag
 * itself, so a row's style changes only when the list owner updates the bean and the row is bound
 * again.
 */
package com.prinovik.me.dr_adp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.me.R;
import com.prinovik.me.dr_bean.LG_UserHobbyBean;

import java.util.ArrayList;

/**
 * 爱好
 */

public class LG_HobbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list show up in the next
     * count or bind.
     */
    public ArrayList<LG_UserHobbyBean> items;

    public OnHobbySelectListener listener;

    public interface OnHobbySelectListener {
        /**
         * Receives the adapter position of the tapped row.
         */
        void onSelect(int position);
    }

    public LG_HobbyAdapter(ArrayList<LG_UserHobbyBean> items, OnHobbySelectListener l) {
        this.items = items;
        this.listener = l;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HobbyViewHolder h = (HobbyViewHolder) holder;
        h.title.setText(items.get(position).getText());
        // Both branches set the background and the text colour, so a recycled view never keeps the
        // style of the row it showed before.
        if(items.get(position).isSelect()){
            h.title.setBackgroundResource(R.drawable.dr_hobby_selected);
            h.title.setTextColor(0xFFF52A27);
        }else{
            h.title.setBackgroundResource(R.drawable.dr_hobby_normal);
            h.title.setTextColor(0xFF333333);
        }
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSelect(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dr_item_hobby, parent, false);
        return new HobbyViewHolder(itemView);
    }

    public class HobbyViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public HobbyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once here so that each bind reuses the reference instead of searching the
            // row again.
            title = itemView.findViewById(R.id.tv_content);
        }
    }
}
