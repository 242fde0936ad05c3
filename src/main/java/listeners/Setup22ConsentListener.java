/*
 * Answers setup22's consent request: a success marks the screen initialized, and a failure only
 * logs its message under the Consent tag.
 */
package listeners;

import android.util.Log;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import com.telronia.palestinebeauty.setup22;

/**
 * Both answers to setup22's consent request.
 */
public class Setup22ConsentListener implements OnConsentInfoUpdateSuccessListener, OnConsentInfoUpdateFailureListener {
    private final setup22 screen;

    public Setup22ConsentListener(setup22 screen) {
        this.screen = screen;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // A failed update never touches initialized, so the field keeps its earlier value.
        screen.initialized = true;
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("Consent", "setup22: " + message);
    }
}
