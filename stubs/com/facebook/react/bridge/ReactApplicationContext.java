// Stand-in for React Native's ReactApplicationContext: wraps the application, holds the native
// modules and the resumed activity.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;
import java.util.Map;

public class ReactApplicationContext extends ContextWrapper {
  private final Map<Class<?>, NativeModule> mNativeModules = new HashMap<>();
  private Activity mCurrentActivity;

  public ReactApplicationContext(Context context) {
    super(context);
  }

  public void addNativeModule(NativeModule module) {
    mNativeModules.put(module.getClass(), module);
  }

  public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
    // Matches only the exact concrete class in this stub; React Native finds the module by its
    // registered name.
    return nativeModuleInterface.cast(mNativeModules.get(nativeModuleInterface));
  }

  public Activity getCurrentActivity() {
    return mCurrentActivity;
  }

  public void setCurrentActivity(Activity activity) {
    mCurrentActivity = activity;
  }
}
