// Stand-in for the ads SDK's entry point (the SDK is not served here): no network, it only
// reports that it has started.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // No initialization status is passed, unlike the SDK.
        listener.onInitializationComplete();
    }
}
