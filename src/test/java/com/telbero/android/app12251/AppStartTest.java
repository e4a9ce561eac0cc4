/*
 * Robolectric tests of what application start-up sets up: the React host's native modules, the
 * tablet flag, the Emarsys config and event handlers, WebView debugging, and whether the Facebook
 * package joins the package list. Robolectric creates a fresh application for each test, so
 * start-up runs again every time. NoMerchantApplication swaps in resources that give an empty
 * merchant id. hasFacebookPackage reads the host's protected package list by reflection.
 */
package com.telbero.android.app12251;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;

import com.emarsys.Emarsys;
import com.emarsys.config.EmarsysConfig;
import com.emarsys.rnwrapper.RNEmarsysEventHandler;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.reactnative.androidsdk.FBSDKPackage;
import com.telbero.android.app12251.Modules.ClockModule.ClockModule;
import com.telbero.android.app12251.Modules.PayPalRiskCheckModule.PayPalRiskCheckModule;
import com.telbero.android.app12251.Modules.SplashScreenModule.SplashScreenModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Test
  public void startBuildsHostAndSetsUpEmarsys() {
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    // Asking the host for its instance manager builds it on first use, which creates every
    // package's native modules into this context.
    ReactApplicationContext reactContext = app.getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    assertNotNull(reactContext.getNativeModule(SplashScreenModule.class));
    assertNotNull(reactContext.getNativeModule(PayPalRiskCheckModule.class));
    assertNotNull(reactContext.getNativeModule(ClockModule.class));
    // With no size qualifier, Robolectric's default screen is expected to count as a phone.
    assertFalse(SGApplicationInfosUtil.isIsTabletApp());

    EmarsysConfig config = Emarsys.getConfig();
    // assertSame requires the running application object itself, not some other context built from
    // it.
    assertSame(app, config.application);
    assertEquals(app.getString(R.string.emarsys_application_code), config.applicationCode);
    assertEquals(app.getString(R.string.emarsys_merchant_id), config.merchantId);
    assertTrue(config.verboseConsoleLoggingEnabled);
    assertTrue(RNEmarsysEventHandler.getInstance().eventHandlersSet);
  }

  @Test
  public void releaseBuildDisablesWebViewDebugging() {
    // ShadowDebuggingWebView keeps the last value passed to setWebContentsDebuggingEnabled, and
    // start-up is expected to leave it false.
    assertFalse(ShadowDebuggingWebView.debuggingEnabled);
  }

  @Test
  @Config(qualifiers = "xlarge")
  public void tabletScreenSetsTabletFlag() {
    // Only the xlarge qualifier differs from startBuildsHostAndSetsUpEmarsys, where the same flag
    // is false.
    assertTrue(SGApplicationInfosUtil.isIsTabletApp());
  }

  @Test
  @Config(application = NoMerchantApplication.class)
  public void emptyMerchantIdSkipsEmarsys() {
    // An empty merchant id must skip Emarsys.setup altogether, leaving the null that
    // TestMainApplication.onCreate stored before start-up; the handlers likewise stay at the false
    // it set.
    assertNull(Emarsys.getConfig());
    assertFalse(RNEmarsysEventHandler.getInstance().eventHandlersSet);
  }

  @Test
  public void facebookPackageKeptOnlyWithAppId() throws Exception {
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    assertFalse(hasFacebookPackage(app.getReactNativeHost()));

    // Adds the Facebook application id to the meta-data in Robolectric's stored package info for
    // this app.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
        .applicationInfo.metaData.putString("com.facebook.sdk.ApplicationId", "1234");
    // getPackages is invoked afresh, so the list is rebuilt and must now include FBSDKPackage; the
    // instance manager built earlier plays no part.
    assertTrue(hasFacebookPackage(app.getReactNativeHost()));
  }

  private static boolean hasFacebookPackage(ReactNativeHost host) throws Exception {
    // getPackages is protected, so it is looked up on its declaring class and made accessible;
    // invoke still dispatches to the app's override.
    Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
    getPackages.setAccessible(true);
    List<?> packages = (List<?>) getPackages.invoke(host);
    // Every call also checks that exactly three of the app's own .Modules. packages are present,
    // whatever the meta-data says.
    assertEquals(3, packages.stream().filter(p -> p.getClass().getName().contains(".Modules.")).count());
    return packages.stream().anyMatch(p -> p instanceof FBSDKPackage);
  }

  /** The app as built with an empty Emarsys merchant id. */
  public static class NoMerchantApplication extends TestMainApplication {
    @Override
    public Resources getResources() {
      Resources resources = super.getResources();
      // Context.getString reads through getResources, so this wrapper makes
      // getString(R.string.emarsys_merchant_id) give an empty string while every other id passes
      // through unchanged.
      return new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
        @Override
        public String getString(int id) {
          return id == R.string.emarsys_merchant_id ? "" : super.getString(id);
        }
      };
    }
  }
}
