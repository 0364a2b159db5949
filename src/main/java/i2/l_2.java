package i2;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galvezo.ikheduts.db.DatabaseClass_Impl;

/** Open-helper delegate of DatabaseClass_Impl (kind 1, the only kind in use). */
public final class l_2 extends RoomOpenHelper.Delegate {
    public final DatabaseClass_Impl db;

    public l_2(DatabaseClass_Impl db, int version, int kind) {
        super(version);
        this.db = db;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase d) {
        d.execSQL("CREATE TABLE IF NOT EXISTS `save_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `dateTime` TEXT, `description` TEXT, `value` TEXT, `type` TEXT, `data` TEXT)");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase d) {
        d.execSQL("DROP TABLE IF EXISTS `save_table`");
        if (db.callbacksForDelegate() != null) {
            for (RoomDatabase.Callback callback : db.callbacksForDelegate()) {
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
        db.openedByDelegate(d);
        if (db.callbacksForDelegate() != null) {
            for (RoomDatabase.Callback callback : db.callbacksForDelegate()) {
                callback.onOpen(d);
            }
        }
    }
}
