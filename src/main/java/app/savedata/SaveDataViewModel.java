/*
 * Builds a repository around the app's Room database and exposes a LiveData of every save_table
 * row. The database is built once and shared through DatabaseClass.instance. The LiveData reruns
 * its query whenever Room's invalidation tracker reports a change to save_table. Inserts go to a
 * single-thread executor owned by this view model, so they run one at a time in submission order.
 * onCleared shuts that executor down.
 */
package app.savedata;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.galvezo.ikheduts.db.DatabaseClass;
import com.galvezo.ikheduts.model.SaveData;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.messaging.ItemContentBinding;

import queries.QueryCallable;
import androidx.room.RoomDatabase;
import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;
import runners.IndexedRunnable;
import savedata.SaveDao_Impl;

/**
 * ViewModel that exposes the saved entries as LiveData and inserts new ones.
 */
public final class SaveDataViewModel extends androidx.lifecycle.AndroidViewModel {
        public final LiveData liveData; // Observe this in your UI
        public final ItemContentBinding repository;


        public SaveDataViewModel(Application application) {
            super(application);
            ItemContentBinding newRepository = new ItemContentBinding();
            DatabaseClass database;
            synchronized (DatabaseClass.class) {
                synchronized (DatabaseClass.class) {
                    // The instance is built under the class lock, so concurrent first
                    // constructions create only one database and later view models reuse it.
                    if (DatabaseClass.instance == null) {
                        RoomDatabase.Builder<DatabaseClass> builder = Room.databaseBuilder(application.getApplicationContext(), DatabaseClass.class, "save_database.db");
                        // When the schema version changes and no migration is supplied, Room drops
                        // and recreates the tables, and the stored rows are lost.
                        builder.fallbackToDestructiveMigration();
                        builder.addCallback(DatabaseClass.callback);
                        DatabaseClass.instance = builder.build();
                    }
                    database = DatabaseClass.instance;
                }
            }
            newRepository.dao = database.getSaveDao();
            SaveDao_Impl saveDao = (SaveDao_Impl) newRepository.dao;
            // The query has zero bind arguments. QueryCallable runs it against saveDao to produce
            // each result.
            RoomSQLiteQuery rawQuery = RoomSQLiteQuery.acquire("SELECT * FROM save_table", 0);
            final String tableName = "save_table";
            final QueryCallable callable = new QueryCallable(saveDao, rawQuery);

                // false means the query does not run inside a transaction. Room recomputes the
                // LiveData while it has active observers.
                newRepository.liveData = saveDao.database.getInvalidationTracker().createLiveData(new String[]{tableName}, false, callable);

                newRepository.executor = Executors.newSingleThreadExecutor();
                // SaveDataTask posts its ResultCallback runnables through this main-looper
                // Handler, so they run on the UI thread.
                newRepository.handler = new Handler(Looper.getMainLooper());
                repository = newRepository;

                liveData = (LiveData) repository.liveData;
            }

        /**
         * Insert new save data
         * @param saveData The data to insert
         * @param callback Callback with the new ID
         */
        public final void insert(SaveData saveData, InsertCallback callback) {

            // After onCleared shuts the executor down, execute throws RejectedExecutionException.
            // The catch then calls the callback with -1 directly on the caller's thread.
            try{
                ((ExecutorService) repository.executor).execute(new IndexedRunnable(repository, saveData, callback, 9));
            }
            catch (Exception m){
                Log.e("SaveDataViewModal", "Insert failed: " + m.getMessage());
                callback.onInserted(-1L);
            }

        }

        @Override
        protected void onCleared() {
            // The executor is this view model's own; shutdown still runs the writes already queued.
            ((ExecutorService) repository.executor).shutdown();
        }

}
