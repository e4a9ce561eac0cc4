/*
 * Sets up the React Native host, which loads the "index" bundle with Hermes, no developer support
 * and the old architecture. The host builds its package list from autolinked packages plus three
 * local module packages. That list is then filtered so the Facebook SDK package stays only when
 * the manifest has a Facebook application id. onCreate loads native libraries, ties WebView
 * debugging to the debuggable flag, and records in SGApplicationInfosUtil whether the tablet
 * layout applies. It also sets up Emarsys when the merchant id resource is not empty.
 */
package com.telbero.android.app12251;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.webkit.WebView;

import com.emarsys.Emarsys;
import com.emarsys.config.EmarsysConfig;
import com.emarsys.rnwrapper.RNEmarsysEventHandler;
import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.facebook.soloader.SoLoader;
import com.telbero.android.app12251.Modules.PayPalRiskCheckModule.PayPalRiskCheckModulePackage;
import com.telbero.android.app12251.Modules.SharpmindCardLinkModule.SharpmindCardLinkModulePackage;
import com.telbero.android.app12251.Modules.SplashScreenModule.SplashScreenModulePackage;

import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  /**
   * Created once with the application and handed out by getReactNativeHost, so every caller shares
   * this host and its instance manager.
   */
  private final ReactNativeHost mReactNativeHost =
      new DefaultReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
          @SuppressWarnings("UnnecessaryLocalVariable")
          List<ReactPackage> packages = new PackageList(this).getPackages();
          // Packages that cannot be autolinked yet are added manually here
          packages.add(new SplashScreenModulePackage());
          packages.add(new PayPalRiskCheckModulePackage());
          packages.add(new SharpmindCardLinkModulePackage());
          return removeUnusedPackages(packages);
        }

        // Returns the same list, with at most one entry removed. If the app's package info can't
        // be read, or its manifest meta-data holds a com.facebook.sdk.ApplicationId string, the
        // list comes back untouched. Otherwise the loop finds the FBSDKPackage entry by class
        // name, keeping the last match, and removes it.
        private List<ReactPackage> removeUnusedPackages(List<ReactPackage> packages) {
          ReactPackage facebookSdkPackageToBeRemoved = null;
          Context baseContext = getApplication().getBaseContext();

          ApplicationInfo applicationInfo;
          try {
            applicationInfo = baseContext.getPackageManager().getApplicationInfo(getApplication().getPackageName(), PackageManager.GET_META_DATA);
          } catch (PackageManager.NameNotFoundException e) {
            return packages;
          }
          
          if (applicationInfo.metaData.getString("com.facebook.sdk.ApplicationId") != null) {
            return packages;
          }

          // Comparing the class name as a string needs no import of the Facebook SDK class.
          for (ReactPackage entry : packages) {
            if (entry.getClass().getName().equals("com.facebook.reactnative.androidsdk.FBSDKPackage")) {
              facebookSdkPackageToBeRemoved = entry;
            }
          }
          packages.remove(facebookSdkPackageToBeRemoved);
          return packages;
        }

        @Override
        protected String getJSMainModuleName() {
          return "index";
        }

        @Override
        public boolean getUseDeveloperSupport() {
          return false;
        }

        @Override
        protected Boolean isHermesEnabled() {
            return true;
        }

        @Override
        protected boolean isNewArchEnabled() {
          return false;
        }
      };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // SoLoader is initialized before the instance manager is requested on the next line, since
    // React Native loads its native code through it.
    SoLoader.init(this, /* native exopackage */ false);
    initializeFlipper(this, getReactNativeHost().getReactInstanceManager());
    // Web content can be inspected from an attached debugger in debuggable builds only.
    WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    // Sets the first tablet flag. MainActivity's setOrientation later overwrites it from the
    // screen diagonal, before the splash screen is shown.
    evalTabletApp();
    String emarsysMerchantId = getResources().getString(R.string.emarsys_merchant_id);
    String emarsysApplicationCode = getResources().getString(R.string.emarsys_application_code);
    // Emarsys setup and its React Native event handler registration happen together, only when the
    // merchant id resource is not empty.
    if (!emarsysMerchantId.equals("")) {
      EmarsysConfig config = new EmarsysConfig.Builder()
        .application(this)
        .applicationCode(emarsysApplicationCode)
        .merchantId(emarsysMerchantId)
        .enableVerboseConsoleLogging()
        .build();

      Emarsys.setup(config);
      RNEmarsysEventHandler.getInstance().setEventHandlers();
    }
  }

    /**
     * Sets isTabletApp in SGApplicationInfosUtil from the tablet flag and the screen size
     */
    private void evalTabletApp(){
      // Only large and xlarge screens count when the tablet flag is set.
      if(getResources().getBoolean(R.bool.isTabletApp) && (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE){
        // Example: with isTabletApp true, a large (3) or xlarge (4) size class sets true and a
        // normal (2) one sets false. With the flag false, any screen sets false.
        SGApplicationInfosUtil.setIsTabletApp(true);
      } else{
        SGApplicationInfosUtil.setIsTabletApp(false);
      }
    }

  private static void initializeFlipper(
      Context context, ReactInstanceManager reactInstanceManager) {
  }
}
