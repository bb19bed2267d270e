/*
 * Per-session holder of the eight DAOs. The constructor copies each DAO's config from the map
 * built by DaoMaster and gives the copy its own identity scope of the requested type. It then
 * builds the DAO on that copy and registers it under its entity class, so the base session's
 * generic entity methods can find it. clear() empties those caches without touching any rows.
 * Every field is final and set once in the constructor, and the getters only return them.
 */
package com.prinovik.me.dr_bean;

import com.ixsanor.dehan.de_db.dao.De_BackBean;
import com.ixsanor.dehan.de_db.dao.De_BackBeanDao;
import com.prinovik.me.dr_dao.DRConversationDao;
import com.prinovik.me.dr_dao.DRConversationDaoDao;
import com.prinovik.me.dr_dao.DRFindData;
import com.prinovik.me.dr_dao.DRFindDataDao;
import com.prinovik.me.dr_dao.DRFriendsData;
import com.prinovik.me.dr_dao.DRFriendsDataDao;
import com.prinovik.me.dr_dao.MsgEntity;
import com.prinovik.me.dr_dao.MsgEntityDao;
import com.prinovik.me.dr_dao.MsgItemEntity;
import com.prinovik.me.dr_dao.MsgItemEntityDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned copies of the master configs. Each copy gets its own identity cache from
     * initIdentityScope, kept apart from the master's config.
     */
    public final DaoConfig de_BackBeanDaoConfig;
    public final DaoConfig de_ChatBeanDaoConfig;
    public final DaoConfig de_ConversationDaoConfig;
    public final DaoConfig dRConversationDaoDaoConfig;
    public final DaoConfig dRFindDataDaoConfig;
    public final DaoConfig dRFriendsDataDaoConfig;
    public final DaoConfig msgEntityDaoConfig;
    public final DaoConfig msgItemEntityDaoConfig;

    /**
     * Public and final, so the fields and the getters below give the same DAO objects for the
     * whole life of the session.
     */
    public final De_BackBeanDao de_BackBeanDao;
    public final De_ChatBeanDao de_ChatBeanDao;
    public final De_ConversationDao de_ConversationDao;
    public final DRConversationDaoDao dRConversationDaoDao;
    public final DRFindDataDao dRFindDataDao;
    public final DRFriendsDataDao dRFriendsDataDao;
    public final MsgEntityDao msgEntityDao;
    public final MsgItemEntityDao msgItemEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // daoConfigMap.get returns null for a DAO class DaoMaster did not register, and clone() on
        // that null throws, so this list must match DaoMaster's. Cloning before initIdentityScope
        // keeps the session cache off the master's shared config.
        de_BackBeanDaoConfig = daoConfigMap.get(De_BackBeanDao.class).clone();
        de_BackBeanDaoConfig.initIdentityScope(type);

        de_ChatBeanDaoConfig = daoConfigMap.get(De_ChatBeanDao.class).clone();
        de_ChatBeanDaoConfig.initIdentityScope(type);

        de_ConversationDaoConfig = daoConfigMap.get(De_ConversationDao.class).clone();
        de_ConversationDaoConfig.initIdentityScope(type);

        dRConversationDaoDaoConfig = daoConfigMap.get(DRConversationDaoDao.class).clone();
        dRConversationDaoDaoConfig.initIdentityScope(type);

        dRFindDataDaoConfig = daoConfigMap.get(DRFindDataDao.class).clone();
        dRFindDataDaoConfig.initIdentityScope(type);

        dRFriendsDataDaoConfig = daoConfigMap.get(DRFriendsDataDao.class).clone();
        dRFriendsDataDaoConfig.initIdentityScope(type);

        msgEntityDaoConfig = daoConfigMap.get(MsgEntityDao.class).clone();
        msgEntityDaoConfig.initIdentityScope(type);

        msgItemEntityDaoConfig = daoConfigMap.get(MsgItemEntityDao.class).clone();
        msgItemEntityDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, and each one is bound to its
        // cloned config and to this session.
        de_BackBeanDao = new De_BackBeanDao(de_BackBeanDaoConfig, this);
        de_ChatBeanDao = new De_ChatBeanDao(de_ChatBeanDaoConfig, this);
        de_ConversationDao = new De_ConversationDao(de_ConversationDaoConfig, this);
        dRConversationDaoDao = new DRConversationDaoDao(dRConversationDaoDaoConfig, this);
        dRFindDataDao = new DRFindDataDao(dRFindDataDaoConfig, this);
        dRFriendsDataDao = new DRFriendsDataDao(dRFriendsDataDaoConfig, this);
        msgEntityDao = new MsgEntityDao(msgEntityDaoConfig, this);
        msgItemEntityDao = new MsgItemEntityDao(msgItemEntityDaoConfig, this);

        // Maps each entity class to its DAO. Base-session calls such as insert(entity) or
        // load(entityClass, key) look up the DAO by class, so an entity class missing here makes
        // them throw.
        registerDao(De_BackBean.class, de_BackBeanDao);
        registerDao(De_ChatBean.class, de_ChatBeanDao);
        registerDao(De_Conversation.class, de_ConversationDao);
        registerDao(DRConversationDao.class, dRConversationDaoDao);
        registerDao(DRFindData.class, dRFindDataDao);
        registerDao(DRFriendsData.class, dRFriendsDataDao);
        registerDao(MsgEntity.class, msgEntityDao);
        registerDao(MsgItemEntity.class, msgItemEntityDao);
    }
    
    /**
     * Empties every identity cache, so later loads build new objects from the database. Objects
     * already handed out keep their state but are no longer the ones a load returns.
     */
    public void clear() {
        de_BackBeanDaoConfig.clearIdentityScope();
        de_ChatBeanDaoConfig.clearIdentityScope();
        de_ConversationDaoConfig.clearIdentityScope();
        dRConversationDaoDaoConfig.clearIdentityScope();
        dRFindDataDaoConfig.clearIdentityScope();
        dRFriendsDataDaoConfig.clearIdentityScope();
        msgEntityDaoConfig.clearIdentityScope();
        msgItemEntityDaoConfig.clearIdentityScope();
    }

    public De_BackBeanDao getDe_BackBeanDao() {
        return de_BackBeanDao;
    }

    public De_ChatBeanDao getDe_ChatBeanDao() {
        return de_ChatBeanDao;
    }

    public De_ConversationDao getDe_ConversationDao() {
        return de_ConversationDao;
    }

    public DRConversationDaoDao getDRConversationDaoDao() {
        return dRConversationDaoDao;
    }

    public DRFindDataDao getDRFindDataDao() {
        return dRFindDataDao;
    }

    public DRFriendsDataDao getDRFriendsDataDao() {
        return dRFriendsDataDao;
    }

    public MsgEntityDao getMsgEntityDao() {
        return msgEntityDao;
    }

    public MsgItemEntityDao getMsgItemEntityDao() {
        return msgItemEntityDao;
    }

}
