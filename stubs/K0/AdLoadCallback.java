// Stand-in: the ads SDK's callback for an interstitial load.
package K0;

public interface AdLoadCallback {
    void onAdLoaded(a ad);

    void onAdFailedToLoad(String error);
}
