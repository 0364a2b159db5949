package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.galvezo.ikheduts.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Wraps a context in the theme overlay named by materialThemeOverlay. A missing or zero overlay
 * returns the context unchanged.
 */
public abstract class ThemeOverlayWrapper {

    public static final int[] themeAttrs = new int[]{
            android.R.attr.theme,
            R.attr.theme
    };

    public static final int[] overlayAttrs = new int[]{
            R.attr.materialThemeOverlay
    };

    public static Context wrapWithOverlay(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        final int themeOverlayId = a.getResourceId(0, 0);
        a.recycle();

        // Skips wrapping when the context is already a ContextThemeWrapper for this same overlay,
        // so repeated calls do not stack identical wrappers.
        final boolean hasOverlay =
                !(context instanceof ContextThemeWrapper)
                        || ((ContextThemeWrapper) context).getThemeResId() != themeOverlayId;

        if (themeOverlayId != 0 && hasOverlay) {
            ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, themeOverlayId);

            // The theme attributes are read from the original context. A style found there is
            // applied with force=true, so it overrides the overlay's values.
            a = context.obtainStyledAttributes(attrs, themeAttrs);
            final int themeId = a.getResourceId(0, 0);
            final int appThemeId = a.getResourceId(1, 0);
            a.recycle();

            // The platform theme attribute wins; the app's own theme attribute is the fallback.
            int style = themeId == 0 ? appThemeId : themeId;

            if (style != 0) {
                wrappedContext.getTheme().applyStyle(style, true);
            }

            context = wrappedContext;
        }

        return context;
    }
}
