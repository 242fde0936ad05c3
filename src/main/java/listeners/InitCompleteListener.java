package listeners;

import android.util.Log;

import com.google.android.gms.ads.InitListener;

/**
 * Told when the ads SDK has started; the key names the screen that started it.
 */
public class InitCompleteListener implements InitListener {
    private final int key;

    public InitCompleteListener(int key) {
        this.key = key;
    }

    @Override
    public void onInitComplete() {
        Log.d("Ads", "Mobile Ads initialized, key " + key);
    }
}
