package B1;

import android.content.Intent;
import android.net.Uri;

public final class n_2 {
    /** An intent of this action and MIME type that carries the URI as the named extra. */
    public static Intent b(String action, String type, String extraName, Uri uri) {
        Intent intent = new Intent(action);
        intent.setType(type);
        intent.putExtra(extraName, uri);
        return intent;
    }
}
