/*
 * Exposes to JavaScript, as ClockModule, one promise-based method that reports the current
 * wall-clock time in whole seconds since the Unix epoch, as a string.
 */
package com.telbero.android.app12251.Modules.ClockModule;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class ClockModule extends ReactContextBaseJavaModule {

    public ClockModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void getTime(Promise promise) {
        long millis = System.currentTimeMillis();

        // Integer division truncates, so 12345678 ms resolves as "12345".
        promise.resolve(String.valueOf(millis / 1000));
    }

    @Override
    public String getName() {
        return "ClockModule";
    }
}
