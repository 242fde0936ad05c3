// Stand-in for the ads SDK's interstitial ad: no network, a request for a named ad unit loads at
// once; showing only counts the shows, for a run to read.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    public int shows;

    /** Loads an interstitial for the ad unit and hands it, or the failure, to the callback. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Any non-empty unit id loads without a network request, unlike the SDK.
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onAdFailedToLoad("No ad unit id");
        } else {
            callback.onAdLoaded(new InterstitialAd());
        }
    }

    /** Shows the ad over the activity. */
    public void show(Activity activity) {
        shows++;
    }
}
