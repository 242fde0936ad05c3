/*
 * Routes setup22's three buttons: each click first counts as an action toward the click ad through
 * maybeShowInterstitial, then opens the screen its index picks.
 */
package listeners;

import android.view.View;

import com.telronia.palestinebeauty.R;
import com.telronia.palestinebeauty.setup22;

/**
 * The buttons of setup22: index 0 opens setup21, 1 opens setup23 and 2 opens setup33.
 */
public class Setup22ButtonListener implements View.OnClickListener {
    private final setup22 screen;
    private final int index;

    public Setup22ButtonListener(setup22 screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        screen.maybeShowInterstitial();
        // Index 0 goes back to setup21 and slides in from the right, index 1 moves on and slides
        // in from the left; any other index takes the fade branch.
        if (index == 0) {
            screen.openSetup(21, R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (index == 1) {
            screen.openSetup(23, R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            screen.openSetup(33, R.anim.fade_in, R.anim.fade_out);
        }
    }
}
