package B1;

import a1.ConsentFailureListener;
import a1.ConsentSuccessListener;

import android.util.Log;

import com.telronia.palestinebeauty.setup20;

/**
 * Both answers to setup20's consent request.
 */
public class j0 implements ConsentSuccessListener, ConsentFailureListener {
    private final setup20 screen;

    public j0(setup20 screen) {
        this.screen = screen;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        screen.initialized = true;
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("Consent", "setup20: " + message);
    }
}
