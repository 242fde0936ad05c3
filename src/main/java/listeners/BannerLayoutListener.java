/*
 * Requests a banner ad the first time the view tree of one of six screens is laid out.
 * onGlobalLayout uses the key to cast the activity to the matching screen class, reads that
 * screen's AtomicBoolean flag and banner, and passes both to load. The flag lives on the activity,
 * so the ad loads once per screen instance however many layout passes or listeners there are.
 */
package listeners;

import android.app.Activity;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.telronia.palestinebeauty.setup20;
import com.telronia.palestinebeauty.setup21;
import com.telronia.palestinebeauty.setup22;
import com.telronia.palestinebeauty.setup31;
import com.telronia.palestinebeauty.setup32;
import com.telronia.palestinebeauty.setup33;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads a screen's banner once its ad container is laid out, a single time. The key names the
 * screen: 12-14 are setup20-22, 24-26 are setup31-33.
 */
public class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Activity activity;
    private final int key;

    public BannerLayoutListener(Activity activity, int key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onGlobalLayout() {
        // The key must match the activity's class: key 12 with a setup31 activity throws
        // ClassCastException. A key not listed, such as 15, matches no case and loads nothing.
        switch (key) {
            case 12:
                load(((setup20) activity).adRequested, ((setup20) activity).adView);
                break;
            case 13:
                load(((setup21) activity).adRequested, ((setup21) activity).adView);
                break;
            case 14:
                load(((setup22) activity).adRequested, ((setup22) activity).adView);
                break;
            case 24:
                load(((setup31) activity).loadingFlag, ((setup31) activity).bannerAd);
                break;
            case 25:
                load(((setup32) activity).loadingFlag, ((setup32) activity).bannerAd);
                break;
            case 26:
                load(((setup33) activity).loadingFlag, ((setup33) activity).bannerAd);
                break;
        }
    }

    private static void load(AtomicBoolean requested, AdView banner) {
        // compareAndSet succeeds for one caller only, so the first layout pass loads and every
        // later pass finds true and skips; AdsTest checks this after a requestLayout.
        if (requested.compareAndSet(false, true)) {
            banner.loadAd(new AdRequest.Builder().build());
        }
    }
}
