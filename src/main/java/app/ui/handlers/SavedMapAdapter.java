/*
 * Binds a list of saved map shapes to RecyclerView rows: onCreateViewHolder inflates the row
 * layout and gathers its child views into an ItemBinding held by a MapItemViewHolder, and
 * onBindViewHolder fills each row from the SaveData at that position. For each item the stored
 * coordinate string is parsed into points, and either a path length summed over consecutive points
 * or an enclosed area is computed with SphericalUtil. That figure is then formatted using a unit
 * read from the "SettingUnits" shared preferences. The row's map is cleared and redrawn, and click
 * listeners are attached to the row and its delete icon. The items and context fields are read
 * directly, so both must be assigned before the adapter is queried.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.galvezo.ikheduts.R;
import com.galvezo.ikheduts.model.SaveData;
import com.galvezo.ikheduts.temp.ViewSavedDistanceActivity;

import bindings.ItemBinding;
import diff.ItemDiffCallback;
import util.ViewFinder;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public final class SavedMapAdapter extends ListAdapter {
    public static final NumberFormat wholeNumberFormat;
    public static final NumberFormat decimalFormat;

    static {
        // Both formatters take the device's default locale once, when the class loads, so their
        // grouping and decimal separators stay fixed to that locale afterwards.
        wholeNumberFormat = NumberFormat.getInstance(Locale.getDefault());
        wholeNumberFormat.setMaximumFractionDigits(0);
        decimalFormat = NumberFormat.getInstance(Locale.getDefault());
        decimalFormat.setMaximumFractionDigits(2);
    }

    public static final ItemDiffCallback lock = new ItemDiffCallback();
    /**
     * Backing list read by getItemCount and onBindViewHolder in place of the ListAdapter's own
     * list; each entry is cast to SaveData when bound.
     */
    public List items;
    public long lastUpdated;
    public PolyItemClickListener listener;
    /**
     * Used to read the unit preferences while binding, so it must be set before any row is bound.
     */
    public Context context;

    public SavedMapAdapter(ItemDiffCallback lock) {
        super(lock);
    }

    @Override
    public final int getItemViewType(int i) {
        // A single row type, so every row uses the layout built in onCreateViewHolder.
        return 0;
    }

    @Override
    public final int getItemCount() {

        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Returns -1 for every position, the value of RecyclerView.NO_ID, so rows carry no stable
        // ids.
        return -1L;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        final MapItemViewHolder mapItemViewHolder = (MapItemViewHolder) viewHolder;
        // The cast assumes every entry in items is a SaveData.
        final SaveData data = (SaveData) items.get(index);
        ((TextView) mapItemViewHolder.item.nameView).setText("Name: " + data.name);
        ((TextView) mapItemViewHolder.item.dateView).setText("Date:" + data.dateTime);
        ((TextView) mapItemViewHolder.item.descriptionView).setText("Description:" + data.description);

        // Stays -1 unless the unit switch below matches, which leads to the default area branch.
        int index1 = -1;

        // An absent key yields the empty string.
        String interimUnit = context.getSharedPreferences("SettingUnits", Context.MODE_PRIVATE).getString("Units", "");
        String result = "0.0";
        double value = 0.0;
        // May be null or empty; both shape branches check this before measuring.
        List<LatLng> points = ViewSavedDistanceActivity.parseLatLngString(data.getData());

        if (data.getType().equals("Polyline")) {
            // Accumulated as a float, so each segment's double distance in metres is narrowed on
            // every addition.
            float result1 = 0.0F;
            if (points != null && !points.isEmpty()) {
                // Starts at 1 and pairs each point with its predecessor, so n points give n-1
                // segments and a single point sums to 0; for example, three points 100 m and then
                // 250 m apart give 350.
                for (int index2 = 1; index2 < points.size(); index2++) {
                    LatLng nextPoint = points.get(index2);
                    LatLng prevPoint = points.get(index2 - 1);
                    result1 = (float) (result1 + SphericalUtil.computeDistanceBetween(prevPoint, nextPoint));
                }

                // Only reached for a non-empty path; with a null or empty point list, result keeps
                // its "0.0" initial value.
                String distanceUnit = context.getSharedPreferences("SettingUnits", Context.MODE_PRIVATE).getString("Units_Distance", "");

                NumberFormat finalFormatter = NumberFormat.getInstance(Locale.getDefault());
                // Two fraction digits when the distance setting is non-empty, otherwise none.
                finalFormatter.setMaximumFractionDigits(!distanceUnit.equals("") && !distanceUnit.equals("") ? 2 : 0);

                // The first matching branch divides the metre total by its factor, with Math.max
                // keeping it at zero or above; if no branch matches, result stays "0.0". For
                // example, 1500 m divided by 1000 gives 1.5.
                if (distanceUnit.equals("")) {
                    result = TextFormatter.append(finalFormatter, Math.max(0.0F, result1 / 1000.0F), new StringBuilder(), "");
                } else if (distanceUnit.equals("")) {
                    result = TextFormatter.append(finalFormatter, Math.max(0.0F, result1), new StringBuilder(), "");
                } else if (distanceUnit.equals("")) {
                    result = TextFormatter.append(finalFormatter, Math.max(0.0, result1 / 0.3048), new StringBuilder(), "");
                } else if (distanceUnit.equals("")) {
                    result = TextFormatter.append(finalFormatter, Math.max(0.0, result1 / 0.9144), new StringBuilder(), "");
                }
            }

            ((TextView) mapItemViewHolder.item.areaView).setText("Distance: " + result);
        } else if (data.getType().equals("Polygon")) {
            // A polygon needs at least three vertices to enclose an area; with fewer, value stays
            // 0.0 and the area prints as zero. computeArea returns square metres.
            if (points != null && points.size() >= 3) {
                value = SphericalUtil.computeArea(points);
            }

            // Picks the area unit from the saved setting; anything unmatched falls back to the default unit.
            switch (interimUnit.hashCode()) {
                // Each case label is a String hashCode value confirmed with equals, because
                // different strings can share a hash; a failed check leaves index1 at -1.
                case 3321:
                    if (interimUnit.equals("")) {
                        index1 = 0;
                    }
                    break;
                case 3429:
                    if (interimUnit.equals("")) {
                        index1 = 1;
                    }
                    break;
                case 106256:
                    if (interimUnit.equals("")) {
                        index1 = 2;
                    }
                    break;
                case 119431:
                    if (interimUnit.equals("")) {
                        index1 = 3;
                    }
                    break;
                case 3143233:
                    if (interimUnit.equals("")) {
                        index1 = 4;
                    }
                    break;
                default:
                    break;
            }

            switch (index1) {
                case 0:
                    result = TextFormatter.append(decimalFormat, value / 10000.0, new StringBuilder(), "");
                    break;
                case 1:
                    result = TextFormatter.append(wholeNumberFormat, value, new StringBuilder(), "");
                    break;
                case 2:
                    result = TextFormatter.append(decimalFormat, value / 1E06, new StringBuilder(), "");
                    break;
                case 3:
                    result = TextFormatter.append(decimalFormat, value / 0.8361274413, new StringBuilder(), "");
                    break;
                case 4:
                    result = TextFormatter.append(wholeNumberFormat, value / 0.09290304, new StringBuilder(), "");
                    break;
                default:
                    result = TextFormatter.append(decimalFormat, value / 4046.856422, new StringBuilder(), "");
                    break;
            }

            ((TextView) mapItemViewHolder.item.areaView).setText("Area: " + result);
        } else {
            ((TextView) mapItemViewHolder.item.areaView).setText("");
        }

        GoogleMap map = mapItemViewHolder.map;
        // Skipped while the holder has no GoogleMap; clearing first removes shapes left on this
        // recycled row by the item it showed before.
        if (map != null) {
            map.clear();
            MapItemViewHolder.drawSavedItem(mapItemViewHolder.map, data);
        }

        // The third argument tells SavedItemClickListener whether this is a row click (0) or a
        // delete click (1).
        mapItemViewHolder.item.rootView.setOnClickListener(new SavedItemClickListener(this, data, 0));
        mapItemViewHolder.item.deleteView.setOnClickListener(new SavedItemClickListener(this, data, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.map_saved_item_layout, parent, false);
        // missingId always holds the id currently being looked up, and each lookup runs only after
        // the previous one succeeds, so the exception below names the first child that was not
        // found.
        int missingId = R.id.cvMap;
        CardView cardView = (CardView) ViewFinder.findChild(R.id.cvMap, view);
        if (cardView != null) {
            missingId = R.id.ivDelete;
            ImageView deleteView = (ImageView) ViewFinder.findChild(R.id.ivDelete, view);
            if (deleteView != null) {
                // The root is cast to RelativeLayout and passed twice to ItemBinding.
                RelativeLayout layout = (RelativeLayout) view;
                missingId = R.id.polyMap;
                MapView mapView = (MapView) ViewFinder.findChild(R.id.polyMap, view);
                if (mapView != null) {
                    missingId = R.id.tvArea;
                    TextView areaView = (TextView) ViewFinder.findChild(R.id.tvArea, view);
                    if (areaView != null) {
                        missingId = R.id.tvDateTime;
                        TextView dateView = (TextView) ViewFinder.findChild(R.id.tvDateTime, view);
                        if (dateView != null) {
                            missingId = R.id.tvDesc;
                            TextView descriptionView = (TextView) ViewFinder.findChild(R.id.tvDesc, view);
                            if (descriptionView != null) {
                                missingId = R.id.tvDistance;
                                TextView distanceView = (TextView) ViewFinder.findChild(R.id.tvDistance, view);
                                if (distanceView != null) {
                                    missingId = R.id.tvName;
                                    TextView nameView = (TextView) ViewFinder.findChild(R.id.tvName, view);
                                    if (nameView != null) {
                                        ItemBinding binding = new ItemBinding(layout, cardView, deleteView, layout, mapView,
                                                areaView, dateView, descriptionView, distanceView, nameView, 5);
                                        return new MapItemViewHolder(this, binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
