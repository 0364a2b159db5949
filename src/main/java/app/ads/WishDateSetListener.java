/*
 * Applies a date picked in the dialog to CityWishDataActivity for mode 0, or to
 * PakWishDataActivity for any other mode. The picked day is written into the calendar passed at
 * construction, so that caller-held calendar keeps the choice. The date is then formatted as
 * yyyy-MM-dd for selectedDate and the fetch, and as dd-MM-yyyy for the on-screen text.
 */
package app.ads;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.galvezo.ikheduts.activity.CityWishDataActivity;
import com.galvezo.ikheduts.activity.PakWishDataActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class WishDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final AppCompatActivity target;
    public final Calendar calendar;

    public WishDateSetListener(AppCompatActivity target, Calendar calendar, int mode) {
        this.mode = mode;
        this.target = target;
        this.calendar = calendar;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        switch (mode) {
            case 0:
                CityWishDataActivity activity = (CityWishDataActivity) target;
                // The month arrives zero-based from the picker, matching Calendar.set, and the
                // hour and minute already in the calendar are left as they were.
                calendar.set(year, month, day);
                SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                activity.selectedDate = apiFormat.format(calendar.getTime());
                activity.dateText.setText(displayFormat.format(calendar.getTime()));
                // The fetch starts with a retry count of 0, so any earlier fallback chain begins
                // again from the new date.
                activity.fetchData(0, activity.selectedDate);
                return;
            default:
                PakWishDataActivity activity2 = (PakWishDataActivity) target;
                calendar.set(year, month, day);
                SimpleDateFormat apiFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                SimpleDateFormat displayFormat2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                activity2.selectedDate = apiFormat2.format(calendar.getTime());
                activity2.dateText.setText(displayFormat2.format(calendar.getTime()));
                activity2.fetchData(0, activity2.selectedDate);
                return;
        }
    }
}
