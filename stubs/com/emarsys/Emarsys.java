// Stand-in for the Emarsys SDK: keeps the config it was set up with.
package com.emarsys;

import com.emarsys.config.EmarsysConfig;

public class Emarsys {
  private static EmarsysConfig config;

  public static void setup(EmarsysConfig emarsysConfig) {
    config = emarsysConfig;
  }

  public static EmarsysConfig getConfig() {
    return config;
  }
}
