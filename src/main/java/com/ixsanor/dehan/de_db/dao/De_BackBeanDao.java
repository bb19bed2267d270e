/*
 * Maps De_BackBean to the SQLite table DE__BACK_BEAN for greenDAO. Properties gives each field its
 * ordinal and column name, and createTable and dropTable manage the table. bindValues writes an
 * entity into a statement, and readKey and readEntity read a row back. updateKeyAfterInsert stores
 * the new row id in the entity. The column order 0 to 8 in Properties, the CREATE statement, the
 * bind indexes 1 to 9 and the cursor offsets must all agree, so changing a field means changing
 * all four in step.
 */
package com.ixsanor.dehan.de_db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinovik.me.dr_bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "DE__BACK_BEAN". */
public class De_BackBeanDao extends AbstractDao<De_BackBean, Long> {

    public static final String TABLENAME = "DE__BACK_BEAN";

    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in the column "_id"; the remaining properties
         * follow in the same order as the table's columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Headurl = new Property(1, String.class, "headurl", false, "HEADURL");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property School = new Property(3, String.class, "school", false, "SCHOOL");
        public final static Property Context = new Property(4, String.class, "context", false, "CONTEXT");
        public final static Property Time = new Property(5, String.class, "time", false, "TIME");
        /**
         * The two counts are primitive ints and their columns are NOT NULL, so they are always
         * written and read without null checks.
         */
        public final static Property Commentnum = new Property(6, int.class, "commentnum", false, "COMMENTNUM");
        public final static Property Likenum = new Property(7, int.class, "likenum", false, "LIKENUM");
        public final static Property U_id = new Property(8, String.class, "u_id", false, "U_ID");
    }


    public De_BackBeanDao(DaoConfig config) {
        super(config);
    }
    
    public De_BackBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, calling this on a database that already has the table does nothing
     * instead of failing.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is SQLite's rowid, so inserting with a null id lets SQLite
        // assign the next number.
        db.execSQL("CREATE TABLE " + constraint + "\"DE__BACK_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + //
                "\"HEADURL\" TEXT," + //
                "\"NICK\" TEXT," + //
                "\"SCHOOL\" TEXT," + //
                "\"CONTEXT\" TEXT," + //
                "\"TIME\" TEXT," + //
                "\"COMMENTNUM\" INTEGER NOT NULL ," + //
                "\"LIKENUM\" INTEGER NOT NULL ," + //
                "\"U_ID\" TEXT);");
    }

    /**
     * Dropping the table also deletes every stored row.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DE__BACK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, De_BackBean entity) {
        // The statement is reused between entities, so bindings are reset to NULL first; otherwise
        // a null field skipped below would keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // The bind index is the property ordinal plus one: id, ordinal 0, binds at 1, and
            // commentnum, ordinal 6, binds at 7. A null id stays unbound so SQLite picks the row
            // id.
            stmt.bindLong(1, id);
        }
 
        String headurl = entity.getHeadurl();
        if (headurl != null) {
            // A null string is left unbound and is stored as NULL.
            stmt.bindString(2, headurl);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }
 
        String school = entity.getSchool();
        if (school != null) {
            stmt.bindString(4, school);
        }
 
        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(5, context);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }
        stmt.bindLong(7, entity.getCommentnum());
        stmt.bindLong(8, entity.getLikenum());
 
        String u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindString(9, u_id);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement, so both versions must be kept identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, De_BackBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(2, headurl);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }
 
        String school = entity.getSchool();
        if (school != null) {
            stmt.bindString(4, school);
        }
 
        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(5, context);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }
        stmt.bindLong(7, entity.getCommentnum());
        stmt.bindLong(8, entity.getLikenum());
 
        String u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindString(9, u_id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the id is the column
        // at offset plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public De_BackBean readEntity(Cursor cursor, int offset) {
        // Reads each column at offset plus its ordinal, in constructor argument order, and turns
        // NULL text columns into null.
        De_BackBean entity = new De_BackBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // headurl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nick
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // school
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // context
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // time
            cursor.getInt(offset + 6), // commentnum
            cursor.getInt(offset + 7), // likenum
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // u_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, De_BackBean entity, int offset) {
        // Refills an existing entity in place rather than creating a new one, with the same column
        // mapping as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHeadurl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSchool(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContext(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCommentnum(cursor.getInt(offset + 6));
        entity.setLikenum(cursor.getInt(offset + 7));
        entity.setU_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    public final Long updateKeyAfterInsert(De_BackBean entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so later update or delete calls can
        // find the row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(De_BackBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(De_BackBean entity) {
        // A new entity with a null id has no key, which tells greenDAO's save to insert rather
        // than update.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true allows update calls to write changed entities back.
        return true;
    }
    
}
