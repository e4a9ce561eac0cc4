/*
 * Fetches each module from the host's current React context and calls its promise-taking methods
 * through call, which captures whatever the method resolves synchronously. The splash test
 * launches MainActivity first, so there is a launch dialog to hide. The PayPal and clock tests
 * need no activity.
 */
package com.telbero.android.app12251;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.telbero.android.app12251.Modules.ClockModule.ClockModule;
import com.telbero.android.app12251.Modules.PayPalRiskCheckModule.PayPalRiskCheckModule;
import com.telbero.android.app12251.Modules.SplashScreenModule.SplashScreenModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

/** Each module as the JavaScript side reaches it through the React host. */
@RunWith(RobolectricTestRunner.class)
public class ModulesTest {

  private static ReactApplicationContext reactContext() {
    return ((MainApplication) RuntimeEnvironment.getApplication())
        .getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
  }

  private static Object call(Consumer<Promise> method) {
    Object[] resolved = new Object[1];
    // Promise as declared here has the single method resolve, so a lambda can stand for it; the
    // one-slot array lets the lambda store the value. If the method resolves later or never, call
    // returns null.
    method.accept(value -> resolved[0] = value);
    return resolved[0];
  }

  @Test
  public void splashScreenHideThenShow() {
    MainActivityTest.launch();
    Dialog launchDialog = ShadowDialog.getLatestDialog();
    SplashScreenModule module = reactContext().getNativeModule(SplashScreenModule.class);

    call(module::hide);
    assertFalse(launchDialog.isShowing());
    call(module::show);
    // show builds a new dialog instead of reshowing the hidden one.
    assertNotSame(launchDialog, ShadowDialog.getLatestDialog());
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void payPalRiskCheckSetupCollectSubmit() {
    PayPalRiskCheckModule module = reactContext().getNativeModule(PayPalRiskCheckModule.class);
    // setup(true) resolves true. collect and submit echo a given id, and for null they resolve a
    // fresh 32-character lowercase hex string.
    assertEquals(true, call(promise -> module.setup(true, promise)));
    assertTrue(((String) call(promise -> module.collect(null, promise))).matches("[0-9a-f]{32}"));
    assertEquals("given", call(promise -> module.collect("given", promise)));
    assertEquals("given", call(promise -> module.submit("given", promise)));
    assertTrue(((String) call(promise -> module.submit(null, promise))).matches("[0-9a-f]{32}"));
  }

  @Test
  public void clockGetTimeIsWholeSecondsNow() {
    ClockModule module = reactContext().getNativeModule(ClockModule.class);
    long time = Long.parseLong((String) call(module::getTime));
    // The clock resolves whole epoch seconds as a string; the tolerance of 1 allows for a second
    // boundary between the two readings, as in 99.9 s giving 99 and 100.0 s giving 100.
    assertTrue(Math.abs(System.currentTimeMillis() / 1000 - time) <= 1);
  }
}
