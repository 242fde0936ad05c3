/*
 * Stores each interstitial that setup32 finishes loading in the field its index picks, so the
 * screen can show it later; failures are only logged.
 */
package listeners;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.telronia.palestinebeauty.setup32;

/**
 * Index 0 (interstitial_ad_unit_id) fills setup32.clickAd, index 1 (interstitial_ad_unit_id2) fills
 * setup32.interstitialAd; a failed load leaves the field null.
 */
public class Setup32AdLoadCallback extends InterstitialAdLoadCallback {
    private final setup32 screen;
    private final int index;

    public Setup32AdLoadCallback(setup32 screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Only 0 picks clickAd; any other index, not just 1, writes interstitialAd. A later load
        // with the same index replaces the earlier ad.
        if (index == 0) {
            screen.clickAd = ad;
        } else {
            screen.interstitialAd = ad;
        }
    }

    /**
     * Only logs, so the field keeps whatever it held before the failed load.
     */
    @Override
    public void onAdFailedToLoad(String error) {
        Log.w("Ads", "setup32 interstitial " + index + " failed to load: " + error);
    }
}
