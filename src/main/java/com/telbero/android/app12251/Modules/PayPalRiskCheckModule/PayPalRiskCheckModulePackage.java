/*
 * Exposes PayPalRiskCheckModule to React Native: each createNativeModules call returns a new list
 * holding one new PayPalRiskCheckModule bound to the context it is given.
 */
package com.telbero.android.app12251.Modules.PayPalRiskCheckModule;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

public class PayPalRiskCheckModulePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new PayPalRiskCheckModule(reactContext));
        return modules;
    }
}
