package app.savedata;

import android.os.AsyncTask;

// Background task that does no work
public final class EmptyTask extends AsyncTask<Void, Void, Void> {
         

            @Override
             public final Void doInBackground(Void[] voids) {
                    // The parameters are ignored and null is returned because there is no result.
                    return null;
                     }
}
