package d9;

/** Stand-in for a library marker interface. */
public interface a_2 {
}
