/*
 * Pairs an intent with its own TaskCompletionSource, created fresh for each request, so that
 * request's completion can be signalled.
 */
package app.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentRequest {
    public final Intent intent;
    public final TaskCompletionSource taskSource = new TaskCompletionSource<>();

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }
}
