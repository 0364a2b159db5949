package eventstore;

import e5.i_2;
import sync.SyncException;

/** Stand-in for DataTransport's lock-timeout handler: fails with a SyncException. */
public final class LockTimeoutHandler implements i_2 {
    @Override
    public Object apply(Object cause) {
        throw new SyncException("Timed out while trying to acquire the lock.", (Throwable) cause);
    }
}
