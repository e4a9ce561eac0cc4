/*
 * Exposes SplashScreenModule to React Native: each createNativeModules call returns a new list
 * with one new SplashScreenModule bound to the context it is given.
 */
package com.telbero.android.app12251.Modules.SplashScreenModule;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

public class SplashScreenModulePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new SplashScreenModule(reactContext));
        return modules;
    }
}
