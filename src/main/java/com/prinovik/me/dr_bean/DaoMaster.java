/*
 * Ties the greenDAO schema together by listing eight DAO classes and using that same list to
 * create tables, drop tables and register DAO configs for the wrapped database. newSession builds
 * a DaoSession from the registered configs. OpenHelper and DevOpenHelper plug table creation and
 * the drop-and-recreate upgrade into database opening. Adding an entity means adding its DAO to
 * createAllTables, dropAllTables, the constructor and DaoSession; otherwise DaoSession's lookup of
 * that DAO's config finds nothing.
 */
package com.prinovik.me.dr_bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixsanor.dehan.de_db.dao.De_BackBeanDao;
import com.prinovik.me.dr_dao.DRConversationDaoDao;
import com.prinovik.me.dr_dao.DRFindDataDao;
import com.prinovik.me.dr_dao.DRFriendsDataDao;
import com.prinovik.me.dr_dao.MsgEntityDao;
import com.prinovik.me.dr_dao.MsgItemEntityDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper as the database version. When it is raised above the version
     * stored in an existing file, the helper calls onUpgrade on open.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // A true ifNotExists makes each statement CREATE TABLE IF NOT EXISTS, so tables already
        // present are skipped. With false, any existing table makes the statement fail.
        De_BackBeanDao.createTable(db, ifNotExists);
        De_ChatBeanDao.createTable(db, ifNotExists);
        De_ConversationDao.createTable(db, ifNotExists);
        DRConversationDaoDao.createTable(db, ifNotExists);
        DRFindDataDao.createTable(db, ifNotExists);
        DRFriendsDataDao.createTable(db, ifNotExists);
        MsgEntityDao.createTable(db, ifNotExists);
        MsgItemEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        De_BackBeanDao.dropTable(db, ifExists);
        De_ChatBeanDao.dropTable(db, ifExists);
        De_ConversationDao.dropTable(db, ifExists);
        DRConversationDaoDao.dropTable(db, ifExists);
        DRFindDataDao.dropTable(db, ifExists);
        DRFriendsDataDao.dropTable(db, ifExists);
        MsgEntityDao.dropTable(db, ifExists);
        MsgItemEntityDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    /**
     * Wraps a platform SQLiteDatabase in greenDAO's StandardDatabase adapter, so both constructors
     * share the Database-based setup.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    /**
     * Builds one DaoConfig per registered DAO class into daoConfigMap, keyed by that class. Every
     * session later clones its configs from this map.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(De_BackBeanDao.class);
        registerDaoClass(De_ChatBeanDao.class);
        registerDaoClass(De_ConversationDao.class);
        registerDaoClass(DRConversationDaoDao.class);
        registerDaoClass(DRFindDataDao.class);
        registerDaoClass(DRFriendsDataDao.class);
        registerDaoClass(MsgEntityDao.class);
        registerDaoClass(MsgItemEntityDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // With session identity scope, loading the same key twice in the returned session yields
        // the same cached object until clear() is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link OpenHelper#onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Plain CREATE is enough here because onCreate runs only when the file has no stored
            // version yet, that is, when it is new.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // oldVersion and newVersion are ignored, so any version change ends with empty tables.
            // onCreate can then use plain CREATE, because the drop just ran with ifExists true.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
