/*
 * Deletes one save_table row by id on an AsyncTask background thread. dao and rowId must be set
 * before execute, and the SaveData items passed in are ignored.
 */
package app.savedata;

import android.os.AsyncTask;

import com.galvezo.ikheduts.model.SaveData;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import savedata.SaveDao;
import savedata.SaveDao_Impl;

public final class TransactionTask extends AsyncTask<SaveData, Void, Void> {
          public SaveDao dao;
          public int rowId;


            @Override
            public final Void doInBackground(SaveData[] saveDataItems) {
                SaveDao_Impl dao = (SaveDao_Impl) this.dao;
                // Room throws here if this is called on the main thread.
                dao.database.assertNotMainThread();
                SharedSQLiteStatement sharedStatement = dao.deleteByIdStatement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                // Binds rowId to the statement's first placeholder.
                statement.bindLong(1, this.rowId );
                dao.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                  } finally {
                    dao.database.endTransaction();
                    sharedStatement.release(statement);
                }
                return null;
            }
}
