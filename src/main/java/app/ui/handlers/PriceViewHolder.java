/*
 * Holds the three text views of a price row; the adapter sets them after construction, and they
 * stay null on header rows.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PriceViewHolder extends RecyclerView.ViewHolder
{
    public TextView nameView;
    public TextView minPriceView;
    public TextView maxPriceView;

    public PriceViewHolder(View view)
    {
        super(view);
    }
}
