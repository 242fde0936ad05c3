// Stand-in for the ads SDK's interstitial ad: no network, a request for a named ad unit loads at
// once; showing only counts the shows, for a run to read.
package K0;

import B0.g_2;
import android.app.Activity;
import android.content.Context;

public class a {
    public int shows;

    /** Loads an interstitial for the ad unit and hands it, or the failure, to the callback. */
    public static void a(Context context, String adUnitId, g_2 request, AdLoadCallback callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onAdFailedToLoad("No ad unit id");
        } else {
            callback.onAdLoaded(new a());
        }
    }

    /** Shows the ad over the activity. */
    public void b(Activity activity) {
        shows++;
    }
}
