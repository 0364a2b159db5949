package popup;

/** Stand-in for appcompat's DropDownListView: keeps whether the list selection is hidden. */
public class DropDownList {
    public boolean listSelectionHidden;

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }
}
