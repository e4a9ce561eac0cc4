/*
 * Bridges PayPal's Magnes risk SDK to JavaScript as PayPalRiskCheckModule. The constructor stores
 * the React context in a static field, and all three methods pass that field to the SDK singleton.
 * setup picks the sandbox or live environment. collect and submit gather device data and resolve
 * with the PayPal client metadata id the SDK returns.
 */
package com.telbero.android.app12251.Modules.PayPalRiskCheckModule;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.HashMap;

import lib.android.paypal.com.magnessdk.Environment;
import lib.android.paypal.com.magnessdk.MagnesSDK;
import lib.android.paypal.com.magnessdk.MagnesSettings;

public class PayPalRiskCheckModule extends ReactContextBaseJavaModule {
    /**
     * Static, so the context of the most recently constructed module is the one every instance
     * uses.
     */
    private static ReactApplicationContext reactContext;

    public PayPalRiskCheckModule(ReactApplicationContext context) {
        super(context);
        reactContext = context;
    }

    @ReactMethod
    public void setup(Boolean sandbox, Promise promise) {
        MagnesSettings magnesSettings = new MagnesSettings.Builder(reactContext)
            .setMagnesEnvironment(sandbox ? Environment.SANDBOX : Environment.LIVE)
            .build();

            MagnesSDK.getInstance().setUp(magnesSettings);
        promise.resolve(true);
    }

    @ReactMethod
    public void collect(String clientMetadataId, Promise promise) {
        String result;
        // A null id takes the SDK overload without an id. Otherwise the given id is passed with an
        // empty extra-data map.
        if (clientMetadataId == null) {
            result = MagnesSDK.getInstance().collect(reactContext).getPaypalClientMetaDataId();
        } else {
            result = MagnesSDK.getInstance().collect(reactContext, clientMetadataId, new HashMap<>())
                .getPaypalClientMetaDataId();
        }
        promise.resolve(result);
    }

    @ReactMethod
    public void submit(String clientMetadataId, Promise promise) {
        String result;
        if (clientMetadataId == null) {
            // Same branching as collect, but calls collectAndSubmit, so the gathered data is also
            // submitted.
            result = MagnesSDK.getInstance().collectAndSubmit(reactContext).getPaypalClientMetaDataId();
        } else {
            result = MagnesSDK.getInstance().collectAndSubmit(reactContext, clientMetadataId, new HashMap<>())
                .getPaypalClientMetaDataId();
        }
        promise.resolve(result);
    }

    @Override
    public String getName() {
        return "PayPalRiskCheckModule";
    }
}
