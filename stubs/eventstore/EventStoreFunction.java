package eventstore;

/** Stand-in for DataTransport's SQLiteEventStore.Function: one input, one result. */
public interface EventStoreFunction {
    Object apply(Object input);
}
