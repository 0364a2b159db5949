/*
 * Builds and binds the INSERT used by SaveDao_Impl.insert. createQuery gives the SQL with seven
 * placeholders. bind fills them from a SaveData: the id first, then the six text fields in the
 * same order as the column list.
 */
package savedata;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galvezo.ikheduts.model.SaveData;

/** Insertion adapter of save_table. */
public final class SaveDataInsertionAdapter extends EntityInsertionAdapter<SaveData> {

    public SaveDataInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns a new one.
        return "INSERT OR ABORT INTO `save_table` (`id`,`name`,`dateTime`,`description`,`value`,`type`,`data`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, SaveData entity) {
        // The id goes in slot 1. A non-zero id that already exists makes OR ABORT fail the insert.
        stmt.bindLong(1, entity.id);
        String[] columns = {entity.name, entity.dateTime, entity.description, entity.value, entity.type, entity.data};
        // Text fields start at slot 2, and a null field binds SQL NULL. For example, a null
        // description binds NULL at slot 4, after name at 2 and dateTime at 3.
        for (int i = 0; i < columns.length; i++) {
            if (columns[i] == null) {
                stmt.bindNull(i + 2);
            } else {
                stmt.bindString(i + 2, columns[i]);
            }
        }
    }
}
