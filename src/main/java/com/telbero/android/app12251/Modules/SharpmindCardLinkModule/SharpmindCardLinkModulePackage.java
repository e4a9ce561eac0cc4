/*
 * Supplies a ClockModule, imported from the ClockModule package, as this package's only native
 * module; each call builds a fresh list and a fresh module bound to the given context.
 */
package com.telbero.android.app12251.Modules.SharpmindCardLinkModule;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.telbero.android.app12251.Modules.ClockModule.ClockModule;

import java.util.ArrayList;
import java.util.List;

public class SharpmindCardLinkModulePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new ClockModule(reactContext));
        return modules;
    }
}
