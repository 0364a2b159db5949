/*
 * Holds the three text views of a saved item row; they are null until something outside the
 * constructor sets them.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SavedViewHolder extends RecyclerView.ViewHolder
{
    public TextView titleView;
    public TextView subtitleView;
    public TextView detailView;

    public SavedViewHolder(View view)
    {
        super(view);
    }
}
