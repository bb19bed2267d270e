/*
 * Maps MsgEntity, which holds only a key, to the MSG_ENTITY table through greenDAO's AbstractDao.
 * The table has one column, _id, an INTEGER PRIMARY KEY and so the SQLite rowid; bindValues uses
 * parameter 1 for it, and readKey and readEntity use cursor offset + 0. Inserting an entity whose
 * id is null leaves that parameter unbound, so SQLite picks the next rowid, and
 * updateKeyAfterInsert stores it on the entity.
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

/** DAO for table "MSG_ENTITY". */
public class MsgEntityDao extends AbstractDao<MsgEntity, Long> {

    public static final String TABLENAME = "MSG_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public MsgEntityDao(DaoConfig config) {
        super(config);
    }
    
    public MsgEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Passing ifNotExists true adds IF NOT EXISTS, so a repeat call does nothing once the
        // table exists.
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MsgEntity entity) {
        // Bindings are cleared so that a null id goes in as NULL rather than as the id of the last
        // entity bound to this reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MsgEntity entity) {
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
    public MsgEntity readEntity(Cursor cursor, int offset) {
        MsgEntity entity = new MsgEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MsgEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    public final Long updateKeyAfterInsert(MsgEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key. hasKey below reads getId() directly, so it expects a
     * non-null entity.
     */
    @Override
    public Long getKey(MsgEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MsgEntity entity) {
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
