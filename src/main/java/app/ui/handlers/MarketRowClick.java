package app.ui.handlers;

import com.googleadds.model.marketlist;

/** The captures of MarketHelper's row click: the tapped market list entry and the MarketHelper. */
public final class MarketRowClick {
    public final marketlist market;
    public final MarketHelper helper;

    public MarketRowClick(marketlist market, MarketHelper helper) {
        this.market = market;
        this.helper = helper;
    }
}
