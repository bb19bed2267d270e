/*
 * greenDAO data access for De_ChatBean rows in table DE__CHAT_BEAN. createTable and dropTable
 * manage the schema, bindValues writes an entity into an insert or update statement, and
 * readEntity builds or refills one from a cursor row. The key methods let AbstractDao track the
 * autoincrement id. Column order is shared by the Properties ordinals, the CREATE TABLE list, the
 * 1-based bind indices and the cursor offsets, so a column change must be made in all four places.
 */
package com.prinovik.me.dr_bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "DE__CHAT_BEAN". */
public class De_ChatBeanDao extends AbstractDao<De_ChatBean, Long> {

    public static final String TABLENAME = "DE__CHAT_BEAN";

    public static class Properties {
        /**
         * Ordinal n is cursor column offset+n and statement index n+1. Only Id is the primary key,
         * mapped to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property U_id = new Property(1, String.class, "u_id", false, "U_ID");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property Headurl = new Property(3, String.class, "headurl", false, "HEADURL");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property Msg = new Property(5, String.class, "msg", false, "MSG");
        public final static Property Icon = new Property(6, int.class, "icon", false, "ICON");
        public final static Property IsText = new Property(7, int.class, "isText", false, "IS_TEXT");
    }


    public De_ChatBeanDao(DaoConfig config) {
        super(config);
    }
    
    public De_ChatBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes repeated calls during database setup harmless when the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never reuse an id, even after the highest row is deleted.
        // TYPE, ICON and IS_TEXT are NOT NULL to match the primitive int fields, which are always
        // bound.
        db.execSQL("CREATE TABLE " + constraint + "\"DE__CHAT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + //
                "\"U_ID\" TEXT," + //
                "\"NICK\" TEXT," + //
                "\"HEADURL\" TEXT," + //
                "\"TYPE\" INTEGER NOT NULL ," + //
                "\"MSG\" TEXT," + //
                "\"ICON\" INTEGER NOT NULL ," + //
                "\"IS_TEXT\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DE__CHAT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, De_ChatBean entity) {
        // Clearing first matters because statements are reused: a null reference field is then
        // skipped and stored as NULL instead of keeping the previous entity's value. Example: an
        // entity with id null and msg null leaves indices 1 and 6 unbound, so SQLite assigns the
        // id and MSG is NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindString(2, u_id);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }
 
        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(4, headurl);
        }
        stmt.bindLong(5, entity.getType());
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(6, msg);
        }
        stmt.bindLong(7, entity.getIcon());
        stmt.bindLong(8, entity.getIsText());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, De_ChatBean entity) {
        // Same bindings as the DatabaseStatement overload, for the platform statement type; the
        // two must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindString(2, u_id);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }
 
        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(4, headurl);
        }
        stmt.bindLong(5, entity.getType());
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(6, msg);
        }
        stmt.bindLong(7, entity.getIcon());
        stmt.bindLong(8, entity.getIsText());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the row, which starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public De_ChatBean readEntity(Cursor cursor, int offset) {
        // offset lets the same reader work when the row also holds other entities' columns before
        // these. The int columns are read without a null check because the schema forbids NULL
        // there.
        De_ChatBean entity = new De_ChatBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // u_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nick
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // headurl
            cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // msg
            cursor.getInt(offset + 6), // icon
            cursor.getInt(offset + 7) // isText
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, De_ChatBean entity, int offset) {
        // Refills an existing object in place, as AbstractDao does when refreshing an entity
        // instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setU_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadurl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setMsg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIcon(cursor.getInt(offset + 6));
        entity.setIsText(cursor.getInt(offset + 7));
     }
    
    @Override
    public final Long updateKeyAfterInsert(De_ChatBean entity, long rowId) {
        // After an insert, the rowid SQLite assigned is written back. An entity inserted with id
        // null leaves with, for example, id 7, and later saves update that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(De_ChatBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(De_ChatBean entity) {
        // An entity counts as stored once it has an id; AbstractDao's save() uses this to choose
        // update over insert.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // true makes AbstractDao call updateKeyAfterInsert after inserts, so entities receive
        // their ids.
        return true;
    }
    
}
