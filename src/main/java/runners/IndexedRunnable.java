/*
 * Runs one of two jobs, chosen by kind. Kind 7 passes an Intent to a BackgroundIntentService and
 * then completes a TaskCompletionSource with null, even when handling throws. Any other kind
 * inserts a SaveData through the repository's DAO on the calling thread and posts the id to an
 * InsertCallback through the repository's handler.
 */
package runners;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.galvezo.ikheduts.model.SaveData;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.messaging.BackgroundIntentService;
import app.messaging.ItemContentBinding;
import app.savedata.InsertCallback;
import savedata.SaveDao_Impl;

/**
 * 9 inserts a row on the repository's executor and posts the new id (-1 on failure) to the
 * InsertCallback; 7 hands an intent to a BackgroundIntentService and then completes the source.
 */
public final class IndexedRunnable implements Runnable {
    public final Object a, b, c;
    public final int kind;

    public IndexedRunnable(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 7) {
            try {
                ((BackgroundIntentService) a).handleIntent((Intent) b);
            } finally {
                ((TaskCompletionSource) c).setResult(null);
            }
            return;
        }
        ItemContentBinding repository = (ItemContentBinding) a;
        InsertCallback callback = (InsertCallback) c;
        long id;
        try {
            id = ((SaveDao_Impl) repository.dao).insert((SaveData) b);
        } catch (Exception e) {
            Log.e("SaveDataRepository", "Insert failed: " + e.getMessage());
            id = -1L;
        }
        // Copied into a final local because the posted lambda can capture only effectively final
        // values.
        final long newId = id;
        ((Handler) repository.handler).post(() -> callback.onInserted(newId));
    }
}
