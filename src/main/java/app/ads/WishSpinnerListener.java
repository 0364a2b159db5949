/*
 * Reacts to a new item choice on CityWishDataActivity (mode 0) or PakWishDataActivity (other
 * modes). It stores the chosen string as selectedItem and fetches again for the current
 * selectedDate, with the retry count back at 0.
 */
package app.ads;

import android.view.View;
import android.widget.AdapterView;

import com.galvezo.ikheduts.activity.CityWishDataActivity;
import com.galvezo.ikheduts.activity.PakWishDataActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public final class WishSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final AppCompatActivity target;
    /**
     * Indexed by the spinner position, so it must list the same entries in the same order as the
     * spinner.
     */
    public final List items;

    public WishSpinnerListener(AppCompatActivity target, ArrayList items, int mode) {
        this.mode = mode;
        this.target = target;
        this.items = items;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int pos, long id) {
        switch (mode) {
            case 0:
                CityWishDataActivity activity = (CityWishDataActivity) target;
                activity.selectedItem = (String) items.get(pos);
                activity.fetchData(0, activity.selectedDate);
                return;
            default:
                PakWishDataActivity activity2 = (PakWishDataActivity) target;
                activity2.selectedItem = (String) items.get(pos);
                activity2.fetchData(0, activity2.selectedDate);
                return;
        }
    }

    /**
     * Nothing changes when the selection clears, so the previous selectedItem stays in use.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
