package m;

/** The captures of MarketHelper's row click: c the tapped market list entry, d the MarketHelper. */
public final class c_2 {
    public final Object c;
    public final Object d;

    public c_2(Object c, Object d) {
        this.c = c;
        this.d = d;
    }
}
