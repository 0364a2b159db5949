package ads.interstitial;

import android.content.Intent;
import android.widget.FrameLayout;

import app.ui.handlers.CommodityAdapter;
import app.ui.handlers.MarketHelper;
import callback.AdCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.datepicker.v_2;
import com.galvezo.ikheduts.activity.ChartDataActivity;
import com.galvezo.ikheduts.activity.CityWishDataActivity;
import com.galvezo.ikheduts.activity.PakWishDataActivity;
import com.galvezo.ikheduts.model.Commodity;

import java.util.ArrayList;

// kind selects which of the bundled callbacks this instance acts as
public final class ActionHandler extends AdCallback {
    /**
     * kind 0 only reacts to load or show failures; kinds 1 to 4 only act in run(). Any other value
     * makes every method a no-op.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The payload type depends on kind: a FrameLayout for 0, an ArrayList<String> for 1 to 3, and
     * a Commodity for 4. A mismatch throws ClassCastException when the callback fires.
     */
    public ActionHandler(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onLoadFailed(LoadAdError error) {
        // A failed load empties the container in payload, so nothing is left in it.
        switch(this.kind) {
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
        // Kinds 1 and 3 both cast holder.d to CommodityAdapter but open different screens; kind 2
        // casts it to MarketHelper. holder.c is sent as the "pos" extra.
        switch(this.kind) {
            case 1: {
                v_2 holder = (v_2)this.target;
                ((CommodityAdapter) holder.d).context.startActivity(new Intent(((CommodityAdapter) holder.d).context, CityWishDataActivity.class).putExtra("pos", holder.c).putStringArrayListExtra("productNamesList", (ArrayList<String>)this.payload));
                break;
            }
            case 2: {
                v_2 holder = (v_2)this.target;
                ((MarketHelper) holder.d).context.startActivity(new Intent(((MarketHelper) holder.d).context, PakWishDataActivity.class).putExtra("pos", holder.c).putStringArrayListExtra("productNamesList", (ArrayList<String>)this.payload));
                break;
            }
            case 3: {
                v_2 holder = (v_2)this.target;
                ((CommodityAdapter) holder.d).context.startActivity(new Intent(((CommodityAdapter) holder.d).context, PakWishDataActivity.class).putExtra("pos", holder.c).putStringArrayListExtra("productNamesList", (ArrayList<String>)this.payload));
                break;
            }
            // Kind 4 uses target itself as the adapter, not a holder. The chart screen gets the
            // commodity's name and city.
            case 4: {
                Commodity commodity = (Commodity)this.payload;
                Intent intent1 = new Intent(((CommodityAdapter)this.target).context, ChartDataActivity.class);
                intent1.putExtra("name", commodity.getProductName());
                intent1.putExtra("city", commodity.getCity());
                ((CommodityAdapter)this.target).context.startActivity(intent1);
                break;
            }
            default:
                break;
        }
    }
}
