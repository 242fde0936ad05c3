package listeners;

import a1.ConsentFailureListener;
import a1.ConsentSuccessListener;

import android.util.Log;

import com.telronia.palestinebeauty.setup31;

/**
 * Both answers to setup31's consent request.
 */
public class Setup31ConsentListener implements ConsentSuccessListener, ConsentFailureListener {
    private final setup31 screen;

    public Setup31ConsentListener(setup31 screen) {
        this.screen = screen;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        screen.initialized = true;
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("Consent", "setup31: " + message);
    }
}
