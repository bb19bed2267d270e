/*
 * Maps DRFriendsData to the DRFRIENDS_DATA table through greenDAO's AbstractDao. createTable and
 * dropTable manage the schema, bindValues writes an entity's fields into a statement, and readKey
 * and readEntity rebuild an entity from a cursor row. All of these share one column order: the
 * Properties ordinals, the CREATE TABLE columns, the bind indexes (ordinal plus one) and the
 * cursor offsets must line up, so a column change has to be made in every one of them. When an
 * entity with a null id is inserted, SQLite assigns the rowid and updateKeyAfterInsert copies it
 * back.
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

/** DAO for table "DRFRIENDS_DATA". */
public class DRFriendsDataDao extends AbstractDao<DRFriendsData, Long> {

    public static final String TABLENAME = "DRFRIENDS_DATA";

    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, whether it is the primary key,
         * and the column name. The ordinal is the column's position, so UserStr at 3 is bound as
         * parameter 4 and read from offset + 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IsLiked = new Property(1, boolean.class, "isLiked", false, "IS_LIKED");
        public final static Property HeartNums = new Property(2, int.class, "heartNums", false, "HEART_NUMS");
        public final static Property UserStr = new Property(3, String.class, "userStr", false, "USER_STR");
        public final static Property LoginUserId = new Property(4, Long.class, "loginUserId", false, "LOGIN_USER_ID");
    }


    public DRFriendsDataDao(DaoConfig config) {
        super(config);
    }
    
    public DRFriendsDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "DRFRIENDS_DATA"
     * (...), which does nothing when the table already exists; with false, creating an existing
     * table fails. _id is INTEGER PRIMARY KEY, so it is the SQLite rowid.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DRFRIENDS_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + //
                "\"IS_LIKED\" INTEGER NOT NULL ," + //
                "\"HEART_NUMS\" INTEGER NOT NULL ," + //
                "\"USER_STR\" TEXT," + //
                "\"LOGIN_USER_ID\" INTEGER);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRFRIENDS_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DRFriendsData entity) {
        // Clearing first matters because the statement is reused. A null field below is left
        // unbound, and an unbound parameter is NULL in SQLite, not the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The boolean is stored as 1 or 0 in a NOT NULL column; readEntity turns any non-zero
        // value back into true.
        stmt.bindLong(2, entity.getIsLiked() ? 1L: 0L);
        stmt.bindLong(3, entity.getHeartNums());
 
        String userStr = entity.getUserStr();
        if (userStr != null) {
            stmt.bindString(4, userStr);
        }
 
        Long loginUserId = entity.getLoginUserId();
        if (loginUserId != null) {
            stmt.bindLong(5, loginUserId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DRFriendsData entity) {
        // These are the same bindings as the DatabaseStatement overload, for the platform
        // statement type; the two must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsLiked() ? 1L: 0L);
        stmt.bindLong(3, entity.getHeartNums());
 
        String userStr = entity.getUserStr();
        if (userStr != null) {
            stmt.bindString(4, userStr);
        }
 
        Long loginUserId = entity.getLoginUserId();
        if (loginUserId != null) {
            stmt.bindLong(5, loginUserId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DRFriendsData readEntity(Cursor cursor, int offset) {
        DRFriendsData entity = new DRFriendsData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isLiked
            cursor.getInt(offset + 2), // heartNums
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userStr
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // loginUserId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DRFriendsData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsLiked(cursor.getShort(offset + 1) != 0);
        entity.setHeartNums(cursor.getInt(offset + 2));
        entity.setUserStr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLoginUserId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    /**
     * rowId is the value SQLite assigned, for example 7 when id was null on insert; it becomes
     * both the entity's id and the DAO's key.
     */
    @Override
    public final Long updateKeyAfterInsert(DRFriendsData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DRFriendsData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DRFriendsData entity) {
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
