package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.SystemClock;

import actions.IndexedAction;
import sync.SectionGuard;

/** Stand-in for DataTransport's SQLiteEventStore: an in-memory database that holds no events. */
public class SqliteEventStorage implements EventStorage, SectionGuard {
    public final SQLiteDatabase database = SQLiteDatabase.create(null);
    public final long lockTimeoutMs = 10000;

    public interface Producer {
        Object produce();
    }

    /**
     * A fixed in-memory database; DataTransport opens its file database, retrying while locked.
     */
    public SQLiteDatabase getDatabase() {
        return database;
    }

    @Override
    public int cleanUp() {
        // Always 0 here; DataTransport deletes expired events and returns their count.
        return 0;
    }

    @Override
    public Object runCriticalSection(CriticalSection section) {
        retryWhileLocked(new IndexedAction(database, 15), new LockTimeoutHandler());
        try {
            Object result = section.execute();
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Retries while the database is locked; after the timeout returns onTimeout's answer. */
    public Object retryWhileLocked(Producer producer, EventStoreFunction onTimeout) {
        long start = SystemClock.elapsedRealtime();
        while (true) {
            try {
                return producer.produce();
            } catch (SQLiteDatabaseLockedException e) {
                if (SystemClock.elapsedRealtime() - start >= lockTimeoutMs) {
                    return onTimeout.apply(e);
                }
                SystemClock.sleep(50);
            }
        }
    }

    public static Object tryWithCursor(Cursor cursor, EventStoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
