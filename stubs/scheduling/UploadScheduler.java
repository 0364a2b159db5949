package scheduling;

import transport.DeliveryContext;

/** Stand-in for DataTransport's WorkScheduler. */
public interface UploadScheduler {
    void schedule(DeliveryContext context, int attempt, boolean force);
}
