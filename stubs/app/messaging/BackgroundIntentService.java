package app.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import drawable.DrawableShapeState;

/** Stand-in for Firebase Messaging's EnhancedIntentService: handles bound intents on its own thread. */
public abstract class BackgroundIntentService extends Service {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public abstract void handleIntent(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return new IntentBinder(new DrawableShapeState(this));
    }
}
