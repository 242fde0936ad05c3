/*
 * Stores each interstitial that setup22 finishes loading in the field its index picks, so the
 * screen can show it later; failures are only logged.
 */
package listeners;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.telronia.palestinebeauty.setup22;

/**
 * Index 0 (interstitial_ad_unit_id) fills setup22.interstitialAd, index 1 (interstitial_ad_unit_id2) fills
 * setup22.resultInterstitialAd; a failed load leaves the field null.
 */
public class Setup22AdLoadCallback extends InterstitialAdLoadCallback {
    private final setup22 screen;
    private final int index;

    public Setup22AdLoadCallback(setup22 screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Only 0 picks the first field; any other index, not just 1, writes resultInterstitialAd.
        // A later load with the same index replaces the earlier ad.
        if (index == 0) {
            screen.interstitialAd = ad;
        } else {
            screen.resultInterstitialAd = ad;
        }
    }

    /**
     * Only logs, so the field keeps whatever it held before the failed load.
     */
    @Override
    public void onAdFailedToLoad(String error) {
        Log.w("Ads", "setup22 interstitial " + index + " failed to load: " + error);
    }
}
