package g7;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase Analytics' measurement service: keeps the user properties sent to it. */
public class f0_2 {
    public final List<v3_2> properties = new ArrayList<>();
}
