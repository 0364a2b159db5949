/*
 * Plain public fields with no logic or defaults.
 */
package adconfig;

import android.content.Context;

import java.util.List;

/** Stand-in for the ad library's configuration record. */
public class GamAdConfig {
    public List<String> loadAdId;
    public String facebook_app_secret;
    public boolean DEBUG;
    public Context context;
    public int TIME_REQUEST_CONSENT;
    public AdjustEnable adjustEnable;
    public boolean showOpenAppHot;
    public String adMobAdsId;
    public String tiktokToken;
}
