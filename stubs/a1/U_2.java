// Stand-in for the consent SDK's consent information: no consent server, so an update asked by a
// live activity succeeds and one asked by a finishing activity fails.
package a1;

import android.app.Activity;
import w1.b_2;

public class U_2 {
    /** Asks for a consent information update and answers one of the two listeners. */
    public void b(Activity activity, b_2 params, ConsentSuccessListener success, ConsentFailureListener failure) {
        if (activity.isFinishing()) {
            failure.onConsentInfoUpdateFailure("Activity is finishing");
        } else {
            success.onConsentInfoUpdateSuccess();
        }
    }
}
