/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here): only what AdHelper calls. No ad
 * server can be reached, so every load reports "No fill" to its listener.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Makes the view of a loaded native banner ad. */
public class NativeBannerAdView {
    public enum Type {
        HEIGHT_50
    }

    /** The ad's content is never had here, so its view is empty. */
    public static View render(Context context, NativeBannerAd ad, Type type) {
        return new View(context);
    }
}
