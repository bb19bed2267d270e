/*
 * Shows six fixed chat-room entries and opens the chat room screen for the one tapped. Each entry
 * id maps to a fixed room name, which goes in a Bundle under the key room, the same key the
 * conversation list uses.
 */
package com.ixsanor.dehan.de_act.de_fgm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsanor.dehan.de_act.De_RoomChatActivityDe;
import com.ixsanor.dehan.de_base.De_BaseFragment;
import com.prinovik.me.R;

public class FragmentFinderDe extends De_BaseFragment {
    @BindView(R.id.chatlayout)
    public RelativeLayout dr_chatLayout;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent and then bound, which gives the six entries their click
        // listeners.
        rootView = inflater.inflate(R.layout.fragment_finder, null);
        ButterKnife.bind(this, rootView);
        return rootView;

    }

    /**
     * Only these six ids are wired to this method, so every click sets a room name before
     * navigating; an id outside the switch would open the room with an empty bundle.
     */
    @OnClick({R.id.chat1_ly, R.id.chat2_ly, R.id.chat3_ly, R.id.chat4_ly, R.id.chat5_ly, R.id.chat6_ly})
    public void dr_chatListener(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.chat1_ly:
                bundle.putString("room", "工作中的吐槽");
                break;
            case R.id.chat2_ly:
                bundle.putString("room", "八卦时空");

                break;
            case R.id.chat3_ly:
                bundle.putString("room", "怎么找好的科研班");
                break;
            case R.id.chat4_ly:
                bundle.putString("room", "如果你也无聊");
                break;
            case R.id.chat5_ly:
                bundle.putString("room", "关于学习的一些事");
                break;
            case R.id.chat6_ly:
                bundle.putString("room", "学英语");
                break;

        }
        // Runs after the switch for every click, so the bundle always travels with the navigation.
        navigateTo(De_RoomChatActivityDe.class, bundle);

    }
}
