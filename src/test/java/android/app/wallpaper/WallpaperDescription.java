package android.app.wallpaper;

/**
 * An SDK 36 class that Robolectric 4.18.1's WallpaperManager shadow names in its methods; SDK 35
 * lacks it, so without this empty one WallpaperManager cannot load in the tests.
 */
public final class WallpaperDescription {
}
