// Stand-in: the ads SDK's callback for MobileAds.initialize.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    /**
     * The SDK passes an InitializationStatus.
     */
    void onInitializationComplete();
}
