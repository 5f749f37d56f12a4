// Stand-in for the ad service (no ad network here): it serves a blank interstitial and reports its events.
package com.xtsmm.webos;

import android.app.Activity;

public class Ads {
    private final String adUnitId;

    public Ads(Activity activity, String adUnitId, String extra) {
        this.adUnitId = adUnitId;
    }

    public void initADMOBint(adListener listener) {
        listener.adReady(this, adUnitId);
        listener.adShown(this, adUnitId);
        listener.otherEvent(this, "closed");
    }
}
