/*
 * Groups the views of an item detail layout into one object whose fields are all final and set
 * once by the constructor. It holds an action button, three images, a nested ItemContentBinding,
 * left and right containers, a root RelativeLayout, and title and subtitle text.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import app.messaging.ItemContentBinding;

public final class ItemDetailBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    /**
     * The nested layout has its own binding, so its views are reached through contentBinding
     * rather than through fields here.
     */
    @NonNull
    public final ItemContentBinding contentBinding;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Arguments are matched to fields by position, and several share a type: three ImageViews, two
     * LinearLayouts and two TextViews. Swapping two of these compiles but binds the wrong view.
     */
    public ItemDetailBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AppCompatButton actionButton,
            @NonNull ImageView imageFirst,
            @NonNull ImageView imageSecond,
            @NonNull ImageView imageThird,
            @NonNull ItemContentBinding contentBinding,
            @NonNull LinearLayout leftContainer,
            @NonNull LinearLayout rightContainer,
            @NonNull RelativeLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.actionButton = actionButton;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.contentBinding = contentBinding;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
