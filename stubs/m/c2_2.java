package m;

/** Stand-in for appcompat's ListPopupWindow: only its drop-down list field is used. */
public class c2_2 {
    public r1_2 d;
}
