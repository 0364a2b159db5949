/*
 * Each method casts target to its own type and ignores kind, so target must match the interface
 * called.
 */
package actions;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.messaging.IntentRequest;
import eventstore.EventStorage;
import eventstore.SqliteEventStorage;
import sync.SectionGuard;

/**
 * Stand-in for library lambdas: 10 cleans up an event store, 15 begins a database transaction,
 * 20 finishes an intent request.
 */
public final class IndexedAction implements SectionGuard.CriticalSection, SqliteEventStorage.Producer, OnCompleteListener {
    public final Object target;
    public final int kind;

    public IndexedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        return ((EventStorage) target).cleanUp();
    }

    @Override
    public Object produce() {
        ((SQLiteDatabase) target).beginTransaction();
        return null;
    }

    @Override
    public void onComplete(Task task) {
        ((IntentRequest) target).taskSource.trySetResult(null);
    }
}
