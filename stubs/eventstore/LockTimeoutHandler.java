package eventstore;

import sync.SyncException;

/** Stand-in for DataTransport's lock-timeout handler: fails with a SyncException. */
public final class LockTimeoutHandler implements EventStoreFunction {
    @Override
    public Object apply(Object cause) {
        throw new SyncException("Timed out while trying to acquire the lock.", (Throwable) cause);
    }
}
