/*
 * Lists product names as marketlist entries, built once in the constructor, one per name and in
 * the same order. Tapping an entry shows an ad and then passes a MarketRowClick to
 * ActivityEventHandler kind 7. openMarket turns an entry back into its position and passes it to
 * ActionHandler kind 2 with the name list.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galvezo.ikheduts.R;
import com.googleadds.model.marketlist;

import java.util.ArrayList;
import java.util.List;

import ads.AdFormat;
import ads.AdManager;
import ads.interstitial.ActionHandler;
import app.ads.ActivityEventHandler;

/** The product list: a tapped entry opens that product's prices across markets. */
public final class MarketHelper extends RecyclerView.Adapter<SavedMapViewHolder> {
    public final Context context;
    private final ArrayList<String> names;
    /**
     * Fixed after construction: later changes to names reach openMarket through the shared names
     * reference, but not these entries.
     */
    private final List<marketlist> items = new ArrayList<>();

    public MarketHelper(Context context, ArrayList<String> names) {
        this.context = context;
        this.names = names;
        for (String name : names) {
            items.add(new marketlist(name));
        }
    }

    public static void openMarket(MarketHelper helper, marketlist market) {
        // The position comes from indexOf, so it is -1 if the entry is not in items; the handler
        // is run at once, with no ad.
        new ActionHandler(new NameRowClick(helper, helper.items.indexOf(market)), 2, helper.names).run();
    }

    @Override
    public SavedMapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_price, parent, false);
        SavedMapViewHolder holder = new SavedMapViewHolder(v);
        holder.container = (LinearLayout) v;
        holder.titleView = v.findViewById(R.id.name);
        return holder;
    }

    @Override
    public void onBindViewHolder(SavedMapViewHolder holder, int position) {
        marketlist market = items.get(position);
        holder.titleView.setText(market.name);
        holder.container.setOnClickListener(v -> AdManager.getInstance().showAd(context, AdFormat.b,
                new ActivityEventHandler(new MarketRowClick(market, this), 7)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
