/*
 * Handles spinner selections for two ChartDataActivity spinners and one ListPopup, chosen by mode.
 * Modes 0 and 1 copy the chosen string from the matching option list into primarySelection or
 * secondarySelection and reload the chart. Any other mode treats target as a ListPopup.
 */
package app.ads;

import android.view.View;
import android.widget.AdapterView;

import com.galvezo.ikheduts.activity.ChartDataActivity;

import popup.DropDownList;
import popup.ListPopup;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final Object target;

    public SpinnerSelectionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        DropDownList listView;
        switch (mode) {
            case 0:
                ChartDataActivity chartDataActivity = (ChartDataActivity) target;
                // position indexes primaryOptions directly, so that list must hold the spinner's
                // entries in the same order.
                chartDataActivity.primarySelection = (String) chartDataActivity.primaryOptions.get(position);
                chartDataActivity.loadChartData();
                return;
            case 1:
                ChartDataActivity chartDataActivity2 = (ChartDataActivity) target;
                chartDataActivity2.secondarySelection = (String) chartDataActivity2.secondaryOptions.get(position);
                chartDataActivity2.loadChartData();
                return;
            default:
                ListPopup popup = (ListPopup) target;
                // A position of -1 means no item; the list selection is un-hidden only for a real
                // position with a drop-down list present.
                if (position != -1 && (listView = popup.dropDownList) != null) {
                    listView.setListSelectionHidden(false);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // Falling back to index 0 needs a non-empty option list, and unlike a real selection it
        // does not reload the chart.
        switch (mode) {
            case 0:
                ChartDataActivity chartDataActivity = (ChartDataActivity) target;
                chartDataActivity.primarySelection = (String) chartDataActivity.primaryOptions.get(0);
                return;
            case 1:
                ChartDataActivity chartDataActivity2 = (ChartDataActivity) target;
                chartDataActivity2.secondarySelection = (String) chartDataActivity2.secondaryOptions.get(0);
                return;
            default:
                return;
        }
    }
}
