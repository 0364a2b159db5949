package scheduling;

import java.util.ArrayList;
import java.util.List;

import transport.DeliveryContext;

/** Stand-in for DataTransport's JobInfoScheduler: there is no JobService here, so it keeps the requests. */
public class JobUploadScheduler implements UploadScheduler {
    public final List<Integer> scheduledAttempts = new ArrayList<>();

    @Override
    public void schedule(DeliveryContext context, int attempt, boolean force) {
        scheduledAttempts.add(attempt);
    }
}
