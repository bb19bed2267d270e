/*
 * Maps De_StudentBean objects to rows of one SQLite table with sixteen columns, using greenDAO's
 * AbstractDao and a nullable Long id as the key. createTable and dropTable manage the table.
 * bindValues copies an entity's fields into a prepared statement by 1-based parameter index, and
 * the readEntity methods copy a cursor row back by 0-based column offset, so both must follow the
 * column order of the Properties ordinals. After an insert, updateKeyAfterInsert writes the new
 * row id into the entity, and getKey and hasKey give that id to the base class for updates and
 * deletes.
 */
package com.ixsanor.dehan.de_db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DE__STUDENT_BEAN".
*/
public class De_StudentBeanDao extends AbstractDao<De_StudentBean, Long> {

    /**
     * The same quoted name is written out again in createTable and dropTable, so a rename must
     * change all three places together.
     */
    public static final String TABLENAME = "DE__STUDENT_BEAN";

    /**
     * Properties of entity De_StudentBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal. It equals the cursor column offset
         * used in readEntity and is one less than the parameter index used in bindValues. The last
         * argument is the column name, and only Id is marked as the primary key, stored in column
         * _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Headurl = new Property(1, String.class, "headurl", false, "HEADURL");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property School = new Property(3, String.class, "school", false, "SCHOOL");
        public final static Property Signature = new Property(4, String.class, "signature", false, "SIGNATURE");
        /**
         * Age, Isfollow and Sex use primitive types, so their columns are NOT NULL and readEntity
         * reads them without a null check.
         */
        public final static Property Age = new Property(5, int.class, "age", false, "AGE");
        public final static Property Constellaton = new Property(6, String.class, "constellaton", false, "CONSTELLATON");
        public final static Property Education = new Property(7, String.class, "education", false, "EDUCATION");
        public final static Property Emotion = new Property(8, String.class, "emotion", false, "EMOTION");
        public final static Property City = new Property(9, String.class, "city", false, "CITY");
        /**
         * Stored as INTEGER: true is written as 1, and any non-zero value is read back as true.
         */
        public final static Property Isfollow = new Property(10, boolean.class, "isfollow", false, "ISFOLLOW");
        public final static Property Image_1 = new Property(11, String.class, "image_1", false, "IMAGE_1");
        public final static Property Image_2 = new Property(12, String.class, "image_2", false, "IMAGE_2");
        public final static Property Image_3 = new Property(13, String.class, "image_3", false, "IMAGE_3");
        public final static Property Sex = new Property(14, int.class, "sex", false, "SEX");
        public final static Property U_id = new Property(15, String.class, "u_id", false, "U_ID");
    }


    public De_StudentBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Besides the config, this constructor also hands the DaoSession to the base class.
     */
    public De_StudentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes the id an alias of SQLite's rowid. An insert with the id
        // left unbound therefore gets a fresh row id, which updateKeyAfterInsert then copies into
        // the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"DE__STUDENT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"HEADURL\" TEXT," + // 1: headurl
                "\"NICK\" TEXT," + // 2: nick
                "\"SCHOOL\" TEXT," + // 3: school
                "\"SIGNATURE\" TEXT," + // 4: signature
                "\"AGE\" INTEGER NOT NULL ," + // 5: age
                "\"CONSTELLATON\" TEXT," + // 6: constellaton
                "\"EDUCATION\" TEXT," + // 7: education
                "\"EMOTION\" TEXT," + // 8: emotion
                "\"CITY\" TEXT," + // 9: city
                "\"ISFOLLOW\" INTEGER NOT NULL ," + // 10: isfollow
                "\"IMAGE_1\" TEXT," + // 11: image_1
                "\"IMAGE_2\" TEXT," + // 12: image_2
                "\"IMAGE_3\" TEXT," + // 13: image_3
                "\"SEX\" INTEGER NOT NULL ," + // 14: sex
                "\"U_ID\" TEXT);"); // 15: u_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DE__STUDENT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, De_StudentBean entity) {
        // The statement is reused, so the previous entity's values are cleared first, and any null
        // field is left unbound and stored as NULL. For example, an entity whose nick is null
        // leaves parameter 3 unbound, so NICK is written as NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so SQLite assigns the next row id on insert.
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
 
        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(5, signature);
        }
        // Primitive ints are bound with no null check. The parameter index is the Property ordinal
        // plus one, here 5 + 1 = 6.
        stmt.bindLong(6, entity.getAge());
 
        String constellaton = entity.getConstellaton();
        if (constellaton != null) {
            stmt.bindString(7, constellaton);
        }
 
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(8, education);
        }
 
        String emotion = entity.getEmotion();
        if (emotion != null) {
            stmt.bindString(9, emotion);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(10, city);
        }
        // SQLite has no boolean type, so the flag is bound as 1L or 0L.
        stmt.bindLong(11, entity.getIsfollow() ? 1L: 0L);
 
        String image_1 = entity.getImage_1();
        if (image_1 != null) {
            stmt.bindString(12, image_1);
        }
 
        String image_2 = entity.getImage_2();
        if (image_2 != null) {
            stmt.bindString(13, image_2);
        }
 
        String image_3 = entity.getImage_3();
        if (image_3 != null) {
            stmt.bindString(14, image_3);
        }
        stmt.bindLong(15, entity.getSex());
 
        String u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindString(16, u_id);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for Android's SQLiteStatement.
     * The two must stay in step, parameter for parameter.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, De_StudentBean entity) {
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
 
        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(5, signature);
        }
        stmt.bindLong(6, entity.getAge());
 
        String constellaton = entity.getConstellaton();
        if (constellaton != null) {
            stmt.bindString(7, constellaton);
        }
 
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(8, education);
        }
 
        String emotion = entity.getEmotion();
        if (emotion != null) {
            stmt.bindString(9, emotion);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(10, city);
        }
        stmt.bindLong(11, entity.getIsfollow() ? 1L: 0L);
 
        String image_1 = entity.getImage_1();
        if (image_1 != null) {
            stmt.bindString(12, image_1);
        }
 
        String image_2 = entity.getImage_2();
        if (image_2 != null) {
            stmt.bindString(13, image_2);
        }
 
        String image_3 = entity.getImage_3();
        if (image_3 != null) {
            stmt.bindString(14, image_3);
        }
        stmt.bindLong(15, entity.getSex());
 
        String u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindString(16, u_id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key sits at offset +
        // 0. A NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public De_StudentBean readEntity(Cursor cursor, int offset) {
        // Reads the sixteen columns in Properties order starting at offset. Nullable id and text
        // columns become null when the value is SQL NULL, while age and sex are read directly as
        // ints. With offset 0 the city is column 9; with offset 5, for example when a cursor puts
        // five other columns first, it is column 14.
        De_StudentBean entity = new De_StudentBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // headurl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nick
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // school
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // signature
            cursor.getInt(offset + 5), // age
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // constellaton
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // education
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // emotion
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // city
            cursor.getShort(offset + 10) != 0, // isfollow
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // image_1
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // image_2
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // image_3
            cursor.getInt(offset + 14), // sex
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // u_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, De_StudentBean entity, int offset) {
        // Refreshes an existing entity in place from the row, using the same offsets and null
        // handling as the readEntity that builds a new entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHeadurl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSchool(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSignature(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAge(cursor.getInt(offset + 5));
        entity.setConstellaton(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEducation(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEmotion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCity(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsfollow(cursor.getShort(offset + 10) != 0);
        entity.setImage_1(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setImage_2(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setImage_3(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSex(cursor.getInt(offset + 14));
        entity.setU_id(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(De_StudentBean entity, long rowId) {
        // The row id returned by the insert is the _id value, so it becomes the entity's id. For
        // example, an insert that gets row id 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(De_StudentBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(De_StudentBean entity) {
        // Expects a non-null entity. It is true once an id is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class run update and refresh on entities of this type.
        return true;
    }
    
}
