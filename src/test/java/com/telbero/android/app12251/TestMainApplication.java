package com.telbero.android.app12251;

import com.emarsys.Emarsys;
import com.emarsys.rnwrapper.RNEmarsysEventHandler;
import com.telbero.android.app12251.Modules.SplashScreenModule.SplashScreen;

import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric starts this in place of MainApplication. A device sets the native library folder on
 * install; and each start begins, as a new process would, with no SDK set up and no splash dialog.
 */
public class TestMainApplication extends MainApplication {

  @Override
  public void onCreate() {
    getApplicationInfo().nativeLibraryDir = getFilesDir().getPath();
    Emarsys.setup(null);
    RNEmarsysEventHandler.getInstance().eventHandlersSet = false;
    ReflectionHelpers.setStaticField(SplashScreen.class, "dialog", null);
    super.onCreate();
  }
}
