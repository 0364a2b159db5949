/*
 * Inflates the select_unit_type layout, a picker with feet, kilometer, meter, mile and yard
 * options, and wraps it once every required child is found. Each unit pairs a RelativeLayout row
 * with a RadioButton; both are exposed, along with the OK button, the close image and the root as
 * rootLayout. The lookups run in a fixed nested order, and the first missing view stops inflate
 * with a NullPointerException naming that view's resource.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.galvezo.ikheduts.R;

import util.ViewFinder;

public final class SelectUnitTypeBinding {
    @NonNull
    public final AppCompatButton okButton;
    @NonNull
    public final ImageView closeButton;
    /**
     * Each row field pairs with the RadioButton field of the same unit, but the binding does not
     * link them; checking one radio and clearing the rest is left to callers.
     */
    @NonNull
    public final RelativeLayout feetOption;
    @NonNull
    public final RelativeLayout kilometerOption;
    @NonNull
    public final RelativeLayout meterOption;
    @NonNull
    public final RelativeLayout mileOption;
    @NonNull
    public final RelativeLayout yardOption;
    @NonNull
    public final RadioButton feetRadio;
    @NonNull
    public final RadioButton kilometerRadio;
    @NonNull
    public final RadioButton meterRadio;
    @NonNull
    public final RadioButton mileRadio;
    @NonNull
    public final RadioButton yardRadio;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Rows and radios are both passed in feet, kilometer, meter, mile, yard order. Because the
     * types repeat, a swapped argument compiles but binds the wrong unit.
     */
    public SelectUnitTypeBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AppCompatButton okButton,
            @NonNull ImageView closeButton,
            @NonNull RelativeLayout feetOption,
            @NonNull RelativeLayout kilometerOption,
            @NonNull RelativeLayout meterOption,
            @NonNull RelativeLayout mileOption,
            @NonNull RelativeLayout yardOption,
            @NonNull RadioButton feetRadio,
            @NonNull RadioButton kilometerRadio,
            @NonNull RadioButton meterRadio,
            @NonNull RadioButton mileRadio,
            @NonNull RadioButton yardRadio
    ) {
        // The rootView argument is stored as rootLayout; the class has no separate rootView field.
        this.rootLayout = rootView;
        this.okButton = okButton;
        this.closeButton = closeButton;
        this.feetOption = feetOption;
        this.kilometerOption = kilometerOption;
        this.meterOption = meterOption;
        this.mileOption = mileOption;
        this.yardOption = yardOption;
        this.feetRadio = feetRadio;
        this.kilometerRadio = kilometerRadio;
        this.meterRadio = meterRadio;
        this.mileRadio = mileRadio;
        this.yardRadio = yardRadio;
    }

    @NonNull
    public static SelectUnitTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and not attached, so the caller decides where the
        // returned tree goes.
        View view = inflater.inflate(R.layout.select_unit_type, null, false);
        // id tracks the resource being looked up and must be assigned before each findChild so
        // that the failure message names the right view.
        int id = R.id.btnOkey;
        AppCompatButton okeyButton = (AppCompatButton) ViewFinder.findChild(id, view);
        if (okeyButton != null) {
            // The cvMapType CardView must be present, but it is not kept in the binding; a layout
            // without it still makes inflate throw.
            id = R.id.cvMapType;
            CardView mapTypeCard = (CardView) ViewFinder.findChild(id, view);
            if (mapTypeCard != null) {
                id = R.id.ivCloseUnit;
                ImageView closeUnitButton = (ImageView) ViewFinder.findChild(id, view);
                if (closeUnitButton != null) {
                    id = R.id.llFeet;
                    // The ll-prefixed ids are cast to RelativeLayout, so the XML must declare that
                    // type; a mismatch throws ClassCastException instead of the missing-view
                    // exception.
                    RelativeLayout feetLayout = (RelativeLayout) ViewFinder.findChild(id, view);
                    if (feetLayout != null) {
                        id = R.id.llKilometer;
                        RelativeLayout kilometerLayout = (RelativeLayout) ViewFinder.findChild(id, view);
                        if (kilometerLayout != null) {
                            id = R.id.llMeter;
                            RelativeLayout meterLayout = (RelativeLayout) ViewFinder.findChild(id, view);
                            if (meterLayout != null) {
                                id = R.id.llMile;
                                RelativeLayout mileLayout = (RelativeLayout) ViewFinder.findChild(id, view);
                                if (mileLayout != null) {
                                    id = R.id.llYard;
                                    RelativeLayout yardLayout = (RelativeLayout) ViewFinder.findChild(id, view);
                                    if (yardLayout != null) {
                                        id = R.id.rbFeet;
                                        RadioButton feetRadioButton = (RadioButton) ViewFinder.findChild(id, view);
                                        if (feetRadioButton != null) {
                                            id = R.id.rbKilometer;
                                            RadioButton kilometerRadioButton = (RadioButton) ViewFinder.findChild(id, view);
                                            if (kilometerRadioButton != null) {
                                                id = R.id.rbMeter;
                                                RadioButton meterRadioButton = (RadioButton) ViewFinder.findChild(id, view);
                                                if (meterRadioButton != null) {
                                                    id = R.id.rbMile;
                                                    RadioButton mileRadioButton = (RadioButton) ViewFinder.findChild(id, view);
                                                    if (mileRadioButton != null) {
                                                        id = R.id.rbYard;
                                                        RadioButton yardRadioButton = (RadioButton) ViewFinder.findChild(id, view);
                                                        if (yardRadioButton != null) {
                                                            // The root is cast to RelativeLayout only here,
                                                            // after all thirteen child lookups have succeeded.
                                                            return new SelectUnitTypeBinding(
                                                                    (RelativeLayout) view,
                                                                    okeyButton,
                                                                    closeUnitButton,
                                                                    feetLayout,
                                                                    kilometerLayout,
                                                                    meterLayout,
                                                                    mileLayout,
                                                                    yardLayout,
                                                                    feetRadioButton,
                                                                    kilometerRadioButton,
                                                                    meterRadioButton,
                                                                    mileRadioButton,
                                                                    yardRadioButton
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
        }
        // Reached from any failed check. Example: if rbMile is missing, the eleven lookups before
        // it have succeeded and id holds R.id.rbMile, so the message ends with that resource's
        // full name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
