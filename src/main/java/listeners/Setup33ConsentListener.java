/*
 * Answers setup33's consent request: a success marks the screen initialized, and a failure only
 * logs its message under the Consent tag.
 */
package listeners;

import android.util.Log;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import com.telronia.palestinebeauty.setup33;

/**
 * Both answers to setup33's consent request.
 */
public class Setup33ConsentListener implements OnConsentInfoUpdateSuccessListener, OnConsentInfoUpdateFailureListener {
    private final setup33 screen;

    public Setup33ConsentListener(setup33 screen) {
        this.screen = screen;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // A failed update never touches initialized, so the field keeps its earlier value.
        screen.initialized = true;
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("Consent", "setup33: " + message);
    }
}
