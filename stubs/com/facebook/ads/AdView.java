/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here): only what AdHelper calls. No ad
 * server can be reached, so every load reports "No fill" to its listener.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** A banner ad's view. */
public class AdView extends RelativeLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.reportNoFill(this, listener);
    }
}
