/*
 * Binds one MsgItemEntity through MsgItemAdapter's own onCreateViewHolder and onBindViewHolder,
 * with a RecyclerView serving only as the parent. It then checks that the row has an avatar view
 * and shows the name, last message and time text.
 */
package com.prinovik.me.dr_adp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.me.dr_dao.MsgItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MsgItemAdapterTest {

    @Test
    public void aRowShowsTheAvatarNameLastMessageAndTime() {
        // Only hour and minute are set, so the timestamp is today at 09:05 local time, which the
        // row must show as a zero-padded 09:05.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 9);
        time.set(Calendar.MINUTE, 5);
        List<MsgItemEntity> items = new ArrayList<>();
        items.add(new MsgItemEntity(1L, "http://127.0.0.1:1/a.png", "Ann", "See you", time.getTimeInMillis()));
        MsgItemAdapter adapter = new MsgItemAdapter(items);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));

        MsgItemAdapter.MsgItemAdapterHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);

        assertNotNull(row.toUserIcon);
        assertEquals("Ann", row.toUserName.getText().toString());
        assertEquals("See you", row.lastMsg.getText().toString());
        assertEquals("09:05", row.msgTime.getText().toString());
    }
}
