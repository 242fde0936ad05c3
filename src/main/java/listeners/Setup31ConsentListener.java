/*
 * Answers setup31's consent request: a success marks the screen initialized, and a failure only
 * logs its message under the Consent tag.
 */
package listeners;

import android.util.Log;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import com.telronia.palestinebeauty.setup31;

/**
 * Both answers to setup31's consent request.
 */
public class Setup31ConsentListener implements OnConsentInfoUpdateSuccessListener, OnConsentInfoUpdateFailureListener {
    private final setup31 screen;

    public Setup31ConsentListener(setup31 screen) {
        this.screen = screen;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // A failed update never touches initialized, so the field keeps its earlier value.
        screen.initialized = true;
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("Consent", "setup31: " + message);
    }
}
