package B1;

import a1.ConsentFailureListener;
import a1.ConsentSuccessListener;

import android.util.Log;

import com.telronia.palestinebeauty.setup21;

/**
 * Both answers to setup21's consent request.
 */
public class p0_2 implements ConsentSuccessListener, ConsentFailureListener {
    private final setup21 screen;

    public p0_2(setup21 screen) {
        this.screen = screen;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        screen.initialized = true;
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("Consent", "setup21: " + message);
    }
}
