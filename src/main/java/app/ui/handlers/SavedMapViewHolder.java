/*
 * Holds a row's item view, plus container and title fields that the constructor leaves null for
 * callers to assign.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SavedMapViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView titleView;

    public SavedMapViewHolder(View itemView) {
        super(itemView);
    }
}
