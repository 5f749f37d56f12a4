// Stand-in for the ad service (no ad network here): it serves a blank interstitial and reports its events.
package com.xtsmm.webos;

import android.app.Activity;

public class Ads {
    private final Activity activity;
    private final String adUnitId;
    private final String extra;

    public Ads(Activity activity, String adUnitId, String extra) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.extra = extra;
    }

    /** Serves a blank interstitial: ready, shown, then closed. */
    public void initADMOBint(adListener listener) {
        listener.adReady(this, adUnitId);
        listener.adShown(this, adUnitId);
        listener.otherEvent(this, "closed");
    }
}
