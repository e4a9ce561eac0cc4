package com.telbero.android.app12251.Modules.SplashScreenModule;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * This class displays or hides the SplashScreen. It's used by react to show or hide the SplashScreen.
 */
public class SplashScreenModule extends ReactContextBaseJavaModule {

    public SplashScreenModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "SplashScreenModule";
    }

    /**
     * The promise resolves at once, before the dialog is actually shown on the UI thread.
     */
    @ReactMethod
    public void show(Promise promise) {
        SplashScreen.show(getCurrentActivity());
        promise.resolve(null);
    }

    @ReactMethod
    public void hide(Promise promise) {
        // When no activity is current, hide falls back to the activity last passed to show.
        SplashScreen.hide(getCurrentActivity());
        promise.resolve(null);
    }
}
