/*
 * greenDAO data access for DRConversationDao, whose table DRCONVERSATION_DAO has only the _id key
 * column. Writing binds just the id, and reading builds or refills an entity from that one column.
 * After an insert the new rowid is copied into the entity, so every stored row is nothing but its
 * key.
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

/** DAO for table "DRCONVERSATION_DAO". */
public class DRConversationDaoDao extends AbstractDao<DRConversationDao, Long> {

    public static final String TABLENAME = "DRCONVERSATION_DAO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public DRConversationDaoDao(DaoConfig config) {
        super(config);
    }
    
    public DRConversationDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without AUTOINCREMENT, _id is the rowid, so inserting with a null id lets SQLite pick
        // the next one.
        db.execSQL("CREATE TABLE " + constraint + "\"DRCONVERSATION_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRCONVERSATION_DAO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DRConversationDao entity) {
        // With a null id nothing is bound, so an insert gets a fresh rowid; a set id is written as
        // given.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DRConversationDao entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DRConversationDao readEntity(Cursor cursor, int offset) {
        // offset points at this entity's first column when the cursor row also holds other
        // columns.
        DRConversationDao entity = new DRConversationDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DRConversationDao entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DRConversationDao entity, long rowId) {
        // Example: the first insert into an empty table gets rowid 1, which becomes the entity's
        // id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DRConversationDao entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DRConversationDao entity) {
        // An id marks the entity as already stored, which AbstractDao's save() uses to pick update
        // over insert.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
