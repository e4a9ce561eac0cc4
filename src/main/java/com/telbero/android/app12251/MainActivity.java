package com.telbero.android.app12251;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.facebook.react.ReactActivity;
import com.telbero.android.app12251.Modules.SplashScreenModule.SplashScreen;

/**
 * Hosts the React root; orientation is fixed here in code instead of by configuration changes.
 */
public class MainActivity extends ReactActivity {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "ReactNativeEngage";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // changes the orientation based on the inches calculated for either landscape or portrait orientation based on current screen
    setOrientation();
    SplashScreen.show(this);
  }


  @Override
  protected void onDestroy() {
    // The dialog reference is cleared even when this activity is already finishing, so a later
    // show builds a new dialog.
    super.onDestroy();
    SplashScreen.hide(this);
  }


  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // Metrics may differ after a configuration change, so the tablet flag and orientation are
    // computed again.
    super.onConfigurationChanged(newConfig);
    // changes the orientation based on the inches calculated for either landscape or portrait orientation based on current screen
    setOrientation();
  }

  /**
   * Sets orientation app. based on current screen
   */
  private void setOrientation() {
      // Get screenSize in inches
      DisplayMetrics dm = new DisplayMetrics();
      // Diagonal in inches, e.g. 1080x1920 px at 420 dpi: sqrt(2.57² + 4.57²) ≈ 5.25, so portrait;
      // 1600x2560 at 320 dpi gives sqrt(5² + 8²) ≈ 9.43.
      getWindowManager().getDefaultDisplay().getMetrics(dm);
      double x = Math.pow((double) dm.widthPixels / dm.xdpi, 2);
      double y = Math.pow((double) dm.heightPixels / dm.ydpi, 2);
      double screenInches = Math.sqrt(x + y);
      // Landscape only when the build is a tablet app and the diagonal is above 6.9 inches; every
      // other case is portrait. This overwrites the flag set in MainApplication.
      boolean isTabletApp = getResources().getBoolean(R.bool.isTabletApp);
      // change orientation based on isDeviceATablet and isTabletApp
      if (screenInches > 6.9 || !isTabletApp){
        if (isTabletApp && screenInches > 6.9){
          SGApplicationInfosUtil.setIsTabletApp(true);
          setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
          SGApplicationInfosUtil.setIsTabletApp(false);
          setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
      } else{
        SGApplicationInfosUtil.setIsTabletApp(false);
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }
    }
}
