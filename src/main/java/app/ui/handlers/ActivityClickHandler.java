/*
 * Routes many different click actions through one listener, choosing the action by an integer kind
 * fixed at construction. Kind 0 opens the chart screen for a commodity from the commodity list,
 * unless remote config asks for an ad first. Kinds 1 to 11 forward the click to static handlers on
 * the calculation and marker screens. Any other kind closes a dialog and opens the system Wi‑Fi
 * settings. The target and argument are cast to different types for each kind, so a kind paired
 * with objects of the wrong type fails with a ClassCastException only when clicked.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.galvezo.ikheduts.activity.ChartDataActivity;
import com.galvezo.ikheduts.model.Commodity;
import com.galvezo.ikheduts.temp.AreaCalculationActivity;
import com.galvezo.ikheduts.temp.CreateNewActivity;
import com.galvezo.ikheduts.temp.DistanceCalculationActivity;
import com.galvezo.ikheduts.temp.GPSAreaCalculationActivity;
import com.galvezo.ikheduts.temp.GPSDistanceCalculationActivity;
import com.galvezo.ikheduts.temp.GPSMarkerPointActivity;
import com.galvezo.ikheduts.temp.MarkerPointActivity;
import com.galvezo.ikheduts.temp.ViewMarkerPointActivity;
import com.galvezo.ikheduts.temp.ViewSavedAreaActivity;
import com.galvezo.ikheduts.temp.ViewSavedDistanceActivity;

import ads.AdFormat;
import ads.AdManager;
import ads.interstitial.ActionHandler;
import config.AdConfig;
import kotlin.jvm.internal.Intrinsics;
import remoteconfig.RemoteConfig;
import ui.binding.SelectUnitTypeBinding;

import java.util.List;

public final class ActivityClickHandler implements View.OnClickListener
{
    /**
     * Selects the switch branch in onClick and decides how target and argument are cast.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The constructor takes target before kind, but the fields are read only through kind.
     */
    public ActivityClickHandler(Object target, int kind, Object argument)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {
            case 0 -> {
                CommodityAdapter adapter = (CommodityAdapter) target;
                Commodity commodity = (Commodity) argument;

                Context ctx = adapter.context;

                // Starts false, so a disabled ad flag or any exception while reading config leads
                // to direct navigation.
                boolean showAd = false;
                try {
                    if (AdConfig.adsEnabled) {
                        RemoteConfig remoteConfig = AdConfig.remoteConfig;
                        // An unset remoteConfig throws a Kotlin RuntimeException here, which the
                        // catch below logs, leaving showAd false.
                        if (remoteConfig == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                            throw null;
                        }
                        showAd = remoteConfig.getBoolean("banner_paklist");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (showAd) {
                    // The early return means the chart screen is not started from this method when
                    // an ad is shown.
                    AdManager.getInstance().showAd(ctx, AdFormat.b, new ActionHandler(adapter, 4, commodity));
                    return;
                }

                // The chart screen gets the product name and city as string extras.
                Intent intent = new Intent(ctx, ChartDataActivity.class);
                intent.putExtra("name", commodity.getProductName());
                intent.putExtra("city", commodity.getCity());
                ctx.startActivity(intent);
            }
            case 1 -> {
                AreaCalculationActivity.onListClick((AreaCalculationActivity) target, (List) argument, view);
            }
            case 2 -> {
                CreateNewActivity.onListClick((CreateNewActivity) target, (List) argument, view);
            }
            case 3 -> {
                DistanceCalculationActivity.onListClick((DistanceCalculationActivity) target, (List) argument, view);
            }
            case 4 -> {
                GPSAreaCalculationActivity.onListClick((GPSAreaCalculationActivity) target, (List) argument, view);
            }
            case 5 -> {
                GPSDistanceCalculationActivity.onListClick((GPSDistanceCalculationActivity) target, (List) argument, view);
            }
            case 6 -> {
                // Here the roles swap: target is the list and argument is the unit-type binding.
                GPSDistanceCalculationActivity.onUnitTypeClick((List) target, (SelectUnitTypeBinding) argument, view);
            }
            case 7 -> {
                GPSMarkerPointActivity.onListClick((GPSMarkerPointActivity) target, (List) argument, view);
            }
            case 8 -> {
                MarkerPointActivity.onListClick((MarkerPointActivity) target, (List) argument, view);
            }
            case 9 -> {
                ViewMarkerPointActivity.onListClick((ViewMarkerPointActivity) target, (List) argument, view);
            }
            case 10 -> {
                ViewSavedAreaActivity.onListClick((ViewSavedAreaActivity) target, (List) argument, view);
            }
            case 11 -> {
                ViewSavedDistanceActivity.onListClick((ViewSavedDistanceActivity) target, (List) argument, view);
            }
            // Covers every kind outside 0 to 11, negatives included.
            default -> {
                Dialog dialog = (AlertDialog) target;
                Activity activity = (Activity) argument;

                // The dialog is dismissed before the settings screen starts.
                dialog.dismiss();
                activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        }
    }
}
