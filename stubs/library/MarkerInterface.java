package library;

/** Stand-in for a library marker interface. */
public interface MarkerInterface {
}
