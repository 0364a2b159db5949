/*
 * Binds the item_price layout in one of two modes fixed at construction. With a list of names, a
 * tap shows an ad and then hands the row position and the name list to ActionHandler with the
 * adapter's kind. With a list of Commodity rows, it shows the min and max prices, and the title
 * and click depend on whether the host screen is a PakWishDataActivity.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvezo.ikheduts.R;
import com.galvezo.ikheduts.activity.PakWishDataActivity;
import com.galvezo.ikheduts.model.Commodity;

import java.util.ArrayList;
import java.util.List;

import ads.AdFormat;
import ads.AdManager;
import ads.interstitial.ActionHandler;
import app.ads.ActivityEventHandler;

/**
 * The price rows of a market list (the city list's row 0 is its header), or, when built with
 * names, a list of city or product names that opens their prices through ActionHandler kind 1 or 3.
 */
public final class CommodityAdapter extends RecyclerView.Adapter<SavedViewHolder> {
    public final Context context;
    private final List<Commodity> items;
    private final ArrayList<String> names;
    /**
     * Only used in name mode, where it goes to ActionHandler; the Commodity constructor sets it to
     * 0.
     */
    private final int kind;

    public CommodityAdapter(Context context, List<Commodity> items) {
        this(context, items, null, 0);
    }

    public CommodityAdapter(Context context, ArrayList<String> names, int kind) {
        this(context, null, names, kind);
    }

    /**
     * Each public constructor passes null for one of items and names; getItemCount and
     * onBindViewHolder pick the mode by testing names alone, so the other list must be non-null.
     */
    private CommodityAdapter(Context context, List<Commodity> items, ArrayList<String> names, int kind) {
        this.context = context;
        this.items = items;
        this.names = names;
        this.kind = kind;
    }

    @Override
    public SavedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_price, parent, false);
        SavedViewHolder holder = new SavedViewHolder(v);
        holder.titleView = v.findViewById(R.id.name);
        holder.subtitleView = v.findViewById(R.id.minprice);
        holder.detailView = v.findViewById(R.id.maxprice);
        return holder;
    }

    @Override
    public void onBindViewHolder(SavedViewHolder holder, int position) {
        if (names != null) {
            holder.titleView.setText(names.get(position));
            holder.itemView.setOnClickListener(v -> AdManager.getInstance().showAd(context, AdFormat.b,
                    new ActionHandler(new NameRowClick(this, position), kind, names)));
            return;
        }
        Commodity commodity = items.get(position);
        // With a PakWishDataActivity host, rows are titled by city and a tap opens the detail
        // through ActivityEventHandler kind 6 after an ad; other hosts title rows by product name.
        boolean byCity = context instanceof PakWishDataActivity;
        holder.titleView.setText(byCity ? commodity.getCity() : commodity.getProductName());
        holder.subtitleView.setText(commodity.getMinPrice());
        holder.detailView.setText(commodity.getMaxPrice());
        if (byCity) {
            holder.itemView.setOnClickListener(v -> AdManager.getInstance().showAd(context, AdFormat.b,
                    new ActivityEventHandler(new CommodityDetailRequest(this, commodity), 6)));
        } else {
            // Row 0 gets an explicit null listener so that a recycled holder does not keep the
            // listener of the row it showed before.
            holder.itemView.setOnClickListener(position == 0 ? null : new ActivityClickHandler(this, 0, commodity));
        }
    }

    @Override
    public int getItemCount() {
        return names != null ? names.size() : items.size();
    }
}
