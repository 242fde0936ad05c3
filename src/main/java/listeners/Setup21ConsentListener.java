/*
 * Answers setup21's consent request: a success marks the screen initialized, and a failure only
 * logs its message under the Consent tag.
 */
package listeners;

import android.util.Log;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import com.telronia.palestinebeauty.setup21;

/**
 * Both answers to setup21's consent request.
 */
public class Setup21ConsentListener implements OnConsentInfoUpdateSuccessListener, OnConsentInfoUpdateFailureListener {
    private final setup21 screen;

    public Setup21ConsentListener(setup21 screen) {
        this.screen = screen;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // A failed update never touches initialized, so the field keeps its earlier value.
        screen.initialized = true;
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("Consent", "setup21: " + message);
    }
}
