/*
 * Holds the views of one saved-map row: a root and nine children (card, delete, inner root, map,
 * area, date, description, distance and name), plus an int kind stored as passed. Every field is
 * final and set once by the constructor.
 */
package bindings;

import android.view.View;

/** Binding of map_saved_item_layout, built by SavedMapAdapter.onCreateViewHolder. */
public final class ItemBinding {
    public final View root, cardView, deleteView, rootView, mapView, areaView, dateView, descriptionView, distanceView, nameView;
    public final int kind;

    public ItemBinding(View root, View cardView, View deleteView, View rootView, View mapView, View areaView,
                       View dateView, View descriptionView, View distanceView, View nameView, int kind) {
        this.root = root;
        this.cardView = cardView;
        this.deleteView = deleteView;
        this.rootView = rootView;
        this.mapView = mapView;
        this.areaView = areaView;
        this.dateView = dateView;
        this.descriptionView = descriptionView;
        this.distanceView = distanceView;
        this.nameView = nameView;
        this.kind = kind;
    }
}
