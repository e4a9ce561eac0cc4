package com.telbero.android.app12251;

/**
 * Process-wide tablet flag. MainApplication and MainActivity write it; SplashScreen reads it to
 * choose layout and images.
 */
public class SGApplicationInfosUtil {
    /**
     * Property which indicates if this app was created for phones or tablets:
     * true if this app was created for tablet, false if this app was not created for tablet.
     */
    private static boolean isTabletApp = false;

    public static boolean isIsTabletApp() {
        return isTabletApp;
    }

    public static void setIsTabletApp(boolean isTabletApp) {
        SGApplicationInfosUtil.isTabletApp = isTabletApp;
    }
}
