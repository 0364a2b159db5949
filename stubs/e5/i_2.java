package e5;

/** Stand-in for DataTransport's SQLiteEventStore.Function: one input, one result. */
public interface i_2 {
    Object apply(Object input);
}
