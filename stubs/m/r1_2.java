package m;

/** Stand-in for appcompat's DropDownListView: keeps whether the list selection is hidden. */
public class r1_2 {
    public boolean listSelectionHidden;

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }
}
