/*
 * Local chat room screen. Messages whose nick equals the room name are loaded in id order and
 * shown with a right-hand layout for the user's own messages and a left-hand layout for others.
 * Both the send button and the five icons go through send, which stores the message, records a
 * conversation once, and appends the message to the list the adapter reads.
 */
package com.ixsanor.dehan.de_act;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.dehan.de_ada.viewholder.ChatRightViewHolder;
import com.ixsanor.dehan.de_ada.viewholder.De_ChatLeftViewHolder;
import com.ixsanor.dehan.de_base.De_BaseActivity;
import com.ixsanor.dehan.de_bean.De_LocalUserBean;
import com.ixsanor.dehan.de_db.DbSQL;
import com.prinovik.me.R;
import com.prinovik.me.dr_bean.DaoSession;
import com.prinovik.me.dr_bean.De_ChatBean;
import com.prinovik.me.dr_bean.De_ChatBeanDao;
import com.prinovik.me.dr_bean.De_Conversation;
import com.prinovik.me.dr_bean.De_ConversationDao;

import core.kit.app.user.UserManager;

import java.util.List;

/**
 * 聊天室 ("room" 为室名, 也是标题): 消息存在本地 (De_ChatBean 的 nick 为室名), 自己的在右, 别人的在左;
 * 发文字或五个图标之一; 写过的聊天室记一条会话, 列在 消息 里
 */
public class De_RoomChatActivityDe extends De_BaseActivity {

    /**
     * The index in this array is the icon number sent with an icon message, 0 to 4.
     */
    public static final int[] ICON_VIEWS = {R.id.room_icon1, R.id.room_icon2, R.id.room_icon3, R.id.room_icon4, R.id.room_icon5};

    public String room;
    public De_LocalUserBean localUser;
    public DaoSession daoSession;
    public List<De_ChatBean> messages;
    public RecyclerView dr_chatRV;
    public EditText dr_inputET;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_chat);
        room = getExtraBundle().getString("room");
        setupTitleBar(R.mipmap.ic_return_black, room, R.color.colorW, R.color.colorB);
        localUser = UserManager.getInstance().getLocalUser();
        daoSession = DbSQL.getInstance().getDaoSession(16);
        // Ascending id gives insertion order, the same order in which send appends.
        messages = daoSession.getDe_ChatBeanDao().queryBuilder().where(De_ChatBeanDao.Properties.Nick.eq(room)).orderAsc(De_ChatBeanDao.Properties.Id).list();

        dr_inputET = findView(R.id.room_input_et);
        dr_chatRV = findView(R.id.room_chat_rv);
        dr_chatRV.setLayoutManager(new LinearLayoutManager(this));
        dr_chatRV.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // View type 0 marks the local user's message and 1 anyone else's; both holder
                // methods rely on these two values.
                return mine(messages.get(position)) ? 0 : 1;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(viewType == 0 ? R.layout.item_chat_right : R.layout.item_chat_left, parent, false);
                return viewType == 0 ? new ChatRightViewHolder(row, parent.getContext()) : new De_ChatLeftViewHolder(row, parent.getContext());
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Choosing by holder class matches the view type picked above.
                if (holder instanceof ChatRightViewHolder) {
                    ((ChatRightViewHolder) holder).bind(messages.get(position));
                } else {
                    ((De_ChatLeftViewHolder) holder).bind(messages.get(position));
                }
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });

        findView(R.id.room_send_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = dr_inputET.getText().toString().trim();
                // The text is trimmed first, so whitespace-only input is rejected as empty.
                if (text.isEmpty()) {
                    Toast.makeText(De_RoomChatActivityDe.this, R.string.room_empty, Toast.LENGTH_SHORT).show();
                } else {
                    // A text message is sent with icon 0 and isText 1.
                    send(text, 0, 1);
                    dr_inputET.setText("");
                }
            }
        });
        for (int i = 0; i < ICON_VIEWS.length; i++) {
            final int icon = i;
            findView(ICON_VIEWS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An icon message is sent with null text, the icon's index and isText 0.
                    send(null, icon, 0);
                }
            });
        }
    }

    public boolean mine(De_ChatBean message) {
        // The ids are compared as strings because the message stores the user id as text, the way
        // send writes it.
        return String.valueOf(localUser.getId()).equals(message.getU_id());
    }

    /** Keeps the message, and the room as a conversation of the user the first time he writes there. */
    public void send(String text, int icon, int isText) {
        String uid = String.valueOf(localUser.getId());
        // The null id lets the DAO assign one on insert; the room name goes in the nick field,
        // which is the field the query in onCreate filters on.
        De_ChatBean message = new De_ChatBean(null, uid, room, localUser.getHeadurl(), 0, text, icon, isText);
        daoSession.getDe_ChatBeanDao().insert(message);
        // A count of 0 means this user has no conversation for this room yet, so at most one is
        // added per user and room.
        if (daoSession.getDe_ConversationDao().queryBuilder().where(De_ConversationDao.Properties.U_id.eq(uid), De_ConversationDao.Properties.Nick.eq(room)).count() == 0) {
            daoSession.getDe_ConversationDao().insert(new De_Conversation(null, uid, room));
        }
        // Appending after the insert keeps the list in the id order the next open will load;
        // notifyItemInserted then updates only the new row.
        messages.add(message);
        dr_chatRV.getAdapter().notifyItemInserted(messages.size() - 1);
        // Scrolls to the new last row so the sent message comes into view.
        dr_chatRV.scrollToPosition(messages.size() - 1);
    }
}
