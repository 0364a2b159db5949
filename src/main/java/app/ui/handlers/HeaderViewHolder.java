/*
 * Plain view holder that wraps a header row and adds no fields.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder
{
    public HeaderViewHolder(View view)
    {
        super(view);
    }
}
