// Stand-in for the ads SDK's banner view: it fetches and draws no ad, it only keeps its state
// (loads, and the last of loaded, paused, resumed or destroyed) for a run to read.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public int loads;
    public String state = "new";

    public AdView(Context context) {
        super(context);
    }

    /**
     * Counts the call and returns at once, while the SDK's AdView fetches the ad in the background
     * and reports the result to its AdListener.
     */
    public void loadAd(AdRequest request) {
        loads++;
        state = "loaded";
    }

    public void destroy() {
        state = "destroyed";
    }

    public void pause() {
        state = "paused";
    }

    public void resume() {
        state = "resumed";
    }
}
