package app.ui.handlers;

import com.galvezo.ikheduts.model.SaveData;

/**
 * Receives opens and confirmed deletes from the saved-map list.
 */
public interface PolyItemClickListener {
    /**
     * Called when a saved item is clicked
     * @param item The SaveData item that was clicked
     * @param type 1 for a click on the item, 2 for a confirmed delete
     */
    void onPolyItemClick(SaveData item,int type);
}
