package app.ui.handlers;

/** The captures of a name row click: the adapter (CommodityAdapter or MarketHelper) and the row position. */
public final class NameRowClick {
    public final Object adapter;
    public final int position;

    public NameRowClick(Object adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
