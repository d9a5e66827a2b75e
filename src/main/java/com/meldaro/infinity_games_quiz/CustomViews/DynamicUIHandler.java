/*
 * Caches the device's display size and density in static fields and turns them into pixel sizes
 * for text, dots, buttons, icons and logos. The first getter call that finds no cached density
 * runs initialize, which records the shorter screen side as screenHeight and the longer side as
 * screenWidth, so the cache does not depend on the orientation at that moment. getScreenHeight and
 * getScreenWidth map the two sides back to the current orientation. Every size getter picks a
 * percentage from a ladder of density thresholds and applies it to screenHeight, the shorter side.
 * homeScreenHaveSingleLandscapeRow compares one of those sizes against the current height.
 */
package com.meldaro.infinity_games_quiz.CustomViews;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DynamicUIHandler
{
    /**
     * These are shared by all callers and filled lazily. A value of zero or less marks the cache
     * as not yet filled, and that is how the getters decide to call initialize. Because the fields
     * are public, a write from outside changes every later result.
     */
    public static float screenDensity;
    public static float scaledDensity;
    public static int screenHeight;
    public static int screenWidth;
    private static float screenDpi;

    /**
     * Reads the default display's metrics through the WindowManager and overwrites every cached
     * field. After the first call it runs again only while a guarded field is zero or less.
     */
    private static void initialize(Context context)
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager(context);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Stores the smaller pixel dimension here and the larger one in screenWidth, whatever the
        // orientation. For example, a 1080 x 2340 screen gives screenHeight 1080 and screenWidth
        // 2340 in both portrait and landscape.
        DynamicUIHandler.screenHeight = displayMetrics.heightPixels > displayMetrics.widthPixels ? displayMetrics
                .widthPixels : displayMetrics.heightPixels;
        DynamicUIHandler.screenWidth = displayMetrics.heightPixels > displayMetrics.widthPixels ? displayMetrics
                .heightPixels : displayMetrics.widthPixels;
        DynamicUIHandler.screenDpi = displayMetrics.densityDpi;
        DynamicUIHandler.screenDensity = displayMetrics.density;
        DynamicUIHandler.scaledDensity = displayMetrics.scaledDensity;
    }

    /**
     * Returns the height for the current orientation. In landscape the shorter side is the height,
     * so screenHeight is returned; otherwise the longer side, screenWidth, is returned. With the
     * 1080 x 2340 cache, portrait yields 2340 and landscape yields 1080.
     */
    public static int getScreenHeight(Context context)
    {
        // Unlike the size getters, this guard also refills the cache when either side is zero or
        // less.
        if (DynamicUIHandler.screenDensity <= 0 || DynamicUIHandler.screenHeight <= 0
                || DynamicUIHandler.screenWidth <= 0)
        {
            initialize(context);
        }
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            return DynamicUIHandler.screenHeight;
        }
        return DynamicUIHandler.screenWidth;

    }

    /**
     * Mirrors getScreenHeight: landscape yields the longer side and any other orientation yields
     * the shorter one, so 2340 and 1080 for the cache above.
     */
    public static int getScreenWidth(Context context)
    {
        if (DynamicUIHandler.screenDensity <= 0 || DynamicUIHandler.screenHeight <= 0
                || DynamicUIHandler.screenWidth <= 0)
        {
            initialize(context);
        }
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            return DynamicUIHandler.screenWidth;
        }
        return DynamicUIHandler.screenHeight;
    }

    /**
     * The system service for Context.WINDOW_SERVICE is a WindowManager, so the cast holds for a
     * valid context.
     */
    private static WindowManager getWindowManager(Context context)
    {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static float getDefaultTextSize(Context context)
    {
        if (DynamicUIHandler.screenDensity <= 0)
        {
            initialize(context);
        }
        // Each branch below overwrites this value, including the final else for densities above
        // 4.0.
        float percentage = 4.8f;
        // Thresholds are tested in ascending order with <=, so the first threshold at or above the
        // density wins. A density of exactly 1.5 takes 3.0, and a density of 1.33 takes 2.8.
        if (DynamicUIHandler.screenDensity <= 0.75f)
        {
            percentage = 4.8f;
        } else if (DynamicUIHandler.screenDensity <= 1.0f)
        {
            percentage = 3.8f;
        } else if (DynamicUIHandler.screenDensity <= 1.4f)
        {
            percentage = 2.8f;
        } else if (DynamicUIHandler.screenDensity <= 1.5f)
        {
            percentage = 3.0f;
        } else if (DynamicUIHandler.screenDensity <= 2.0f)
        {
            percentage = 1.8f;
        } else if (DynamicUIHandler.screenDensity <= 3.0f)
        {
            percentage = 1.6f;
        } else if (DynamicUIHandler.screenDensity <= 4.0f)
        {
            percentage = 1.2f;
        } else
        {
            percentage = 2.0f;
        }
        // Scales by the shorter side, so the result is the same in both orientations, and it is
        // returned as an unrounded float. At density 2.0 with screenHeight 1080 this is 1.8 / 100
        // * 1080 = 19.44 pixels.
        return (percentage / 100) * screenHeight;
    }

    /**
     * Follows the same ladder scheme as getDefaultTextSize, with its own percentages and a float
     * result. Every density above 3.0 falls into the final else at 2 percent.
     */
    public static float getPagerDotSize(Context context)
    {
        if (DynamicUIHandler.screenDensity <= 0)
        {
            initialize(context);
        }
        float percentage = 5;
        if (DynamicUIHandler.screenDensity <= 0.75f)
        {
            percentage = 5.0f;
        } else if (DynamicUIHandler.screenDensity <= 1.0f)
        {
            percentage = 4.0f;
        } else if (DynamicUIHandler.screenDensity <= 1.4f)
        {
            percentage = 3.0f;
        } else if (DynamicUIHandler.screenDensity <= 1.5f)
        {
            percentage = 3.2f;
        } else if (DynamicUIHandler.screenDensity <= 2.0f)
        {
            percentage = 2f;
        } else if (DynamicUIHandler.screenDensity <= 3.0f)
        {
            percentage = 1.8f;
        } else
        {
            percentage = 2.0f;
        }
        return (percentage / 100) * screenHeight;
    }

    /**
     * No else ends this ladder, so densities above 4.0 keep the starting 0.75 percent.
     */
    public static int getFooterButtonPadding(Context context)
    {
        if (DynamicUIHandler.screenDensity <= 0)
        {
            initialize(context);
        }
        float percentage = 0.75f;
        if (DynamicUIHandler.screenDensity <= 0.75f)
        {
            percentage = 3f;
        } else if (DynamicUIHandler.screenDensity <= 1.0f)
        {
            percentage = 2f;
        } else if (DynamicUIHandler.screenDensity <= 1.5f)
        {
            percentage = 1f;
        } else if (DynamicUIHandler.screenDensity <= 2.0f)
        {
            percentage = 1.5f;
        } else if (DynamicUIHandler.screenDensity <= 3.0f)
        {
            percentage = 1.0f;
        } else if (DynamicUIHandler.screenDensity <= 4.0f)
        {
            percentage = 0.5f;
        }
        // The cast truncates toward zero. At density 2.0 with screenHeight 1080, 1.5 percent gives
        // 16.2, which is returned as 16.
        return (int) ((percentage / 100) * screenHeight);
    }

    /**
     * Above density 4.0 no branch matches and the starting 10 percent stays. At density 3.0 with
     * screenHeight 1080 the result is 12 percent, or 129.6, truncated to 129.
     */
    public static int getFooterButtonSize(Context context)
    {
        if (DynamicUIHandler.screenDensity <= 0)
        {
            initialize(context);
        }
        float percentage = 10;
        if (DynamicUIHandler.screenDensity <= 0.75f)
        {
            percentage = 10f;
        } else if (DynamicUIHandler.screenDensity <= 1.0f)
        {
            percentage = 10f;
        } else if (DynamicUIHandler.screenDensity <= 1.4f)
        {
            percentage = 9f;
        } else if (DynamicUIHandler.screenDensity <= 1.5f)
        {
            percentage = 10f;
        } else if (DynamicUIHandler.screenDensity <= 2.0f)
        {
            percentage = 8f;
        } else if (DynamicUIHandler.screenDensity <= 3.0f)
        {
            percentage = 12f;
        } else if (DynamicUIHandler.screenDensity <= 4.0f)
        {
            percentage = 12.0f;
        }
        return (int) ((percentage / 100) * screenHeight);
    }

    /**
     * Uses the same percentages and fallback as getFooterButtonSize, so both return equal sizes
     * for any density.
     */
    public static int getHeaderImageSize(Context context)
    {
        if (DynamicUIHandler.screenDensity <= 0)
        {
            initialize(context);
        }
        float percentage = 10;
        if (DynamicUIHandler.screenDensity <= 0.75f)
        {
            percentage = 10f;
        } else if (DynamicUIHandler.screenDensity <= 1.0f)
        {
            percentage = 10f;
        } else if (DynamicUIHandler.screenDensity <= 1.4f)
        {
            percentage = 9f;
        } else if (DynamicUIHandler.screenDensity <= 1.5f)
        {
            percentage = 10f;
        } else if (DynamicUIHandler.screenDensity <= 2.0f)
        {
            percentage = 8f;
        } else if (DynamicUIHandler.screenDensity <= 3.0f)
        {
            percentage = 12f;
        } else if (DynamicUIHandler.screenDensity <= 4.0f)
        {
            percentage = 12.0f;
        }
        return (int) ((percentage / 100) * screenHeight);
    }

    /**
     * This ladder ends in an else, so densities above 4.0 get 10 percent rather than the starting
     * 28. Density 2.0 with screenHeight 1080 gives 25 percent, or 270 pixels.
     */
    public static int getHomeMenuButtonSize(Context context)
    {
        if (DynamicUIHandler.screenDensity <= 0)
        {
            initialize(context);
        }
        float percentage = 28;
        if (DynamicUIHandler.screenDensity <= 0.75f)
        {
            percentage = 28f;
        } else if (DynamicUIHandler.screenDensity <= 1.0f)
        {
            percentage = 28f;
        } else if (DynamicUIHandler.screenDensity <= 1.4f)
        {
            percentage = 30f;
        } else if (DynamicUIHandler.screenDensity <= 1.5f)
        {
            percentage = 28;
        } else if (DynamicUIHandler.screenDensity <= 2.0f)
        {
            percentage = 25;
        } else if (DynamicUIHandler.screenDensity <= 3.0f)
        {
            percentage = 33f;
        } else if (DynamicUIHandler.screenDensity <= 4.0f)
        {
            percentage = 55f;
        } else {
            percentage = 10f;
        }
        return (int) ((percentage / 100) * screenHeight);
    }

    /**
     * Its result feeds homeScreenHaveSingleLandscapeRow, so changing these percentages also
     * changes when the home screen counts as a single landscape row.
     */
    public static int getHomeMenuButtonIconSize(Context context)
    {
        if (DynamicUIHandler.screenDensity <= 0)
        {
            initialize(context);
        }
        float percentage = 25;
        if (DynamicUIHandler.screenDensity <= 0.75f)
        {
            percentage = 25f;
        } else if (DynamicUIHandler.screenDensity <= 1.0f)
        {
            percentage = 25f;
        } else if (DynamicUIHandler.screenDensity <= 1.4f)
        {
            percentage = 50f;
        } else if (DynamicUIHandler.screenDensity <= 1.5f)
        {
            percentage = 50f;
        } else if (DynamicUIHandler.screenDensity <= 2.0f)
        {
            percentage = 50f;
        } else if (DynamicUIHandler.screenDensity <= 3.0f)
        {
            percentage = 55f;
        } else if (DynamicUIHandler.screenDensity <= 4.0f)
        {
            percentage = 55f;
        } else {
            percentage = 10f;
        }
        return (int) ((percentage / 100) * screenHeight);
    }

    /**
     * Uses its own ladder. At density 1.5 with screenHeight 720 it gives 27 percent, or 194.4,
     * truncated to 194.
     */
    public static int getHomeMenuButtonLanscapeIconSize(Context context)
    {
        if (DynamicUIHandler.screenDensity <= 0)
        {
            initialize(context);
        }
        float percentage = 25;
        if (DynamicUIHandler.screenDensity <= 0.75f)
        {
            percentage = 25f;
        } else if (DynamicUIHandler.screenDensity <= 1.0f)
        {
            percentage = 25f;
        } else if (DynamicUIHandler.screenDensity <= 1.4f)
        {
            percentage = 40f;
        } else if (DynamicUIHandler.screenDensity <= 1.5f)
        {
            percentage = 27;
        } else if (DynamicUIHandler.screenDensity <= 2.0f)
        {
            percentage = 50f;
        } else if (DynamicUIHandler.screenDensity <= 3.0f)
        {
            percentage = 32f;
        } else if (DynamicUIHandler.screenDensity <= 4.0f)
        {
            percentage = 45f;
        } else {
            percentage = 10f;
        }
        return (int) ((percentage / 100) * screenHeight);
    }

    /**
     * At density 3.0 with screenHeight 1080 this gives 55 percent, or 594 pixels. Densities above
     * 4.0 get 10 percent.
     */
    public static int getSplashScreenLogo1Size(Context context)
    {
        if (DynamicUIHandler.screenDensity <= 0)
        {
            initialize(context);
        }
        float percentage = 25;
        if (DynamicUIHandler.screenDensity <= 0.75f)
        {
            percentage = 25f;
        } else if (DynamicUIHandler.screenDensity <= 1.0f)
        {
            percentage = 25f;
        } else if (DynamicUIHandler.screenDensity <= 1.4f)
        {
            percentage = 25f;
        } else if (DynamicUIHandler.screenDensity <= 1.5f)
        {
            percentage = 50f;
        } else if (DynamicUIHandler.screenDensity <= 2.0f)
        {
            percentage = 35f;
        } else if (DynamicUIHandler.screenDensity <= 3.0f)
        {
            percentage = 55f;
        } else if (DynamicUIHandler.screenDensity <= 4.0f)
        {
            percentage = 50f;
        } else {
            percentage = 10f;
        }
        return (int) ((percentage / 100) * screenHeight);

    }

    /**
     * Shares its ladder, and its fallback of 10 percent above density 4.0, with
     * getFooterButtonSize and getHeaderImageSize.
     */
    public static int getSplashScreenLogo2Size(Context context)
    {
        if (DynamicUIHandler.screenDensity <= 0)
        {
            initialize(context);
        }
        float percentage = 10;
        if (DynamicUIHandler.screenDensity <= 0.75f)
        {
            percentage = 10f;
        } else if (DynamicUIHandler.screenDensity <= 1.0f)
        {
            percentage = 10f;
        } else if (DynamicUIHandler.screenDensity <= 1.4f)
        {
            percentage = 9f;
        } else if (DynamicUIHandler.screenDensity <= 1.5f)
        {
            percentage = 10f;
        } else if (DynamicUIHandler.screenDensity <= 2.0f)
        {
            percentage = 8f;
        } else if (DynamicUIHandler.screenDensity <= 3.0f)
        {
            percentage = 12f;
        } else if (DynamicUIHandler.screenDensity <= 4.0f)
        {
            percentage = 12.0f;
        }
        return (int) ((percentage / 100) * screenHeight);
    }

    /**
     * Returns true only in landscape, and only when the current screen height is at most
     * conditionByDensity times the home menu icon size.
     */
    public static boolean homeScreenHaveSingleLandscapeRow(Context context)
    {
        boolean homeScreenHaveSingleLandscapeRow = false;
        // Called first so that its lazy initialize fills screenDensity before the thresholds below
        // read it.
        int buttonSize = DynamicUIHandler.getHomeMenuButtonIconSize(context);
        // Densities above 1.5 match no branch and keep 1.9.
        float conditionByDensity = 1.9f;
        if (DynamicUIHandler.screenDensity <= 0.75f)
        {
            conditionByDensity = 1.9f;
        } else if (DynamicUIHandler.screenDensity <= 1.0f)
        {
            conditionByDensity = 1.9f;
        } else if (DynamicUIHandler.screenDensity <= 1.4f)
        {
            conditionByDensity = 2.0f;
        } else if (DynamicUIHandler.screenDensity <= 1.5f)
        {
            conditionByDensity = 2.1f;
        }
        // Both sides of this test scale with the shorter side, so the density bucket largely
        // decides the outcome. At density 1.5 with screenHeight 720 the icon is 360, and 720 <=
        // 2.1 * 360 = 756 holds. At density 2.0 with 1080 the icon is 540, and 1080 > 1.9 * 540 =
        // 1026 fails.
        if (getScreenHeight(context) <= conditionByDensity * buttonSize)
        {
            homeScreenHaveSingleLandscapeRow = true;
        }
        // The orientation test comes after the size check, so the size getters and initialize run
        // even in portrait, where the result is always false.
        return (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && homeScreenHaveSingleLandscapeRow);
    }
}
