/*
 * One AdCallback subclass serves as several unrelated callbacks, chosen by the int kind set at
 * construction. Kind 0 handles ad failures: on a load or show failure it empties the FrameLayout
 * held in payload. Kinds 1 to 4 act only through run(). Each starts an activity from the Context
 * of an adapter reached through target, passing either a position and a product name list or a
 * commodity's name and city. The types of target and payload depend entirely on kind, so a
 * mismatched pairing throws ClassCastException when the callback fires.
 */
package ads.interstitial;

import android.content.Intent;
import android.widget.FrameLayout;

import app.ui.handlers.CommodityAdapter;
import app.ui.handlers.MarketHelper;
import app.ui.handlers.NameRowClick;
import callback.AdCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.galvezo.ikheduts.activity.ChartDataActivity;
import com.galvezo.ikheduts.activity.CityWishDataActivity;
import com.galvezo.ikheduts.activity.PakWishDataActivity;
import com.galvezo.ikheduts.model.Commodity;

import java.util.ArrayList;

// kind selects which of the bundled callbacks this instance acts as
public final class ActionHandler extends AdCallback {
    public final int kind;
    /**
     * A NameRowClick for kinds 1 to 3 or a CommodityAdapter for kind 4; kind 0 does not read it.
     */
    public final Object target;
    /**
     * A FrameLayout for kind 0, an ArrayList<String> of product names for kinds 1 to 3, and a
     * Commodity for kind 4.
     */
    public final Object payload;

    public ActionHandler(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onLoadFailed(LoadAdError error) {
        switch(this.kind) {
            // Clearing the container removes any view already placed in it. Every kind other than
            // 0 ignores load and show failures.
            case 0:
                ((FrameLayout)this.payload).removeAllViews();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onShowFailed(AdError error) {
        switch(this.kind) {
            case 0:
                ((FrameLayout)this.payload).removeAllViews();
                return;
            default:
                return;
        }
    }

    @Override
    public final void run() {
        // Kinds 1 and 3 both cast click.adapter to CommodityAdapter but open different screens; kind 2
        // casts it to MarketHelper. click.position is sent as the "pos" extra.
        switch(this.kind) {
            case 1: {
                NameRowClick click = (NameRowClick)this.target;
                ((CommodityAdapter) click.adapter).context.startActivity(new Intent(((CommodityAdapter) click.adapter).context, CityWishDataActivity.class).putExtra("pos", click.position).putStringArrayListExtra("productNamesList", (ArrayList<String>)this.payload));
                break;
            }
            case 2: {
                NameRowClick click = (NameRowClick)this.target;
                ((MarketHelper) click.adapter).context.startActivity(new Intent(((MarketHelper) click.adapter).context, PakWishDataActivity.class).putExtra("pos", click.position).putStringArrayListExtra("productNamesList", (ArrayList<String>)this.payload));
                break;
            }
            case 3: {
                NameRowClick click = (NameRowClick)this.target;
                ((CommodityAdapter) click.adapter).context.startActivity(new Intent(((CommodityAdapter) click.adapter).context, PakWishDataActivity.class).putExtra("pos", click.position).putStringArrayListExtra("productNamesList", (ArrayList<String>)this.payload));
                break;
            }
            // Kind 4 uses target itself as the adapter, not a NameRowClick. The chart screen gets the
            // commodity's name and city.
            case 4: {
                Commodity commodity = (Commodity)this.payload;
                Intent intent = new Intent(((CommodityAdapter)this.target).context, ChartDataActivity.class);
                intent.putExtra("name", commodity.getProductName());
                intent.putExtra("city", commodity.getCity());
                ((CommodityAdapter)this.target).context.startActivity(intent);
                break;
            }
            // Kind 0 and any unlisted kind do nothing here, so calling run() on a kind-0 instance
            // has no effect.
            default:
                break;
        }
    }
}
