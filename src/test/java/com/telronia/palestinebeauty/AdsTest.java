/*
 * Checks under Robolectric the ad behaviour that setup20 and setup31 share even though their
 * fields are named differently: one banner load that follows the activity lifecycle, both
 * interstitials and consent loaded on create, and the click ad's count and waits. The helpers take
 * the screen-specific parts as method references and lambdas, so one check covers both screens.
 * Banner results are read from AdView's loads and state fields.
 */
package com.telronia.palestinebeauty;

import static com.telronia.palestinebeauty.ScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdView;

import java.util.function.IntSupplier;
import java.util.function.LongConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import prefs.TimeStore;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void bannerLoadsOnceAndFollowsItsScreen() {
        ActivityController<setup20> controller20 = Robolectric.buildActivity(setup20.class).setup();
        checkBanner(controller20, controller20.get().adView);
        ActivityController<setup31> controller31 = Robolectric.buildActivity(setup31.class).setup();
        checkBanner(controller31, controller31.get().bannerAd);
    }

    private static void checkBanner(ActivityController<?> controller, AdView banner) {
        // setup() has already run the first layout pass, which must have loaded exactly once.
        assertEquals(1, banner.loads);
        banner.requestLayout();
        // requestLayout only schedules a pass, and idling the main looper runs it so the listener
        // fires again before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a second layout loads nothing", 1, banner.loads);
        // Each lifecycle step of the activity must reach the banner, so the screen has to forward
        // pause, resume and destroy to it.
        controller.pause();
        assertEquals("paused", banner.state);
        controller.resume();
        assertEquals("resumed", banner.state);
        controller.pause().stop().destroy();
        assertEquals("destroyed", banner.state);
    }

    @Test
    public void createLoadsBothInterstitialsAndAsksConsent() {
        long before = System.currentTimeMillis();
        setup20 screen20 = open(setup20.class);
        // The open time is saved while the screen is created, so it can't be earlier than the
        // clock read before open.
        assertTrue(TimeStore.getOpenTime(screen20) >= before);
        assertNotNull(screen20.interstitialAd);
        assertNotNull(screen20.resultInterstitialAd);
        assertNotSame(screen20.interstitialAd, screen20.resultInterstitialAd);
        assertTrue(screen20.initialized);

        setup31 screen31 = open(setup31.class);
        assertNotNull(screen31.clickAd);
        assertNotNull(screen31.interstitialAd);
        assertNotSame(screen31.clickAd, screen31.interstitialAd);
        assertTrue(screen31.initialized);
    }

    @Test
    public void clickAdShowsOnTheFifthActionOutsideBothWaits() {
        setup20 screen20 = open(setup20.class);
        checkClickAd(screen20, screen20::maybeShowInterstitial, () -> screen20.interstitialAd.shows,
                time -> screen20.lastAdTime = time);
        setup31 screen31 = open(setup31.class);
        checkClickAd(screen31, screen31::maybeShowAd, () -> screen31.clickAd.shows,
                time -> screen31.lastAdTimeMillis = time);
    }

    private static void checkClickAd(Activity screen, Runnable action, IntSupplier shows,
                                     LongConsumer setLastAdTime) {
        // The screen has just opened, so five actions meet the count but not the 40 s wait, and
        // nothing shows.
        for (int i = 0; i < 5; i++) {
            action.run();
        }
        assertEquals("opened under 40 s ago", 0, shows.getAsInt());
        // Writing an open time 41 s back clears that wait, so the next action shows the first ad.
        TimeStore.saveOpenTime(screen, System.currentTimeMillis() - 41_000);
        action.run();
        assertEquals("sixth action, opened 41 s ago", 1, shows.getAsInt());
        // Five more actions reach the count again, but the ad shown just before holds them back.
        for (int i = 0; i < 5; i++) {
            action.run();
        }
        assertEquals("five more actions, last ad just now", 1, shows.getAsInt());
        // With the last ad 61 s ago, the sixth action since that ad shows the second one.
        setLastAdTime.accept(System.currentTimeMillis() - 61_000);
        action.run();
        assertEquals("last ad 61 s ago", 2, shows.getAsInt());
        // Time 0 puts the last ad far in the past, leaving only the count: four actions show
        // nothing and the fifth shows the third ad.
        setLastAdTime.accept(0);
        for (int i = 0; i < 4; i++) {
            action.run();
        }
        assertEquals("the count starts again after an ad", 2, shows.getAsInt());
        action.run();
        assertEquals("fifth action since the last ad", 3, shows.getAsInt());
    }
}
