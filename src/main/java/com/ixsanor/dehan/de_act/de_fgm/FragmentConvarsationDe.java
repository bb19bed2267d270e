/*
 * Lists the current user's saved conversations from the local database and opens the chat room for
 * the one tapped. initPage, called from onActivityCreated, opens the DAO session, reads the local
 * user, selects the conversations whose U_id equals that user's id and gives the list to the
 * adapter. onStart runs the same query again and copies the result into that same list object,
 * then notifies the adapter, so the adapter's reference stays valid.
 */
package com.ixsanor.dehan.de_act.de_fgm;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsanor.dehan.de_act.De_RoomChatActivityDe;
import com.ixsanor.dehan.de_base.De_BaseFragment;
import com.ixsanor.dehan.de_bean.De_LocalUserBean;
import com.ixsanor.dehan.de_db.DbSQL;
import com.prinovik.me.R;
import com.prinovik.me.dr_bean.DaoSession;
import com.prinovik.me.dr_bean.De_Conversation;
import com.prinovik.me.dr_bean.De_ConversationDao;

import app.main.core.adapter.ConversationAdapter;
import core.kit.app.user.UserManager;

import java.util.List;

public class FragmentConvarsationDe extends De_BaseFragment {
    @BindView(R.id.conversation_lv)
    public ListView dr_conversatonListview;

    /**
     * The adapter holds this exact list, so refreshes must change its contents in place rather
     * than assign a new list.
     */
    public List<De_Conversation> conversations;
    public ConversationAdapter adapter;
    public DaoSession daoSession;
    public De_LocalUserBean localUser;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPage();

    }

    public final void initPage() {
        setupTitleBar("消息", R.color.colorW, R.color.colorB);

        daoSession = DbSQL.getInstance().getDaoSession(16);
        localUser = UserManager.getInstance().getLocalUser();

        // The user id is compared as a string, because U_id is matched with String.valueOf of the
        // id.
        conversations = daoSession.getDe_ConversationDao().queryBuilder().where(De_ConversationDao.Properties.U_id.eq(String.valueOf(localUser.getId()))).list();
        adapter = new ConversationAdapter(conversations, getActivity());
        dr_conversatonListview.setAdapter(adapter);

        dr_conversatonListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The room is identified by the conversation's nick, passed under the key room.
                bundle.putString("room", conversations.get(position).getNick());
                navigateTo(De_RoomChatActivityDe.class, bundle);
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_conversation, null);
        ButterKnife.bind(this, rootView);
        return rootView;

    }

    @Override
    public void onStart() {
        super.onStart();   //重新查询当前用户的会话并刷新列表
        // Uses daoSession and localUser from initPage; onActivityCreated runs before onStart, so
        // both are already set.
        List<De_Conversation> beanList = daoSession.getDe_ConversationDao().queryBuilder().where(De_ConversationDao.Properties.U_id.eq(String.valueOf(localUser.getId()))).build().list();
        Log.e("聊天数据会话", beanList.toString());
        // Clearing and refilling keeps the adapter's list reference; notifyDataSetChanged then
        // redraws the rows.
        conversations.clear();
        conversations.addAll(beanList);
        adapter.notifyDataSetChanged();

    }


}
