/*
 * Runs one numbered screen: it shows the layout and drawable whose resource names equal the
 * lowercased class name. From a dialog the user can apply that picture as the home wallpaper, the
 * lock wallpaper or both, and openSetup moves to another numbered screen found by reflection.
 * onCreate also starts Mobile Ads, puts a banner AdView in the container, requests consent info
 * and loads two interstitials, handing this activity to each listener it creates. The fields
 * actionCount, lastAdTime, interstitialAd and resultInterstitialAd are the state shared by the two
 * show methods. The banner follows the activity's pause, resume and destroy.
 */
package com.telronia.palestinebeauty;

import android.annotation.SuppressLint;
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
import listeners.Setup22AdLoadCallback;
import listeners.Setup22ButtonListener;
import listeners.Setup22ConsentListener;

import prefs.TimeStore;

public class setup22 extends Activity {
    public static final int ZERO = 0;
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;

    /**
     * Ad for ordinary screen actions, read by maybeShowInterstitial. Nothing in this class assigns
     * it, so that method logs and skips while it is null.
     */
    public InterstitialAd interstitialAd;
    /**
     * Ad for after a wallpaper is applied, read only by showResultInterstitial. It is never
     * assigned here either, so it may be null when read.
     */
    public InterstitialAd resultInterstitialAd; // بعد الإعداد
    /**
     * Counts actions toward the five that maybeShowInterstitial needs. Wallpaper and
     * maybeShowInterstitial each add one, and it returns to 0 only when that ad is actually shown.
     */
    public int actionCount = 0;
    /**
     * Epoch milliseconds of the last throttled interstitial. Starting at 0 makes the 60-second gap
     * hold on the very first check.
     */
    public long lastAdTime = 0;
    public final AtomicBoolean adRequested = new AtomicBoolean(false);
    public ConsentInformation consentInformation;
    public boolean initialized = false;
    public FrameLayout adContainer;
    public AdView adView; // بانر دائم

    /**
     * Opens the wallpaper dialog for this screen's picture: setup22 decodes drawable setup22 once
     * per call, and all three apply buttons capture that same bitmap. Opening the dialog counts as
     * one action for the interstitial throttle.
     */
    public void Wallpaper(View view) {

        actionCount++;
        Bitmap bmimg = BitmapFactory.decodeResource(
                getResources(),
                getResources().getIdentifier(
                        getClass().getSimpleName().toLowerCase(),
                        "drawable",
                        getPackageName()
                )
        );


        AlertDialog dialog =
                new AlertDialog.Builder(
                        setup22.this,
                        R.style.DialogAnimation
                ).setView(
                        getLayoutInflater().inflate(
                                R.layout.layout,
                                null
                        )
                ).create();

        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(
                        Color.TRANSPARENT
                )
        );

        // The buttons are looked up only after show(), when the dialog's content view is in place.
        dialog.show();

        WallpaperManager manager = WallpaperManager.getInstance(this);

        // Each button passes a home/lock pair: Home gives (true,false), Lock (false,true) and Both
        // (true,true). The dialog stays open after applying, and only imgClose dismisses it.
        dialog.findViewById(R.id.imgHome).setOnClickListener(v ->
                applyWallpaper(
                        manager,
                        bmimg,
                        true,
                        false
                )
        );

        dialog.findViewById(R.id.imgLock).setOnClickListener(v ->
                applyWallpaper(
                        manager,
                        bmimg,
                        false,
                        true
                )
        );

        dialog.findViewById(R.id.imgBoth).setOnClickListener(v ->
                applyWallpaper(
                        manager,
                        bmimg,
                        true,
                        true
                )
        );

        dialog.findViewById(R.id.imgClose).setOnClickListener(v ->
                dialog.dismiss()
        );  }

    /**
     * Steps run in a fixed order. The layout comes first because every findViewById below needs
     * it. The open time saved here is rewritten each time this screen is created, which restarts
     * maybeShowInterstitial's 40-second window.
     */
    @SuppressLint("ResourceType")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = this.getClass().getSimpleName().toLowerCase();
        // The layout id is looked up by name at run time, so setup22 resolves R.layout.setup22. If
        // no such layout exists, getIdentifier returns 0, which setContentView cannot inflate.
        setContentView(this.getResources().getIdentifier(name, "layout", this.getPackageName()));

        // تسجيل وقت فتح التطبيق
        TimeStore.saveOpenTime(this, System.currentTimeMillis());


        firstButton = findViewById(R.id.first);
        secondButton = findViewById(R.id.second);
        thirdButton = findViewById(R.id.third);

        adContainer = findViewById(R.id.ad_view_container);

        // 1) ابدأ تهيئة Google Mobile Ads فورًا
        MobileAds.initialize(this, new InitCompleteListener(14));

        // 2) تحميل البانر أولًا عندما يصبح الـ FrameLayout جاهز للقياس
        adView = new AdView(this);
        // The AdView is added before the global-layout listener is registered, so it is already in
        // the container on the first layout pass that listener sees.
        adContainer.addView(adView);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new BannerLayoutListener(this, 14)
        );

        // 3) بعد تحميل البانر، نجهّز واجهة الموافقة وتحميل الإعلانات البينية
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Separate instances of one listener class receive the success and failure callbacks. The
        // update is asynchronous, so the interstitial loads below start without waiting for either
        // outcome.
        consentInformation.requestConsentInfoUpdate(
                this,
                new ConsentRequestParameters(),
                new Setup22ConsentListener(this),
                new Setup22ConsentListener(this)
        );

        // One AdRequest serves both loads. The callbacks differ only by index: 0 for the
        // navigation ad unit and 1 for the after-wallpaper unit.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                this,
                getString(R.string.interstitial_ad_unit_id), // إعلان الانتقال بين شاشات التطبيق
                adRequest,
                new Setup22AdLoadCallback(this, 0)
        );
        InterstitialAd.load(this,
                getString(R.string.interstitial_ad_unit_id2),    // إعلان بعد إعطاء الخلفية
                adRequest,
                new Setup22AdLoadCallback(this, 1));


        // All three buttons share one listener class and are told apart by index 0, 1 or 2.
        firstButton.setOnClickListener(new Setup22ButtonListener(this, 0));
        secondButton.setOnClickListener(new Setup22ButtonListener(this, 1));
        thirdButton.setOnClickListener(new Setup22ButtonListener(this, 2));

    }

    /**
     * For i = 23 this loads the class named getPackageName() + ".setup23", starts it and applies
     * the given animations. It then finishes this screen, which leaves the back stack. If no class
     * has that name, it logs, shows a toast, and the current screen stays open.
     */
    public final void openSetup(int i, int enterAnim, int exitAnim) {


        try {

            // إنشاء اسم الكلاس بناءً على رقم النافذة (مثال: setup2, setup3, ...)
            String activityName = getPackageName() + ".setup" + i;

            // محاولة تحميل الكلاس ديناميكيًا
            Class<?> activityClass = Class.forName(activityName);
            // إنشاء Intent لفتح النافذة الجديدة
            Intent intent = new Intent(this, activityClass);
            // overridePendingTransition takes effect only when called right after startActivity or
            // finish, which is why it sits between them.
            startActivity(intent);

            // تطبيق تأثير الانتقال بين النوافذ (اختياري)
            overridePendingTransition(enterAnim, exitAnim);
            // إغلاق النشاط الحالي
            finish();

        } catch (ClassNotFoundException e) {
            // التعامل مع حالة عدم العثور على النافذة
            Log.e("ContentValues", "Activity not found: setup" + i, e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every call writes to the same file name in the app's external files directory, overwriting
     * the last screenshot. PNG is lossless, so the quality 100 is ignored. The stream closes even
     * if compress throws, and IOException passes to the caller.
     */
    public final File saveScreenshot(Bitmap screenshot) throws IOException {
        File file = new File(getExternalFilesDir(null), "screenshot.png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return file;
    }

    /**
     * On success this toasts which target was set and then shows the after-wallpaper interstitial.
     * Any exception, such as a missing wallpaper permission, skips both and shows "Wallpaper
     * failed" instead.
     */
    @SuppressLint("Deprecated")
    public final void applyWallpaper(
            WallpaperManager manager,
            Bitmap bitmap,
            boolean home,
            boolean lock
    ) {

        try {

            // From API 24 each target is set separately, with a null crop hint meaning the whole
            // bitmap and backup allowed. Lock is written before home, so (true,true) makes two
            // calls.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                if (lock) {
                    manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                }

                if (home) {
                    manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                }

            } else {

                // Before API 24 there are no targets, so this single call sets the one wallpaper
                // whatever home and lock say.
                manager.setBitmap(bitmap);
            }

            String msg;

            // The message follows the flags, not the API path. (true,true) gives the home-and-lock
            // text and (true,false) the home text. Anything else, such as the Lock button's
            // (false,true), gives the lock text.
            if (home && lock) {

                msg = getString(
                        R.string.wallpaper_home_lock_set
                );

            } else if (home) {

                msg = getString(
                        R.string.wallpaper_home_set
                );

            } else {

                msg = getString(
                        R.string.wallpaper_lock_set
                );
            }

            Toast.makeText(
                    this,
                    msg,
                    Toast.LENGTH_SHORT
            ).show();

            // إظهار إعلان بعد الإعداد
            showResultInterstitial();

        } catch (Exception e) {

            Toast.makeText(
                    this,
                    "Wallpaper failed",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    /**
     * The file is exposed by a content URI from the FileProvider whose authority comes from a
     * string resource. getUriForFile throws IllegalArgumentException for a file outside that
     * provider's configured paths. The text extra is share_message followed directly by the
     * package name, with no separator.
     */
    public final void shareImage(File file) {
        Uri fileUri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), file);
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, fileUri);
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message) + getPackageName());
        startActivity(Intent.createChooser(share, getString(R.string.share_via)));
    }

    /**
     * Counts this call as an action, then shows interstitialAd only when the count is at least 5,
     * more than 40000 ms have passed since the TimeStore open time, and more than 60000 ms since
     * lastAdTime. Example: count 5 at 45000 ms after opening with lastAdTime 0 shows the ad,
     * resets the count to 0 and stamps lastAdTime.
     */
    public final void maybeShowInterstitial() {
        long currentTime = System.currentTimeMillis();
        actionCount++;
        long timeSinceAppOpen = currentTime - TimeStore.getOpenTime(this);
        long timeSinceLastAd = currentTime - lastAdTime;
        if (actionCount >= 5 && timeSinceAppOpen > 40000 && timeSinceLastAd > 60000) {
            if (interstitialAd != null) {
                interstitialAd.show(this);
                actionCount = 0;
                lastAdTime = currentTime;
            } else {
                // With no ad loaded, the count and time stay unchanged, so each later call retries
                // as soon as an ad is present.
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }



    /**
     * Unlike maybeShowInterstitial, this has no count or time limit: every successful apply shows
     * the ad whenever one is set.
     */
    public final void showResultInterstitial() {
        if (resultInterstitialAd != null) {
            resultInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    // Prevent back navigation
    @Override
    public final void onBackPressed() {
    }
    /**
     * The banner is destroyed before super.onDestroy. The null checks here and below cover an
     * AdView that was never created.
     */
    @Override
    public final void onDestroy() {
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    /**
     * Pause runs before super.onPause and resume after super.onResume, so the banner is active
     * only while the activity is in the foreground.
     */
    @Override
    public final void onPause() {
        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }
}
