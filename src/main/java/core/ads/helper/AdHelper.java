package core.ads.helper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

/**
 * The screens' ad slots: banner and native banner ads with their status text, and the
 * interstitial shown before a screen opens.
 */
public class AdHelper {

    /** Puts a banner ad for the placement into the container; the status text tells how it went. */
    public static void loadBannerAd(Activity activity, RelativeLayout container, TextView status, String placementId) {
        AdView adView = new AdView(activity, placementId, AdSize.BANNER_HEIGHT_50);
        container.addView(adView);
        adView.setAdListener(new SlotListener(status));
        adView.loadAd();
    }

    /** Shows a native banner ad for the placement in the layout; the status text tells how it went. */
    public static void loadNativeBannerAd(final Activity activity, final NativeAdLayout layout, TextView status,
                                          String placementId) {
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, placementId);
        nativeBannerAd.setAdListener(new SlotListener(status) {
            @Override
            public void onAdLoaded(Ad ad) {
                layout.addView(NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_50));
                super.onAdLoaded(ad);
            }
        });
        nativeBannerAd.loadAd();
    }

    /**
     * Shows an interstitial for the placement when one loads, and starts the intent once it is
     * closed; when none loads, the intent starts at once. With finish, the activity then finishes.
     */
    public static void showInterstitialAd(final Activity activity, final Intent intent, String placementId,
                                          final boolean finish) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity, placementId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                if (!interstitialAd.show()) {
                    open(activity, intent, finish);
                }
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                open(activity, intent, finish);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                open(activity, intent, finish);
            }
        });
        interstitialAd.loadAd();
    }

    private static void open(Activity activity, Intent intent, boolean finish) {
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }

    /** Hides the status text once an ad has loaded, and shows the error's message when none can be had. */
    private static class SlotListener implements AdListener {
        private final TextView status;

        SlotListener(TextView status) {
            this.status = status;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            status.setVisibility(View.GONE);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            status.setText(adError.getErrorMessage());
            status.setVisibility(View.VISIBLE);
        }
    }
}
