/*
 * Opens a date picker for one end of the chart's date range: mode 0 seeds it from startCalendar,
 * and any other mode seeds it from endCalendar. The chosen date goes to a ChartDatePickerListener
 * given the matching mode 0 or 1, which writes it back into that same calendar.
 */
package app.ads;

import android.app.DatePickerDialog;
import android.view.View;

import com.galvezo.ikheduts.activity.ChartDataActivity;

import java.util.Calendar;

public final class ChartDateButtonListener implements View.OnClickListener {
    public final int mode;
    public final ChartDataActivity activity;

    public ChartDateButtonListener(ChartDataActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ChartDataActivity chart = this.activity;
                // The month is zero-based, as the dialog expects.
                new DatePickerDialog(chart, new ChartDatePickerListener(chart, 0), chart.startCalendar.get(Calendar.YEAR), chart.startCalendar.get(Calendar.MONTH), chart.startCalendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            // Every non-zero mode edits the end date, because only 0 is tested.
            default:
                ChartDataActivity chart2 = this.activity;
                Calendar cal = Calendar.getInstance();
                new DatePickerDialog(chart2, new ChartDatePickerListener(chart2, 1), chart2.endCalendar.get(Calendar.YEAR), chart2.endCalendar.get(Calendar.MONTH), chart2.endCalendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
        }
    }
}
