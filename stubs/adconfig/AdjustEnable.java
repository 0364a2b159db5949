package adconfig;

/** Stand-in for the ad library's attribution (Adjust) settings record. */
public class AdjustEnable {
    public String delayAdjustDate;
    public boolean enable;
    public String token;
}
