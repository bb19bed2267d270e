/*
 * ListView adapter over a list of De_Conversation rows, each shown by its nick in an
 * item_conversation row.
 */
package app.main.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinovik.me.R;
import com.prinovik.me.dr_bean.De_Conversation;

import java.util.List;

/**
 * 消息列表: 每行一个用户写过的聊天室 (会话的 nick 是聊天室名)
 */
public class ConversationAdapter extends BaseAdapter {
    /**
     * The adapter keeps the caller's list itself, so a change to that list shows only after
     * notifyDataSetChanged is called.
     */
    public List<De_Conversation> conversations;
    public Context context;

    public ConversationAdapter(List<De_Conversation> conversations, Context context) {
        this.conversations = conversations;
        this.context = context;
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public De_Conversation getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever rows are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only its nick text is set again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_conversation, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.conversation_nick_tv)).setText(getItem(position).getNick());
        return convertView;
    }
}
