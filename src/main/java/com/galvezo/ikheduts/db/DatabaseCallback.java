package com.galvezo.ikheduts.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.savedata.EmptyTask;

/** Database callback: runs EmptyTask when the database is created. */
public final class DatabaseCallback extends RoomDatabase.Callback {

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        super.onCreate(db);
        new EmptyTask().execute();
    }
}
