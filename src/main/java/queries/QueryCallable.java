/*
 * Turns a Room query into a list of SaveData, one entry per cursor row. call opens a cursor on the
 * DAO's database, resolves every column index once, copies each row, and closes the cursor whether
 * or not an error occurs. finalize releases the query when this object is collected.
 */
package queries;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.galvezo.ikheduts.model.SaveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import savedata.SaveDao_Impl;

/** Runs the save_table query for the LiveData. */
public final class QueryCallable implements Callable<List<SaveData>> {
    public final SaveDao_Impl dao;
    public final RoomSQLiteQuery query;

    public QueryCallable(SaveDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<SaveData> call() {
        // The false and null arguments mean no in-memory cursor copy and no cancellation signal.
        Cursor c = DBUtil.query(dao.database, query, false, null);
        try {
            // getColumnIndexOrThrow throws if the result lacks any of these seven columns, before
            // any row is read.
            int id = CursorUtil.getColumnIndexOrThrow(c, "id");
            int[] text = {CursorUtil.getColumnIndexOrThrow(c, "name"), CursorUtil.getColumnIndexOrThrow(c, "dateTime"),
                    CursorUtil.getColumnIndexOrThrow(c, "description"), CursorUtil.getColumnIndexOrThrow(c, "value"),
                    CursorUtil.getColumnIndexOrThrow(c, "type"), CursorUtil.getColumnIndexOrThrow(c, "data")};
            // c.getCount() is used only to presize the list.
            List<SaveData> list = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                SaveData item = new SaveData();
                // A NULL id reads as 0 through getInt, while NULL text columns come back as null.
                item.id = c.getInt(id);
                item.name = c.getString(text[0]);
                item.dateTime = c.getString(text[1]);
                item.description = c.getString(text[2]);
                item.value = c.getString(text[3]);
                item.type = c.getString(text[4]);
                item.data = c.getString(text[5]);
                list.add(item);
            }
            return list;
        } finally {
            // Closing in finally keeps the cursor from leaking when a column lookup throws.
            c.close();
        }
    }

    @Override
    protected final void finalize() {
        // The query is kept across calls and released only here, so repeated call invocations can
        // reuse it.
        query.release();
    }
}
