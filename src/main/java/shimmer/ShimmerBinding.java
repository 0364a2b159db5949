package shimmer;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

/** Binding for R.layout.layout_shimmer, included as includeShimmer; its root is the shimmer. */
public final class ShimmerBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerView;

    private ShimmerBinding(@NonNull ShimmerFrameLayout shimmerView) {
        this.shimmerView = shimmerView;
    }

    @NonNull
    public static ShimmerBinding bind(@NonNull View rootView) {
        return new ShimmerBinding((ShimmerFrameLayout) rootView);
    }
}
