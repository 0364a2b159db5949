package savedata;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galvezo.ikheduts.model.SaveData;

/** Room implementation of SaveDao; DatabaseClass_Impl sets the fields. */
public final class SaveDao_Impl implements SaveDao {
    public RoomDatabase b;
    public EntityInsertionAdapter<SaveData> c;
    // d deletes every row, f one row by id, g rewrites a whole row
    public SharedSQLiteStatement d, f, g;

    public final long insert(SaveData item) {
        b.assertNotSuspendingTransaction();
        b.beginTransaction();
        try {
            long id = c.insertAndReturnId(item);
            b.setTransactionSuccessful();
            return id;
        } finally {
            b.endTransaction();
        }
    }

    /** Sets the data of row id; returns the number of rows changed. */
    public final int g(int id, String newData) {
        b.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = b.compileStatement("UPDATE save_table SET data = ? WHERE id = ?");
        stmt.bindString(1, newData);
        stmt.bindLong(2, id);
        b.beginTransaction();
        try {
            int rows = stmt.executeUpdateDelete();
            b.setTransactionSuccessful();
            return rows;
        } finally {
            b.endTransaction();
        }
    }

    /** The coordinates are the data column. */
    public final int h(int id, String newCoordinates) {
        return g(id, newCoordinates);
    }
}
