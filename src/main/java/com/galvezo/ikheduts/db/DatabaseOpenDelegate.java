/*
 * Room open-helper delegate for a schema with the single table save_table. It creates and drops
 * that table, and forwards create, open and destructive-migration events to the database's
 * registered callbacks, skipping them when the list is null.
 */
package com.galvezo.ikheduts.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Open-helper delegate of DatabaseClass_Impl. */
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final DatabaseClass_Impl db;

    public DatabaseOpenDelegate(DatabaseClass_Impl db, int version) {
        super(version);
        this.db = db;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase d) {
        // id is an autoincrementing integer key; the six other columns are nullable TEXT.
        d.execSQL("CREATE TABLE IF NOT EXISTS `save_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `dateTime` TEXT, `description` TEXT, `value` TEXT, `type` TEXT, `data` TEXT)");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase d) {
        d.execSQL("DROP TABLE IF EXISTS `save_table`");
        if (db.callbacksForDelegate() != null) {
            for (RoomDatabase.Callback callback : db.callbacksForDelegate()) {
                // Callbacks hear of the destructive migration only after the table is gone.
                callback.onDestructiveMigration(d);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase d) {
        if (db.callbacksForDelegate() != null) {
            for (RoomDatabase.Callback callback : db.callbacksForDelegate()) {
                callback.onCreate(d);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase d) {
        // The database is told it is open before any callback's onOpen runs.
        db.openedByDelegate(d);
        if (db.callbacksForDelegate() != null) {
            for (RoomDatabase.Callback callback : db.callbacksForDelegate()) {
                callback.onOpen(d);
            }
        }
    }
}
