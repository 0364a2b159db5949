/*
 * Carries out writes on save_table inside Room transactions. insert stores a whole SaveData row
 * through the insertion adapter and returns its new row id. updateData rewrites only the data
 * column of one row and returns how many rows changed. updateCoordinates is the same update under
 * another name.
 */
package savedata;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galvezo.ikheduts.model.SaveData;

/** Room implementation of SaveDao; DatabaseClass_Impl sets the fields. */
public final class SaveDao_Impl implements SaveDao {
    public RoomDatabase database;
    public EntityInsertionAdapter<SaveData> insertionAdapter;
    public SharedSQLiteStatement deleteAllStatement, deleteByIdStatement, updateStatement;

    public final long insert(SaveData item) {
        // This Room guard throws when called from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertionAdapter.insertAndReturnId(item);
            // Marking success before endTransaction commits the insert. If insertAndReturnId
            // throws, endTransaction rolls back and the exception reaches the caller.
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /** Sets the data of row id; returns the number of rows changed. */
    public final int updateData(int id, String newData) {
        database.assertNotSuspendingTransaction();
        // The statement is compiled on every call. An id with no matching row leaves the table
        // unchanged and returns 0.
        SupportSQLiteStatement stmt = database.compileStatement("UPDATE save_table SET data = ? WHERE id = ?");
        // There is no null branch here, so newData is expected to be non-null.
        stmt.bindString(1, newData);
        stmt.bindLong(2, id);
        database.beginTransaction();
        try {
            int rows = stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return rows;
        } finally {
            database.endTransaction();
        }
    }

    /** The coordinates are the data column. */
    public final int updateCoordinates(int id, String newCoordinates) {
        return updateData(id, newCoordinates);
    }
}
