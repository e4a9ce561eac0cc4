// Stand-in for React Native's ReactApplication: the JS engine of the served runtime cannot load on the JVM.
package com.facebook.react;

public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
