// Stand-in for the ads SDK's banner view: it fetches and draws no ad, it only keeps its state
// (loads, and the last of loaded, paused, resumed or destroyed) for a run to read.
package B0;

import android.content.Context;
import android.view.View;

public class i_2 extends View {
    public int loads;
    public String state = "new";

    public i_2(Context context) {
        super(context);
    }

    /** Loads an ad for the request. */
    public void b(g_2 request) {
        loads++;
        state = "loaded";
    }

    /** Destroys the banner. */
    public void a() {
        state = "destroyed";
    }

    /** Pauses the banner. */
    public void c() {
        state = "paused";
    }

    /** Resumes the banner. */
    public void d() {
        state = "resumed";
    }
}
