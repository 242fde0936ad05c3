/*
 * Drives setup20–22 and setup31–33 under Robolectric through their buttons, the wallpaper dialog,
 * back and screenshot sharing. It checks what each action produces: started activities and toasts,
 * wallpaper bitmaps, finishing state, and the chooser and send intents. open builds a fully
 * running screen and is also imported by AdsTest. The helpers take view ids and ad counters as
 * arguments, because setup20 and setup31 name them differently.
 */
package com.telronia.palestinebeauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.util.function.Consumer;
import java.util.function.IntSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * setup() runs create, start, postCreate, resume and visible, so the returned screen is shown
     * and laid out as a user would find it.
     */
    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void buttonsOpenTheirScreenOrSayThereIsNone() {
        // screen, button, the screen it opens (null: none, so a toast and the screen stays)
        Object[][] cases = {
                {setup20.class, R.id.first, null},
                {setup20.class, R.id.second, setup21.class},
                {setup20.class, R.id.third, setup31.class},
                {setup21.class, R.id.first, setup20.class},
                {setup21.class, R.id.second, setup22.class},
                {setup21.class, R.id.third, setup32.class},
                {setup22.class, R.id.first, setup21.class},
                {setup22.class, R.id.second, null},
                {setup22.class, R.id.third, setup33.class},
                {setup31.class, R.id.first, null},
                {setup31.class, R.id.second, setup32.class},
                {setup32.class, R.id.first, setup31.class},
                {setup32.class, R.id.second, setup33.class},
                {setup33.class, R.id.third, setup31.class},
        };
        for (Object[] c : cases) {
            Activity screen = open((Class<? extends Activity>) c[0]);
            // Toasts add up across the cases of one test, so each case compares against the count
            // taken just before its click.
            int toasts = ShadowToast.shownToastCount();
            screen.findViewById((int) c[1]).performClick();
            // Returns and removes the next started intent, or null when the click started nothing.
            Intent started = shadowOf(screen).getNextStartedActivity();
            String where = ((Class<?>) c[0]).getSimpleName() + " button " + c[1];
            // No target screen means one new toast with that exact text, and the screen must stay.
            if (c[2] == null) {
                assertNull(where, started);
                assertEquals(where, toasts + 1, ShadowToast.shownToastCount());
                assertEquals("Activity not found", ShadowToast.getTextOfLatestToast());
                assertFalse(where, screen.isFinishing());
            } else {
                assertEquals(where, ((Class<?>) c[2]).getName(), started.getComponent().getClassName());
                // Opening the next screen also finishes the current one.
                assertTrue(where, screen.isFinishing());
            }
        }
        // Moving on slides the next screen in from the left; going back, from the right.
        setup32 screen32 = open(setup32.class);
        // setup32's second button moves on to setup33, so the entering animation is the left
        // slide.
        screen32.findViewById(R.id.second).performClick();
        assertEquals(R.anim.slide_in_left, shadowOf(screen32).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void wallpaperDialogSetsTheChosenScreens() {
        setup20 screen20 = open(setup20.class);
        checkWallpaper(screen20, 0xff2e7d32, () -> screen20.resultInterstitialAd.shows,
                R.id.imgHome, R.id.imgLock, R.id.imgBoth, R.id.imgClose);
        // Null arguments make the apply fail: the failure toast shows and the result ad count
        // stays at 3, one per successful choice above, counted from 0.
        screen20.applyWallpaper(null, null, true, true);
        assertEquals("Wallpaper failed", ShadowToast.getTextOfLatestToast());
        assertEquals("no result ad after a failure", 3, screen20.resultInterstitialAd.shows);

        setup31 screen31 = open(setup31.class);
        checkWallpaper(screen31, 0xfff9a825, () -> screen31.interstitialAd.shows,
                R.id.opt_home, R.id.opt_lock, R.id.opt_both, R.id.opt_cancel);
        screen31.applyWallpaper(null, null, true, true);
        assertEquals("Wallpaper failed", ShadowToast.getTextOfLatestToast());
        assertEquals("no result ad after a failure", 3, screen31.interstitialAd.shows);
    }

    /** Each choice sets its targets to the screen's picture, says so and shows the result ad. */
    private static void checkWallpaper(Activity screen, int pictureColor, IntSupplier resultAdShows,
                                       int home, int lock, int both, int close) {
        // One shadow serves every choice and reads the bitmaps the screen gave WallpaperManager.
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(screen));
        // Each row holds the button to press, whether home and lock should receive an image (1 or
        // 0), and the expected toast string.
        int[][] choices = {
                {home, 1, 0, R.string.wallpaper_home_set},
                {lock, 0, 1, R.string.wallpaper_lock_set},
                {both, 1, 1, R.string.wallpaper_home_lock_set},
        };
        for (int[] choice : choices) {
            // Clears the images from the previous choice, so the lock-only choice finds home still
            // null.
            ShadowWallpaperManager.reset();
            int shows = resultAdShows.getAsInt();
            screen.findViewById(R.id.wallpaper).performClick();
            // The wallpaper button opens a new dialog each time, and the latest one holds the
            // choice buttons.
            ShadowDialog.getLatestDialog().findViewById(choice[0]).performClick();
            Bitmap homeImage = wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM);
            Bitmap lockImage = wallpapers.getBitmap(WallpaperManager.FLAG_LOCK);
            assertEquals(choice[1] == 1, homeImage != null);
            assertEquals(choice[2] == 1, lockImage != null);
            // Whichever target was set must carry the screen's own picture, sampled at pixel
            // (1,1).
            assertEquals(pictureColor, (homeImage != null ? homeImage : lockImage).getPixel(1, 1));
            assertEquals(screen.getString(choice[3]), ShadowToast.getTextOfLatestToast());
            assertEquals(shows + 1, resultAdShows.getAsInt());
        }
        screen.findViewById(R.id.wallpaper).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Close must dismiss the dialog; only that is checked on this path.
        dialog.findViewById(close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backKeepsTheScreen() {
        // Back is consumed: the screen stays and does not finish.
        for (Activity screen : new Activity[] {open(setup20.class), open(setup31.class)}) {
            screen.onBackPressed();
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void screenshotIsSharedThroughTheFileProvider() throws Exception {
        // A small blank bitmap is enough, since only the file's place, its non-zero size and the
        // share intents are checked.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        setup20 screen20 = open(setup20.class);
        checkShare(screen20, screen20.saveScreenshot(bitmap), screen20::shareImage);
        setup31 screen31 = open(setup31.class);
        checkShare(screen31, screen31.saveScreenshot(bitmap), screen31::shareImage);

        // A save that fails part way still closes its file.
        assertThrows(NullPointerException.class, () -> screen20.saveScreenshot(null));
        assertThrows(NullPointerException.class, () -> screen31.saveScreenshot(null));
        String path = new File(screen20.getExternalFilesDir(null), "screenshot.png").getCanonicalPath();
        // Each entry of /proc/self/fd links to a file the process holds open, so none may resolve
        // to the screenshot. This needs a Linux-style /proc, because elsewhere listFiles gives
        // null and the loop throws.
        for (File handle : new File("/proc/self/fd").listFiles()) {
            assertNotEquals(path, handle.getCanonicalPath());
        }
    }

    private static void checkShare(Activity screen, File file, Consumer<File> share) {
        // Both screens save to the same name, screenshot.png, in the app's external files
        // directory.
        assertEquals(new File(screen.getExternalFilesDir(null), "screenshot.png"), file);
        assertTrue(file.length() > 0);
        share.accept(file);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(screen.getString(R.string.share_via), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream must be a content URI under the app's file provider authority with the
        // files path segment.
        assertEquals("content://" + screen.getString(R.string.file_provider_authority) + "/files/screenshot.png",
                uri.toString());
        // The text is the share message directly followed by the package name, with nothing
        // between them.
        assertEquals(screen.getString(R.string.share_message) + screen.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
