package listeners;

import a1.ConsentFailureListener;
import a1.ConsentSuccessListener;

import android.util.Log;

import com.telronia.palestinebeauty.setup32;

/**
 * Both answers to setup32's consent request.
 */
public class Setup32ConsentListener implements ConsentSuccessListener, ConsentFailureListener {
    private final setup32 screen;

    public Setup32ConsentListener(setup32 screen) {
        this.screen = screen;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        screen.initialized = true;
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("Consent", "setup32: " + message);
    }
}
