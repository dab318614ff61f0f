/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here): only what AdHelper calls. No ad
 * server can be reached, so every load reports "No fill" to its listener.
 */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
