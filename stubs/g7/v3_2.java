package g7;

/** Stand-in for Firebase Analytics' user property. */
public class v3_2 {
}
