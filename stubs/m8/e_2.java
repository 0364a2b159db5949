package m8;

/** Stand-in for a library provider interface. */
public interface e_2 {
    Object get();
}
