// Stand-in: the ads SDK's callback for an interstitial load.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd ad);

    /**
     * The SDK passes a LoadAdError.
     */
    public abstract void onAdFailedToLoad(String error);
}
