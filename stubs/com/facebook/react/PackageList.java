// Stand-in for React Native's generated PackageList: the autolinked packages that the app names.
package com.facebook.react;

import com.facebook.reactnative.androidsdk.FBSDKPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PackageList {

  public PackageList(ReactNativeHost reactNativeHost) {
  }

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(new FBSDKPackage()));
  }
}
