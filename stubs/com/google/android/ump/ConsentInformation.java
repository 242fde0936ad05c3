// Stand-in for the consent SDK's consent information: no consent server, so an update asked by a
// live activity succeeds and one asked by a finishing activity fails.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        /**
         * The SDK passes a FormError.
         */
        void onConsentInfoUpdateFailure(String message);
    }

    /** Asks for a consent information update and answers one of the two listeners. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        // Decided only by activity state, unlike the SDK's server request.
        if (activity.isFinishing()) {
            failure.onConsentInfoUpdateFailure("Activity is finishing");
        } else {
            success.onConsentInfoUpdateSuccess();
        }
    }
}
