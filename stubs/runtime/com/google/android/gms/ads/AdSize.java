// Stands in for Google Mobile Ads: a banner size in dp (negative values are the SDK's special sizes).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Holds a width and height in dp, with negative values marking full width, auto height and fluid,
 * and converts them to pixels with the display density. The adaptive factories compute their sizes
 * here from the screen height in dp. For example, an anchored banner of width 360 on an 800 dp
 * tall screen gets 360*50/320, which rounds to 56 and lies within 50..90, so its size is 360x56.
 */
public final class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;
    private static final int FLUID_WIDTH = -3;
    private static final int FLUID_HEIGHT = -4;

    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600);
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT);
    public static final AdSize FLUID = new AdSize(FLUID_WIDTH, FLUID_HEIGHT);
    public static final AdSize SEARCH = new AdSize(FLUID_WIDTH, 0);
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Full width is the screen's width; fluid gives -1. */
    public int getWidthInPixels(Context context) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        if (width == FULL_WIDTH)
            return m.widthPixels;
        return width < 0 ? -1 : Math.round(width * m.density);
    }

    /** Auto height is a smart banner's: 32, 50 or 90 dp by screen height; fluid gives -1. */
    public int getHeightInPixels(Context context) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        int dp = height;
        if (height == AUTO_HEIGHT) {
            float screen = m.heightPixels / m.density;
            dp = screen <= 400 ? 32 : screen <= 720 ? 50 : 90;
        }
        return dp < 0 ? -1 : Math.round(dp * m.density);
    }

    public boolean isAutoHeight() {
        return height == AUTO_HEIGHT;
    }

    public boolean isFluid() {
        return width == FLUID_WIDTH && height == FLUID_HEIGHT;
    }

    public boolean isFullWidth() {
        return width == FULL_WIDTH;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return anchored(width, screenHeightDp(context, 0));
    }

    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return anchored(width, screenHeightDp(context, 1));
    }

    public static AdSize getLandscapeAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return anchored(width, screenHeightDp(context, 2));
    }

    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return inline(width, screenHeightDp(context, 0));
    }

    public static AdSize getPortraitInlineAdaptiveBannerAdSize(Context context, int width) {
        return inline(width, screenHeightDp(context, 1));
    }

    public static AdSize getLandscapeInlineAdaptiveBannerAdSize(Context context, int width) {
        return inline(width, screenHeightDp(context, 2));
    }

    /** The banner's 320x50 ratio, kept between 50 dp and the smaller of 90 dp and 15% of the screen height. */
    private static AdSize anchored(int width, int screenHeight) {
        if (width <= 0)
            return INVALID;
        int max = Math.max(50, Math.min(90, Math.round(screenHeight * 0.15f)));
        return new AdSize(width, Math.max(50, Math.min(max, Math.round(width * 50f / 320f))));
    }

    /** An inline adaptive ad may be as tall as the screen. */
    private static AdSize inline(int width, int screenHeight) {
        return width <= 0 ? INVALID : new AdSize(width, screenHeight);
    }

    /** Screen height in dp: 0 current orientation, 1 portrait (the longer side), 2 landscape (the shorter). */
    private static int screenHeightDp(Context context, int orientation) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        float w = m.widthPixels / m.density, h = m.heightPixels / m.density;
        return (int) (orientation == 1 ? Math.max(w, h) : orientation == 2 ? Math.min(w, h) : h);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdSize && ((AdSize) o).width == width && ((AdSize) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
