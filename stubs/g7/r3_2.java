package g7;

/** Stand-in for Firebase Analytics' app metadata. */
public class r3_2 {
}
