package com.ixsanor.dehan.de_db;

import com.prinovik.me.dr_base.DRApplication;
import com.prinovik.me.dr_bean.DaoSession;

/** Hands the dehan screens the app's one greenDAO session, opened by DRApplication. */
public class DbSQL {
    public static DbSQL instance;

    public static DbSQL getInstance() {
        if (instance == null) {
            instance = new DbSQL();
        }
        return instance;
    }

    /**
     * Returns DRApplication's session; nothing is opened here.
     */
    public DaoSession getDaoSession(int version) {
        return DRApplication.getInstance().getDaoSession();
    }
}
