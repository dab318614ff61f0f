/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here): only what AdHelper calls. No ad
 * server can be reached, so every load reports "No fill" to its listener.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.reportNoFill(this, listener);
    }

    /** Shows the loaded ad; none ever loads here, so it shows nothing. */
    public boolean show() {
        return false;
    }
}
