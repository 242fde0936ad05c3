/*
 * Shows one wallpaper image as a numbered screen that links to other numbered screens, with banner
 * and interstitial ads. onCreate records the open time in TimeStore, sets up the banner, the
 * consent check and two interstitial loads, then wires three buttons. Two of the buttons go
 * through maybeShowAd, which reads clickCount, lastAdTimeMillis and the saved open time, before
 * openSetup. Wallpaper opens a choice dialog whose options call applyWallpaper, which on success
 * calls showAd.
 */
package com.telronia.palestinebeauty;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import listeners.BannerLayoutListener;
import listeners.InitCompleteListener;
import listeners.Setup33AdLoadCallback;
import listeners.Setup33ConsentListener;

import prefs.TimeStore;

public class setup33 extends Activity {

    /**
     * Finds the target class by name at run time: for 34 it looks up the app's package name plus
     * ".setup34". finish() removes this screen from the back stack. If no such class exists, it
     * logs, shows a toast and stays here.
     */
    public final void openSetup(int setupNumber, int enterAnim, int exitAnim) {
        try {
            Class<?> cls = Class.forName(getPackageName() + ".setup" + setupNumber);
            startActivity(new Intent(this, cls));
            overridePendingTransition(enterAnim, exitAnim);
            finish();
        } catch (ClassNotFoundException e) {
            Log.e("ContentValues", "Activity not found: setup" + setupNumber, e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Has no click or time limit; applyWallpaper calls it after every successful change.
     */
    public final void showAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    public static final int INITIAL_STATE = 0;
    public boolean initialized = false;
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public ConsentInformation consentInformation;
    /**
     * Wallpaper taps also raise this count. It resets only when clickAd is actually shown.
     */
    public int clickCount = 0;
    /**
     * Because it starts at 0, now minus it is far above 60 000, so the minute rule never holds
     * back the first ad.
     */
    public long lastAdTimeMillis = 0L;
    /**
     * While this is null, maybeShowAd only logs and clickCount keeps growing.
     */
    public InterstitialAd clickAd;

    public final AtomicBoolean loadingFlag = new AtomicBoolean(false);
    public AdView bannerAd;
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;


    /**
     * Uses a fixed file name, so each call overwrites the last file. PNG ignores the quality of
     * 100, and try-with-resources closes the stream even when writing fails.
     */
    public final File saveScreenshot(Bitmap bitmap) throws IOException {
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return file;
    }
    /**
     * Below API 24 the single-argument setBitmap ignores setHome and setLock. Any exception skips
     * the success toast and the ad.
     */
    public final void applyWallpaper(WallpaperManager wm, Bitmap bitmap, boolean setHome, boolean setLock) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (setLock) {
                    wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                }
                if (setHome) {
                    wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                }
            } else {
                wm.setBitmap(bitmap);
            }

            // Both flags pick one message and home alone a second; every other case, lock only,
            // picks the third.
            String msg;
            if (setLock && setHome) {
                msg = getString(2131755013);
            } else if (setHome) {
                msg = getString(2131755009);
            } else {
                msg = getString(2131755014);
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            showAd();
        } catch (Exception e) {
            Toast.makeText(this, "Wallpaper failed", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * getUriForFile throws if the file lies outside the FileProvider's configured paths. The
     * shared text is a string resource with the package name appended.
     */
    public final void shareImage(File file) {
        Uri uri = FileProvider.getUriForFile(this, getString(2131755074), file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, getString(2131755010) + getPackageName());
        startActivity(Intent.createChooser(intent, getString(2131755012)));
    }
    // Shows the click interstitial after five clicks, at most once a minute and not within 40 s of opening.
    public final void maybeShowAd() {
        // Example: last ad 45 s ago, count 8. The count becomes 9, but 45 000 is not above 60 000,
        // so nothing shows. Once the minute has passed, the next click that reaches maybeShowAd
        // shows the ad and resets the count to 0.
        long now = System.currentTimeMillis();
        clickCount++;
        long sessionDuration = now - TimeStore.getOpenTime(this);
        long timeSinceLastAd = now - lastAdTimeMillis;
        if (clickCount >= 5 && sessionDuration > 40_000 && timeSinceLastAd > 60_000) {
            if (clickAd != null) {
                clickAd.show(this);
                clickCount = 0;
                lastAdTimeMillis = now;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up the layout named after the class, here "setup33".
        setContentView(getResources().getIdentifier(this.getClass().getSimpleName().toLowerCase(), "layout", getPackageName()));
        // Saved before any button is wired, so maybeShowAd measures the 40 s rule from this
        // creation.
        TimeStore.saveOpenTime(this, System.currentTimeMillis());
        firstButton = findViewById(R.id.first);
        secondButton = findViewById(R.id.second);
        thirdButton = findViewById(R.id.third);
        adContainer = findViewById(R.id.adContainer);
        MobileAds.initialize(this, new InitCompleteListener(26));
        bannerAd = new AdView(this);
        adContainer.addView(bannerAd);

        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, 26));

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Under the UMP API the third argument handles success and the fourth handles failure.
        consentInformation.requestConsentInfoUpdate(
                this,
                new ConsentRequestParameters(),
                new Setup33ConsentListener(this),
                new Setup33ConsentListener(this)
        );

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                this,
                getString(2131755082),
                adRequest,
                new Setup33AdLoadCallback(this, 0)
        );

        InterstitialAd.load(
                this,
                getString(2131755083),
                adRequest,
                new Setup33AdLoadCallback(this, 1)
        );


        // First goes to screen 32 with a right-to-left slide. Third goes to 31 with the same
        // slide.
        firstButton.setOnClickListener(view -> {
            maybeShowAd();
            openSetup(32, R.anim.slide_in_right, R.anim.slide_out_left);
        });
        // This button skips maybeShowAd, so its taps neither raise clickCount nor show an ad.
        secondButton.setOnClickListener(view -> { openSetup(34, R.anim.slide_in_left, R.anim.slide_out_right); });
        thirdButton.setOnClickListener(view -> {
            maybeShowAd();
            openSetup(31, R.anim.slide_in_right, R.anim.slide_out_left); });
    }
    /**
     * The View parameter fits an android:onClick layout attribute. The drawable named after the
     * class is decoded once and shared by the three options.
     */
    public void Wallpaper(View theview) {

        clickCount++;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                getResources().getIdentifier(this.getClass().getSimpleName().toLowerCase(), "drawable", getPackageName()));

        AlertDialog dialog = new AlertDialog.Builder(this,
                2131820838)
                .setView(getLayoutInflater().inflate(2131427375, null))
                .create();

        // The option views are looked up only after show(), once the dialog's content is in place.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        WallpaperManager wm = WallpaperManager.getInstance(this);

        dialog.findViewById(R.id.opt_home).setOnClickListener(view -> {
            applyWallpaper(wm, bitmap, true, false);
            dialog.dismiss();
        });

        dialog.findViewById(R.id.opt_lock).setOnClickListener(view -> {
            applyWallpaper(wm, bitmap, false, true);
            dialog.dismiss();
        });

        dialog.findViewById(R.id.opt_both).setOnClickListener(view -> {
            applyWallpaper(wm, bitmap, true, true);
            dialog.dismiss();
        });

        dialog.findViewById(R.id.opt_cancel).setOnClickListener(view -> dialog.dismiss());
    }

    @Override
    public final void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }
    /**
     * Because the body is empty and does not call super, the back key does nothing here.
     */
    @Override
    public final void onBackPressed() {
    }
}
