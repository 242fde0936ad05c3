/*
 * Routes setup21's three buttons: each click first counts as an action toward the click ad through
 * maybeShowInterstitial, then opens the screen its index picks.
 */
package listeners;

import android.view.View;

import com.telronia.palestinebeauty.R;
import com.telronia.palestinebeauty.setup21;

/**
 * The buttons of setup21: index 0 opens setup20, 1 opens setup22 and 2 opens setup32.
 */
public class Setup21ButtonListener implements View.OnClickListener {
    private final setup21 screen;
    private final int index;

    public Setup21ButtonListener(setup21 screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        screen.maybeShowInterstitial();
        // Index 0 goes back to setup20 and slides in from the right, index 1 moves on and slides
        // in from the left; any other index takes the fade branch.
        if (index == 0) {
            screen.openSetup(20, R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (index == 1) {
            screen.openSetup(22, R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            screen.openSetup(32, R.anim.fade_in, R.anim.fade_out);
        }
    }
}
