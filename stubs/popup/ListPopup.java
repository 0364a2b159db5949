package popup;

/** Stand-in for appcompat's ListPopupWindow: only its drop-down list field is used. */
public class ListPopup {
    public DropDownList dropDownList;
}
