/*
 * Routes ad-failure and tap callbacks for several screens through one class, with the action
 * chosen by an integer mode fixed at construction. The mode also decides which class target is
 * cast to, so each mode must be paired with the matching object. Modes 0 to 5 go with a screen
 * whose ad container is emptied when an ad fails to load or show, mode 6 with a
 * CommodityDetailRequest and mode 7 with a MarketRowClick. Modes 6 and 7 act only in run(), modes
 * 0 to 5 only in the two failure callbacks, and any other mode does nothing anywhere.
 */
package app.ads;

import android.content.Intent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.galvezo.ikheduts.activity.ChartDataActivity;
import com.galvezo.ikheduts.activity.CityWishDataActivity;
import com.galvezo.ikheduts.activity.KhatarGantri;
import com.galvezo.ikheduts.activity.MarketYard;
import com.galvezo.ikheduts.activity.PakWishDataActivity;
import com.galvezo.ikheduts.activity.PriceAcivity;
import com.galvezo.ikheduts.model.Commodity;

import app.ui.handlers.CommodityDetailRequest;
import app.ui.handlers.MarketHelper;
import app.ui.handlers.MarketRowClick;

public final class ActivityEventHandler extends callback.AdCallback {
    /**
     * A mode paired with the wrong target type fails with ClassCastException only when a callback
     * fires, not in the constructor.
     */
    public final int mode;
    public final Object target;

    public ActivityEventHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onLoadFailed(LoadAdError error) {
        // Removing every child view leaves the container empty instead of holding a failed ad
        // view; modes 6, 7 and unknown values reach default and return.
        switch (mode) {
            case 0:
                ((ChartDataActivity) target).adBinding.adContainer.removeAllViews();
                return;
            case 1:
                ((CityWishDataActivity) target).adBinding.adContainer.removeAllViews();
                return;
            case 2:
                ((KhatarGantri) target).adsContainerBinding.adContainer.removeAllViews();
                return;
            case 3:
                ((FrameLayout) ((MarketYard) target).binding.adFrame).removeAllViews();
                return;
            case 4:
                ((PakWishDataActivity) target).adBinding.adContainer.removeAllViews();
                return;
            case 5:
                ((FrameLayout) ((PriceAcivity) target).binding.adFrame).removeAllViews();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onShowFailed(AdError error) {
        // Same per-mode clearing as onLoadFailed, for this callback.
        switch (mode) {
            case 0:
                ((ChartDataActivity) target).adBinding.adContainer.removeAllViews();
                return;
            case 1:
                ((CityWishDataActivity) target).adBinding.adContainer.removeAllViews();
                return;
            case 2:
                ((KhatarGantri) target).adsContainerBinding.adContainer.removeAllViews();
                return;
            case 3:
                ((FrameLayout) ((MarketYard) target).binding.adFrame).removeAllViews();
                return;
            case 4:
                ((PakWishDataActivity) target).adBinding.adContainer.removeAllViews();
                return;
            case 5:
                ((FrameLayout) ((PriceAcivity) target).binding.adFrame).removeAllViews();
                return;
            default:
                return;
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 6:
                CommodityDetailRequest request = (CommodityDetailRequest) target;
                // The adapter's context both builds the intent and starts the activity, and the
                // extras "name" and "city" carry the commodity's product name and city to
                // ChartDataActivity.
                Intent intent = new Intent(request.adapter.context, ChartDataActivity.class);
                Commodity commodity = request.commodity;
                intent.putExtra("name", commodity.getProductName());
                intent.putExtra("city", commodity.getCity());
                request.adapter.context.startActivity(intent);
                return;
            case 7:
                MarketRowClick click = (MarketRowClick) target;
                MarketHelper.openMarket(click.helper, click.market);
                return;
            default:
                return;
        }
    }
}
