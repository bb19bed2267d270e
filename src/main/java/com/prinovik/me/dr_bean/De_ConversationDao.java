/*
 * greenDAO data access for De_Conversation rows in table DE__CONVERSATION, with three columns: id,
 * u_id and nick. bindValues maps an entity onto a statement, readEntity maps a cursor row back,
 * and updateKeyAfterInsert copies the assigned row id into the entity. The Properties ordinals,
 * the CREATE TABLE column list, the bind indices (ordinal+1) and the cursor offsets
 * (offset+ordinal) all follow the same order.
 */
package com.prinovik.me.dr_bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "DE__CONVERSATION". */
public class De_ConversationDao extends AbstractDao<De_Conversation, Long> {

    public static final String TABLENAME = "DE__CONVERSATION";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property U_id = new Property(1, String.class, "u_id", false, "U_ID");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
    }


    public De_ConversationDao(DaoConfig config) {
        super(config);
    }
    
    public De_ConversationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the SQLite rowid, and an id
        // freed by deleting the highest row can be handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"DE__CONVERSATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + //
                "\"U_ID\" TEXT," + //
                "\"NICK\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DE__CONVERSATION\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, De_Conversation entity) {
        // Every column is nullable here, so each is bound only when non-null. clearBindings makes
        // the skipped ones NULL instead of a previous row's value.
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
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, De_Conversation entity) {
        // Keep identical to the DatabaseStatement overload above.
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
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public De_Conversation readEntity(Cursor cursor, int offset) {
        // Example: with offset 0, a row (5, NULL, 'x') becomes an entity with id 5, u_id null and
        // nick x.
        De_Conversation entity = new De_Conversation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // u_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // nick
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, De_Conversation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setU_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(De_Conversation entity, long rowId) {
        // An entity inserted with a null id gets the rowid SQLite picked, so a second save updates
        // that row instead of inserting again.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(De_Conversation entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(De_Conversation entity) {
        // A null id means not yet stored, which makes AbstractDao.save() insert rather than
        // update.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Enables the key write-back after each insert.
        return true;
    }
    
}
