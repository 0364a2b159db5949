package i2;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.savedata.EmptyTask;

/** Database callback (kind 1, the only kind in use): runs EmptyTask when the database is created. */
public final class g_2 extends RoomDatabase.Callback {

    public g_2(int kind) {
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        super.onCreate(db);
        new EmptyTask().execute();
    }
}
