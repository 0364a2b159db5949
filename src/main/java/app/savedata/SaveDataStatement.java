package app.savedata;

import com.galvezo.ikheduts.db.DatabaseClass;

import androidx.room.SharedSQLiteStatement;

public final class SaveDataStatement extends SharedSQLiteStatement {
    public final int operation;  // selects the statement returned by createQuery()

    // Statement that updates a whole row
    public SaveDataStatement(DatabaseClass database) {
        super(database);
        this.operation = 0;  // UPDATE
    }

    // 1 deletes a single row, any other value except 0 deletes all rows
    public SaveDataStatement(DatabaseClass database, int operation) {
        super(database);
        this.operation = operation;
    }

    @Override
    public final String createQuery() {
        // Operation 0 rewrites every column, including id, for the row matched by the id bound
        // last. OR ABORT backs out that statement's changes on a constraint conflict.
        switch (operation) {
            case 0:
                return "UPDATE OR ABORT `save_table` SET `id` = ?,`name` = ?,`dateTime` = ?,`description` = ?,`value` = ?,`type` = ?,`data` = ? WHERE `id` = ?";
            case 1:
                return "DELETE FROM save_table WHERE id = ?";
            // Any value other than 0 or 1, such as 2 or -1, clears the whole table.
            default:
                return "DELETE FROM save_table";
        }
    }
}
