package app.savedata;

/**
 * Callback interface for insert operations
 */
public interface InsertCallback {
    /**
     * Receives -1 when the insert could not be queued.
     */
    void onInserted(long id);
}
