package app.ui.handlers;

import com.galvezo.ikheduts.model.Commodity;

/** A commodity row waiting behind an ad before its chart opens. */
public final class CommodityDetailRequest {
    public final CommodityAdapter adapter;
    public final Commodity commodity;

    public CommodityDetailRequest(CommodityAdapter adapter, Commodity commodity) {
        this.adapter = adapter;
        this.commodity = commodity;
    }
}
