package sync;

/** Stand-in for DataTransport's SynchronizationException: the store's lock could not be taken. */
public class SyncException extends RuntimeException {
    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}
