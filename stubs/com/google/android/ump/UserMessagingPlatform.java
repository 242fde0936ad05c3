// Stand-in for the consent SDK's entry point.
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {
    /** Returns the app's consent information. */
    public static ConsentInformation getConsentInformation(Context context) {
        // A new, stateless object each call.
        return new ConsentInformation();
    }
}
