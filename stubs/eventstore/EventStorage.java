package eventstore;

/** Stand-in for DataTransport's EventStore. */
public interface EventStorage {
    /** Removes expired events and returns how many were removed. */
    int cleanUp();
}
