package premium;

/** Stand-in for the billing state: unpaid unless setPremium(true) is called. */
public class PremiumManager {
    private static final PremiumManager INSTANCE = new PremiumManager();

    public final String appKey = "";
    public boolean premium;

    public static PremiumManager getInstance() {
        return INSTANCE;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }
}
