/*
 * Maps MsgItemEntity, one row of the message notice list, to the MSG_ITEM_ENTITY table through
 * greenDAO's AbstractDao. createTable defines five columns, and their order is shared with the
 * Properties ordinals, the bind indexes in bindValues (ordinal plus one) and the cursor offsets in
 * readEntity, so any column change must be made in all of them at once. The three text columns may
 * be NULL and come back as null, while TIME is NOT NULL and maps to a primitive long. A null id on
 * insert lets SQLite choose the rowid, which updateKeyAfterInsert writes back.
 */
package com.prinovik.me.dr_dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinovik.me.dr_bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "MSG_ITEM_ENTITY". */
public class MsgItemEntityDao extends AbstractDao<MsgItemEntity, Long> {

    public static final String TABLENAME = "MSG_ITEM_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ToUserIcon = new Property(1, String.class, "toUserIcon", false, "TO_USER_ICON");
        public final static Property ToUserName = new Property(2, String.class, "toUserName", false, "TO_USER_NAME");
        public final static Property LastMsg = new Property(3, String.class, "lastMsg", false, "LAST_MSG");
        /**
         * TIME has ordinal 4, so it is bound as parameter 5 and read from offset + 4. As a
         * primitive long it has no null state.
         */
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }


    public MsgItemEntityDao(DaoConfig config) {
        super(config);
    }
    
    public MsgItemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * _id is INTEGER PRIMARY KEY, so it aliases the SQLite rowid; TIME is NOT NULL to match its
     * primitive field.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_ITEM_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + //
                "\"TO_USER_ICON\" TEXT," + //
                "\"TO_USER_NAME\" TEXT," + //
                "\"LAST_MSG\" TEXT," + //
                "\"TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_ITEM_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MsgItemEntity entity) {
        // The statement is reused across rows, so stale values are cleared first. Each null string
        // below stays unbound and is stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String toUserIcon = entity.getToUserIcon();
        if (toUserIcon != null) {
            stmt.bindString(2, toUserIcon);
        }
 
        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(3, toUserName);
        }
 
        String lastMsg = entity.getLastMsg();
        if (lastMsg != null) {
            stmt.bindString(4, lastMsg);
        }
        // time is always bound, because it is a primitive and its column is NOT NULL.
        stmt.bindLong(5, entity.getTime());
    }

    /**
     * These are the same bindings as above, for the platform SQLiteStatement; the two overloads
     * must be changed together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MsgItemEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String toUserIcon = entity.getToUserIcon();
        if (toUserIcon != null) {
            stmt.bindString(2, toUserIcon);
        }
 
        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(3, toUserName);
        }
 
        String lastMsg = entity.getLastMsg();
        if (lastMsg != null) {
            stmt.bindString(4, lastMsg);
        }
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MsgItemEntity readEntity(Cursor cursor, int offset) {
        // offset is the index of the _id column in the cursor, and every other field is read
        // relative to it, for example lastMsg at offset + 3.
        MsgItemEntity entity = new MsgItemEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // toUserIcon
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // toUserName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lastMsg
            cursor.getLong(offset + 4) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MsgItemEntity entity, int offset) {
        // Fills an existing entity in place, using the same column mapping as the constructor path
        // above, for example when a stored entity is refreshed.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToUserIcon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setToUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastMsg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(MsgItemEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MsgItemEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MsgItemEntity entity) {
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
