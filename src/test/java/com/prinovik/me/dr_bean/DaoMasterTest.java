/*
 * Creates the DAO schema in a SQLite file through DaoMaster's helper and confirms each expected
 * table in sqlite_master. It then round-trips one friends row: insert, query by id, update,
 * re-read through a new session, and a query that matches no row.
 */
package com.prinovik.me.dr_bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prinovik.me.dr_dao.DRFriendsData;
import com.prinovik.me.dr_dao.DRFriendsDataDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DaoMasterTest {

    @Test
    public void createsTablesAndStoresAFollowedUser() {
        // On first open, getWritableDatabase has the helper create the tables that are checked
        // below.
        SQLiteDatabase db = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "dao-test-db", null).getWritableDatabase();
        Set<String> tables = new HashSet<>();
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"table"});
        while (c.moveToNext()) {
            tables.add(c.getString(0));
        }
        c.close();
        for (String t : new String[]{"DE__BACK_BEAN", "DE__CHAT_BEAN", "DE__CONVERSATION", "DRCONVERSATION_DAO",
                "DRFIND_DATA", "DRFRIENDS_DATA", "MSG_ENTITY", "MSG_ITEM_ENTITY"}) {
            // The table name is the failure message, so a missing table is named in the failure.
            assertTrue(t, tables.contains(t));
        }

        DRFriendsDataDao dao = new DaoMaster(db).newSession().getDRFriendsDataDao();
        // Arguments in order are the id, liked flag, heart count, user JSON and login user id, as
        // the getters below read them back.
        dao.insert(new DRFriendsData(42L, true, 7, "{\"userId\":42}", 5L));

        DRFriendsData data = dao.queryBuilder().where(DRFriendsDataDao.Properties.Id.eq(42L)).unique();
        assertTrue(data.getIsLiked());
        assertEquals(7, data.getHeartNums());
        assertEquals("{\"userId\":42}", data.getUserStr());
        assertEquals(Long.valueOf(5L), data.getLoginUserId());

        data.setIsLiked(false);
        dao.update(data);
        // A fresh session starts with an empty identity cache, so this read comes from the table
        // and not from the updated object.
        DRFriendsData reread = new DaoMaster(db).newSession().getDRFriendsDataDao().queryBuilder()
                .where(DRFriendsDataDao.Properties.Id.eq(42L)).unique();
        assertTrue(!reread.getIsLiked());
        // unique() gives null when no row has id 43.
        assertNull(dao.queryBuilder().where(DRFriendsDataDao.Properties.Id.eq(43L)).unique());
        db.close();
    }
}
