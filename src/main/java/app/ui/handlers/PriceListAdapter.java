/*
 * Shows a price table with one header row above the list items. Position 0 always has view type 0
 * and shows the header layout. Every other position has type 1 and shows items[position - 1], with
 * the date changed from year-month-day to day-month-year and both prices rounded to whole rupees.
 */
package app.ui.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvezo.ikheduts.R;
import com.galvezo.ikheduts.model.PriceItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class PriceListAdapter extends RecyclerView.Adapter
{
    public final List items;

    public PriceListAdapter(ArrayList arrayList)
    {
        this.items = arrayList;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View v;
        if (i == 0)
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_price_header, viewGroup, false);
        else
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_price, viewGroup, false);

        PriceViewHolder holder = new PriceViewHolder(v);

        // Only item rows get their text views; header holders keep null fields, which is safe
        // because binding skips type 0.
        if (i == 1)
        {
            holder.nameView = v.findViewById(R.id.name);
            holder.minPriceView = v.findViewById(R.id.minprice);
            holder.maxPriceView = v.findViewById(R.id.maxprice);
        }

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PriceViewHolder holder = (PriceViewHolder) viewHolder;
        int viewType = this.getItemViewType(position);

        if (viewType != 0) {
            // Shifts by one for the header, so position 3 shows items[2].
            PriceItem item = (PriceItem) this.items.get(position - 1);

            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

                // A date in another format, or a null date, throws here and the catch shows the
                // raw text instead.
                Date parsedDate = inputFormat.parse(item.getDate());

                String output=outputFormat.format(parsedDate);

                holder.nameView.setText(output);

            } catch (Exception e) {
                // If any issue occurs (format mismatch), show raw
                holder.nameView.setText(item.getDate());
            }
            // %.0f rounds to a whole number in the default locale, so 1234.6 shows as ₹1235.
            holder.minPriceView.setText("₹"+String.format("%.0f", item.getMinPrice()));
            String maxprice="₹" + String.format("%.0f", item.getMaxPrice());

                holder.maxPriceView.setText(maxprice);

        }
    }

    @Override
    public final int getItemCount() {
        // An empty list still yields one row, the header.
        return items.size() + 1;  // +1 for header
    }

    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

}
