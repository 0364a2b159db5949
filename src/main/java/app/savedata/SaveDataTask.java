/*
 * Runs one of three jobs chosen by action: updating an item's coordinates, updating its data, or,
 * for any other value, one upload attempt. The update branches call the repository's DAO and post
 * a CallbackRunnable to the repository's Handler, so the ResultCallback runs on that Handler's
 * thread. The upload branch uses level as the attempt number. It uploads when the network is
 * connected; otherwise it schedules attempt + 1. The finish callback runs on every exit.
 */
package app.savedata;

import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import actions.IndexedAction;
import app.messaging.ItemContentBinding;
import eventstore.LockTimeoutHandler;
import eventstore.SqliteEventStorage;
import savedata.SaveDao_Impl;
import scheduling.EventUploader;
import scheduling.UploadScheduler;
import sync.SectionGuard;
import sync.SyncException;
import transport.DeliveryContext;

/**
 * Runnable that either updates a saved row and reports the outcome on the main
 * thread through a ResultCallback, or runs one upload attempt.
 */
public final class SaveDataTask implements Runnable {

    /**
     * The upload constructor fixes this at 2, which reaches the default branch.
     */
    public final int action;

    /**
     * Holds the row id for the update branches and the attempt number for the upload branch.
     */
    public final int level;

    /**
     * These are typed as Object so both constructors can share them. run() casts them back for
     * each branch.
     */
    public final Object target, callback, item;

    public SaveDataTask(EventUploader target, DeliveryContext item, int level, Runnable callback) {
        this.action = 2;
        this.target = target;
        this.item = item;
        this.level = level;
        this.callback = callback;
    }

    /**
     * Any action other than 0 or 1 sends these arguments to the upload branch, whose casts expect
     * an EventUploader and a DeliveryContext.
     */
    public SaveDataTask(ItemContentBinding repository, int level, String newData, ResultCallback callback, int action) {
        this.action = action;
        this.target = repository;
        this.level = level;
        this.item = newData;
        this.callback = callback;
    }


    @Override
    public final void run() {
        switch(this.action) {
            case 0: { // Updates the coordinates

                ItemContentBinding repository = (ItemContentBinding) this.target;
                String newCoordinates = (String) this.item;
                int id = this.level;
                ResultCallback callback = (ResultCallback) this.callback;
                // The success callback is posted only after updateCoordinates returns. If it
                // throws, control goes to the catch, which posts level 1 so the callback receives
                // false.
                try {


                    ((SaveDao_Impl) repository.dao).updateCoordinates(id, newCoordinates);
                    ((Handler) repository.handler).post(new CallbackRunnable(callback, 0));
                    Log.d("SaveDataRepository", "Updated coordinates for id: " + id + " to: " + newCoordinates);
                } catch (Exception e) {
                    Log.e("SaveDataRepository", new StringBuilder("Update coordinates failed for id: ").append(id).append(", error: ").append(e.getMessage()).toString());
                    ((Handler) repository.handler).post(new CallbackRunnable(callback, 1));
                }

                break;
            }
            case 1: { // Updates the data

                ItemContentBinding repository = (ItemContentBinding) this.target;
                String newData = (String) this.item;
                int id = this.level;
                ResultCallback callback = (ResultCallback) this.callback;
                try {


                    // An update that matches no row returns 0. That case reports false through
                    // level 1 and logs a warning, not an error.
                    int rowsAffected = ((SaveDao_Impl) repository.dao).updateData(id, newData);
                    boolean success = rowsAffected > 0;
                    ((Handler) repository.handler).post(new CallbackRunnable(callback, success ? 0 : 1));
                    if (success) {
                        Log.d("SaveDataRepository", "Updated data for id: " + id + " to: " + newData);
                    } else {
                        Log.w("SaveDataRepository", "No rows updated for id: " + id);
                    }
                } catch (Exception e) {
                    // Level 2 still reaches the callback as false, because CallbackRunnable treats
                    // every level except 0 as failure.
                    Log.e("SaveDataRepository", new StringBuilder("Update data failed for id: ").append(id).append(", error: ").append(e.getMessage()).toString());
                    ((Handler) repository.handler).post(new CallbackRunnable(callback, 2));
                }
                break;
            }
            default: { // Runs one upload attempt

                EventUploader uploader = (EventUploader) this.target;
                DeliveryContext deliveryContext = (DeliveryContext) this.item;
                int attempt = this.level;
                Runnable onFinished = (Runnable) this.callback;
                UploadScheduler scheduler = uploader.scheduler;
                SectionGuard guard = uploader.guard;
                try {

                    // A SyncException thrown here or later skips the connectivity check and goes
                    // to the catch, which reschedules.
                    guard.runCriticalSection(new IndexedAction(uploader.eventStore, 10));

                    // Retrieves the network information service
                    ConnectivityManager connectivityManager = (ConnectivityManager) uploader.context.getSystemService("connectivity");

                    // Retrieves the active network information
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    // With no active network, or one that is not connected, the upload is
                    // deferred. For example, a failed attempt 3 is scheduled again as attempt 4.
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        SqliteEventStorage eventStore = (SqliteEventStorage)guard;


                        SQLiteDatabase database = eventStore.getDatabase();

                        // Schedules the next attempt inside a database transaction
                        eventStore.retryWhileLocked(new IndexedAction(database,15), new LockTimeoutHandler());

                        // setTransactionSuccessful is reached only if schedule returns. If
                        // schedule throws, endTransaction closes the transaction without that
                        // mark, and SQLiteDatabase then discards its changes.
                        try{
                            scheduler.schedule(deliveryContext, attempt + 1, false);
                            database.setTransactionSuccessful();

                        }
                        finally {
                            database.endTransaction();
                        }
                    } else {
                        // Network is available: upload now
                        uploader.upload(deliveryContext, attempt);
                    }
                }
                catch (SyncException e2) {
                    // This reschedule runs outside any transaction. The return still passes
                    // through the finally block.
                    scheduler.schedule(deliveryContext, attempt + 1, false);
                    return;
                }
                finally {
                    // This runs on every exit path, including the SyncException return and
                    // uncaught exceptions.
                    onFinished.run();
                }

                break;
            }
        }
    }
}
