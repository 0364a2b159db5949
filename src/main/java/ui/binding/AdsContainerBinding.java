/*
 * Carries the ad FrameLayout and the ShimmerBinding of an ads container layout as fixed, non-null
 * references for callers to fill and show.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import shimmer.ShimmerBinding;

public final class AdsContainerBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ShimmerBinding shimmerBinding;

    public AdsContainerBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FrameLayout adContainer,
            @NonNull ShimmerBinding shimmerBinding
    ) {
        this.adContainer = adContainer;
        this.shimmerBinding = shimmerBinding;
    }
}
