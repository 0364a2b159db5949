/*
 * Inflates the activity_temp layout without a parent and checks that a fixed list of child views
 * exists before returning a binding. The lookups run in a fixed nested order, and each runs only
 * if every earlier one found its view. The first absent view leaves id holding its resource, and
 * that resource becomes the name in a NullPointerException. Only the root RelativeLayout, the ad
 * FrameLayout and the ShimmerBinding of the included shimmer view are kept; the other views are
 * looked up only to require that they are present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galvezo.ikheduts.R;

import shimmer.ShimmerBinding;

import util.ViewFinder;

/**
 * inflate builds an instance only after every required view was found, so these three references
 * point into one inflated tree.
 */
public final class ActivityTempBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ShimmerBinding shimmerBinding;

    public ActivityTempBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FrameLayout adContainer,
            @NonNull ShimmerBinding shimmerBinding
    ) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.shimmerBinding = shimmerBinding;
    }

    @NonNull
    public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, detached, and no
        // parent-based layout params are generated for it.
        View view = inflater.inflate(R.layout.activity_temp, null, false);
        // id is reassigned right before each lookup so that, when a lookup fails, it still names
        // the view that was missing; keep each assignment paired with its lookup.
        int id = R.id.citySpinner;
        Spinner citySpinner = (Spinner) ViewFinder.findChild(id, view);
        if (citySpinner != null) {
            id = R.id.dateLayout;
            LinearLayout dateLayout = (LinearLayout) ViewFinder.findChild(id, view);
            if (dateLayout != null) {
                id = R.id.dateTextView;
                TextView dateTextView = (TextView) ViewFinder.findChild(id, view);
                if (dateTextView != null) {
                    id = R.id.filterLayout;
                    LinearLayout filterLayout = (LinearLayout) ViewFinder.findChild(id, view);
                    if (filterLayout != null) {
                        id = R.id.frAds;
                        FrameLayout adContainer = (FrameLayout) ViewFinder.findChild(id, view);
                        if (adContainer != null) {
                            id = R.id.includeShimmer;
                            View viewIncludeShimmer = ViewFinder.findChild(id, view);
                            if (viewIncludeShimmer != null) {
                                // The shimmer binding is created as soon as its include is found,
                                // before the later checks run; if a later view is missing, it is
                                // dropped along with the exception.
                                ShimmerBinding shimmerBinding = ShimmerBinding.bind(viewIncludeShimmer);
                                id = R.id.llAdContainer;
                                LinearLayout llAdContainer = (LinearLayout) ViewFinder.findChild(id, view);
                                if (llAdContainer != null) {
                                    id = R.id.loadingProgressBar;
                                    ProgressBar loadingProgressBar = (ProgressBar) ViewFinder.findChild(id, view);
                                    if (loadingProgressBar != null) {
                                        // The root is cast unchecked, so a layout whose root is
                                        // another type fails here with ClassCastException rather
                                        // than the missing-view message.
                                        RelativeLayout rootLayout = (RelativeLayout) view;
                                        id = R.id.noDataTextView;
                                        TextView noDataTextView = (TextView) ViewFinder.findChild(id, view);
                                        if (noDataTextView != null) {
                                            id = R.id.recyclerView;
                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(id, view);
                                            if (recyclerView != null) {
                                                id = R.id.titleTv;
                                                TextView titleTv = (TextView) ViewFinder.findChild(id, view);
                                                if (titleTv != null) {
                                                    id = R.id.toolbar;
                                                    Toolbar toolbar = (Toolbar) ViewFinder.findChild(id, view);
                                                    if (toolbar != null) {
                                                        return new ActivityTempBinding(
                                                                rootLayout,
                                                                adContainer,
                                                                shimmerBinding
                                                        );
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Example: if dateTextView is absent, id
        // still equals R.id.dateTextView, and getResourceName puts its full package:type/entry
        // name into the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
