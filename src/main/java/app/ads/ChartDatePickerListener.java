/*
 * Receives the date picked for the chart's start or end and keeps start no later than end. It then
 * refreshes the date views and reloads the chart data.
 */
package app.ads;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.galvezo.ikheduts.activity.ChartDataActivity;

public final class ChartDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final ChartDataActivity activity;

    public ChartDatePickerListener(ChartDataActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker dp, int year, int month, int day) {
        switch (mode) {
            case 0:
                activity.startCalendar.set(year, month, day);
                // If the new start passes the end, the end is moved to the same instant, so
                // picking the 10th while the end is the 5th makes both the 10th.
                if (activity.startCalendar.after(activity.endCalendar)) {
                    activity.endCalendar.setTime(activity.startCalendar.getTime());
                }
                activity.updateDateViews();
                activity.loadChartData();
                return;
            default:
                activity.endCalendar.set(year, month, day);
                // This is the mirror rule: an end set before the start pulls the start back to it.
                if (activity.endCalendar.before(activity.startCalendar)) {
                    activity.startCalendar.setTime(activity.endCalendar.getTime());
                }
                activity.updateDateViews();
                activity.loadChartData();
                return;
        }
    }
}
