package com.galvezo.ikheduts.db;

import androidx.room.RoomDatabase;

import savedata.SaveDao;

/**
 * Abstract database. The generated subclass supplies getSaveDao.
 */
public abstract class DatabaseClass extends RoomDatabase {

    public abstract SaveDao getSaveDao();

    public static final DatabaseCallback callback = new DatabaseCallback();
    /**
     * Starts null. callback is one static object shared by every instance.
     */
    public static DatabaseClass instance = null;
}
