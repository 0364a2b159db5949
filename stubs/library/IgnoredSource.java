package library;

/** Stand-in for a library type that only appears as an ignored constructor argument. */
public class IgnoredSource {
}
