/*
 * Application subclass that, at startup, publishes itself through a static field, opens the
 * greenDAO database and keeps its helper, master and session for the life of the process. It then
 * starts SpHelper and ActivityStack with itself, registers the route groups and starts ARouter.
 * Other code reaches the single DaoSession through getInstance().getDaoSession(), which is null
 * until onCreate has run initDatabase.
 */
package com.prinovik.me.dr_base;

import android.database.sqlite.SQLiteDatabase;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$login_register;
import com.alibaba.android.arouter.routes.ARouter$$Group$$shop;
import com.alibaba.android.arouter.routes.ARouter$$Group$$chat;
import com.alibaba.android.arouter.routes.ARouter$$Group$$vip;
import com.alibaba.android.arouter.routes.ARouter$$Group$$teenager;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.prinovik.me.dr_bean.DaoMaster;
import com.prinovik.me.dr_bean.DaoSession;

import app.util.ActivityStack;
import app.util.SpHelper;

public class DRApplication extends BaseApplication  {
    /**
     * Set only by bindInstance in onCreate, so it is still null for any code that runs before
     * that.
     */
    public static DRApplication instance;

    private void bindInstance() {
        instance = this;
    }

    //获取实例
    public static  DRApplication getInstance(){
        return  instance;
    }
    //用于数据库创建和升级
    public DaoMaster.DevOpenHelper devOpenHelper;
    public DaoMaster daoMaster;
    public DaoSession daoSession;
    public SQLiteDatabase database;


    /**
     * Drops every table, skipping absent ones, then recreates all of them on the same open
     * connection, so every stored row is lost. It needs initDatabase to have run first, because
     * daoMaster is null before that.
     */
    public  void resetTables(){
        DaoMaster.dropAllTables(daoMaster.getDatabase(),true);
        DaoMaster.createAllTables(daoMaster.getDatabase(),true);
    }

    public DaoSession getDaoSession(){
        return  daoSession;
    }
    //初始化数据库
    public final void initDatabase() {

        // getWritableDatabase creates the named file on first use and runs DaoMaster's
        // OpenHelper.onCreate to build the tables. It calls onUpgrade instead when the stored
        // version differs from SCHEMA_VERSION.
        devOpenHelper = new DaoMaster.DevOpenHelper(this, "notes-db", null);
        database = devOpenHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    @Override
    public void onCreate() {
        // bindInstance runs before the database and SpHelper setup, so getInstance already
        // returns this application while they run.
        super.onCreate();
        bindInstance();
        initDatabase();
        SpHelper.getInstance().init(this);
        ActivityStack.getInstance().register(this);
        initRouter();
    }

    //路由表: 各组在 ARouter 初始化前登记
    public final void initRouter() {
        addRouteGroup("arouter", new ARouter$$Group$$arouter());
        addRouteGroup("app", new ARouter$$Group$$app());
        addRouteGroup("login_register", new ARouter$$Group$$login_register());
        addRouteGroup("shop", new ARouter$$Group$$shop());
        addRouteGroup("chat", new ARouter$$Group$$chat());
        addRouteGroup("vip", new ARouter$$Group$$vip());
        addRouteGroup("teenager", new ARouter$$Group$$teenager());
        ARouter.init(this);
    }

    /**
     * addRouteGroupDynamic declares reflective exceptions, and they are rethrown unchecked. A
     * group that fails therefore stops onCreate before ARouter.init rather than being skipped.
     */
    private static void addRouteGroup(String group, IRouteGroup routes) {
        try {
            LogisticsCenter.addRouteGroupDynamic(group, routes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
