package app.savedata;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.b0_2;

import com.galvezo.ikheduts.db.DatabaseClass;
import com.galvezo.ikheduts.model.SaveData;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.messaging.ItemContentBinding;

import livedata.AdManager;
import queries.QueryCallable;
import roomdb.BaseDatabase;
import roomdb.ChangeTracker;
import roomdb.DatabaseBuilder;
import roomdb.SqlQuery;
import roomdb.TrackingLiveData;
import runners.IndexedRunnable;

/**
 * ViewModel that exposes the saved entries as LiveData and inserts new ones.
 */
public final class SaveDataViewModel extends androidx.lifecycle.a_2 {
        public final b0_2 liveData; // Observe this in your UI
        public final ItemContentBinding repository;


        public SaveDataViewModel(Application application) {
            super();
            ItemContentBinding newRepository = new ItemContentBinding();
            DatabaseClass database;
            synchronized (DatabaseClass.class) {
                synchronized (DatabaseClass.class) {
                    // The database is built at most once, under the class lock, so concurrent view
                    // models share one instance.
                    if (DatabaseClass.instance == null) {
                        DatabaseBuilder builder = com.facebook.appevents.j_2.i(application.getApplicationContext(), DatabaseClass.class, "save_database.db");
                        // Both flags are read by build(), so they must be set before the call
                        // below.
                        builder.requireMigration = false;
                        builder.allowDestructiveDowngrade = true;
                        builder.callbacks.add(DatabaseClass.callback);
                        DatabaseClass.instance = (DatabaseClass) builder.build();
                    }
                    database = DatabaseClass.instance;
                }
            }
            newRepository.dao = database.saveDao();
            androidx.fragment.app.f_2 saveDao = (androidx.fragment.app.f_2) newRepository.dao;
            // The 0 means the query binds no arguments.
            SqlQuery rawQuery = SqlQuery.acquire(0, "SELECT * FROM save_table");
            final String tableName = "save_table";
            final QueryCallable callable = new QueryCallable(saveDao, rawQuery, 7);

                ChangeTracker invalidationTracker = ((BaseDatabase) saveDao.b).invalidationTracker;
                String[] tableNames = {tableName};
                // Each resolved name must exist in tableIds. The lookup lowercases with Locale.US
                // so locales with special casing rules, such as Turkish, don't change the key.
                String[] resolvedTables = invalidationTracker.resolveViews(tableNames);
                int size = resolvedTables.length;

                for (int index = 0; index < size; index++) {
                    String table = resolvedTables[index];
                    Map map = invalidationTracker.tableIds;
                    Locale locale = Locale.US;
                    String lowerCase = table.toLowerCase(locale);
                    if (!map.containsKey(lowerCase)) {
                        StringBuilder sb = new StringBuilder("There is no table with name ");
                        sb.append(table);
                        // An unknown table fails the constructor itself, before any LiveData is
                        // created.
                        throw new IllegalArgumentException(sb.toString());
                    }
                }

                final AdManager adManager = invalidationTracker.liveDataContainer;
                // Receives resolvedTables, so it is tied to the same names just validated.
                newRepository.liveData = new TrackingLiveData((BaseDatabase) adManager.database, adManager, callable, resolvedTables);

                // A single-thread executor runs inserts and updates one at a time, in the order
                // they were submitted.
                newRepository.executor = Executors.newSingleThreadExecutor();
                // Tasks post results through this main-looper handler, so callbacks run on the UI
                // thread.
                newRepository.handler = new Handler(Looper.getMainLooper());
                repository = newRepository;

                liveData = (b0_2) repository.liveData;
            }

        /**
         * Insert new save data
         * @param saveData The data to insert
         * @param callback Callback with the new ID
         */
        public final void insert(SaveData saveData, InsertCallback callback) {

            try{
                ItemContentBinding repository = this.repository;
                ((ExecutorService) repository.executor).execute(new IndexedRunnable(repository, saveData, callback, 9));
            }
            catch (Exception m){
                Log.e("SaveDataViewModal", "Insert failed: " + m.getMessage());
                // Only failures to queue the insert land here, for example a rejected execute. The
                // callback then gets -1 synchronously on the calling thread.
                callback.onInserted(-1L);
            }

        }




}
