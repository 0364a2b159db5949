package app.savedata;

/**
 * Callback that reports whether an update succeeded
 */
public interface ResultCallback {
    /**
     * The save-data tasks post this through a main-looper handler. false also follows a caught
     * exception.
     */
    void onResult(boolean success);
}
