/*
 * Receives intents handed over through a bound connection and runs them on the target service's
 * executor. deliverIntent rejects callers from other uids, queues the intent with a new
 * TaskCompletionSource, and attaches a completion listener built from the request.
 */
package app.messaging;

import android.content.Intent;
import android.os.Binder;
import android.os.Process;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import actions.IndexedAction;
import drawable.DrawableShapeState;
import executors.IndexedExecutor;
import runners.IndexedRunnable;

public final class IntentBinder extends Binder {
    public static final int DEFAULT_CODE = 0;
    public final DrawableShapeState service;

    public IntentBinder(DrawableShapeState service) {
        this.service = service;
    }

    public final void deliverIntent(final IntentRequest request) {
        // Binder.getCallingUid returns the uid of the process making the call, so only calls from
        // this app's own process get past this check.
        if (Binder.getCallingUid() != Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "service received new intent via bind strategy");
        }
        Intent intentToProcess = request.intent;
        // The service's target must be a BackgroundIntentService, or this cast throws before
        // anything is queued.
        BackgroundIntentService target = (BackgroundIntentService) this.service.target;

        final TaskCompletionSource source = new TaskCompletionSource();
        target.executor.execute(new IndexedRunnable(target, intentToProcess, source, 7));
        source.getTask().addOnCompleteListener(new IndexedExecutor(19), new IndexedAction(request, 20));
    }
}
