package com.galvezo.ikheduts.db;

import i2.g_2;

import androidx.room.RoomDatabase;

import savedata.SaveDao;

/**
 * Abstract database. The generated subclass supplies getSaveDao.
 */
public abstract class DatabaseClass extends RoomDatabase {

    public abstract SaveDao getSaveDao();

    public static final g_2 lock = new g_2(1);
    /**
     * Starts null. lock is one static object shared by every instance.
     */
    public static DatabaseClass instance = null;
}
