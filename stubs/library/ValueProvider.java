package library;

/** Stand-in for a library provider interface. */
public interface ValueProvider {
    Object get();
}
