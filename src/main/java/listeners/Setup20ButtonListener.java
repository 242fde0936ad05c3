/*
 * Routes setup20's three buttons: each click first counts as an action toward the click ad through
 * maybeShowInterstitial, then opens the screen its index picks.
 */
package listeners;

import android.view.View;

import com.telronia.palestinebeauty.R;
import com.telronia.palestinebeauty.setup20;

/**
 * The buttons of setup20: index 0 opens setup19, 1 opens setup21 and 2 opens setup31.
 */
public class Setup20ButtonListener implements View.OnClickListener {
    private final setup20 screen;
    private final int index;

    public Setup20ButtonListener(setup20 screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        screen.maybeShowInterstitial();
        // Index 0 goes back a number and slides in from the right, index 1 moves on and slides in
        // from the left; any other index takes the fade branch.
        if (index == 0) {
            screen.openSetup(19, R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (index == 1) {
            screen.openSetup(21, R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            screen.openSetup(31, R.anim.fade_in, R.anim.fade_out);
        }
    }
}
