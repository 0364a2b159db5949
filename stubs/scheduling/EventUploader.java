/*
 * Only records attempt numbers, where DataTransport's Uploader sends stored events to its backend.
 */
package scheduling;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import eventstore.EventStorage;
import sync.SectionGuard;
import transport.DeliveryContext;

/** Stand-in for DataTransport's Uploader: there is no backend here, so it keeps the attempts made. */
public class EventUploader {
    public final Context context;
    public final EventStorage eventStore;
    public final UploadScheduler scheduler;
    public final SectionGuard guard;
    public final List<Integer> uploadedAttempts = new ArrayList<>();

    public EventUploader(Context context, EventStorage eventStore, UploadScheduler scheduler, SectionGuard guard) {
        this.context = context;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.guard = guard;
    }

    public void upload(DeliveryContext deliveryContext, int attempt) {
        uploadedAttempts.add(attempt);
    }
}
