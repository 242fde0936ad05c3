/*
 * Logs under the tag Ads that the ads SDK finished starting, with the key of the screen that
 * started it; it only logs and changes no state.
 */
package listeners;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the ads SDK has started; the key names the screen that started it.
 */
public class InitCompleteListener implements OnInitializationCompleteListener {
    private final int key;

    public InitCompleteListener(int key) {
        this.key = key;
    }

    @Override
    public void onInitializationComplete() {
        Log.d("Ads", "Mobile Ads initialized, key " + key);
    }
}
