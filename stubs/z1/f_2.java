// Stand-in for the consent SDK's entry point.
package z1;

import a1.U_2;
import android.content.Context;

public class f_2 {
    /** Returns the app's consent information. */
    public static U_2 f(Context context) {
        return new U_2();
    }
}
