// Stand-in for the Emarsys SDK's EmarsysConfig and its Builder.
package com.emarsys.config;

import android.app.Application;

public class EmarsysConfig {
  public final Application application;
  public final String applicationCode;
  public final String merchantId;
  public final boolean verboseConsoleLoggingEnabled;

  private EmarsysConfig(Builder builder) {
    application = builder.application;
    applicationCode = builder.applicationCode;
    merchantId = builder.merchantId;
    verboseConsoleLoggingEnabled = builder.verboseConsoleLoggingEnabled;
  }

  public static class Builder {
    private Application application;
    private String applicationCode;
    private String merchantId;
    private boolean verboseConsoleLoggingEnabled;

    public Builder application(Application application) {
      this.application = application;
      return this;
    }

    public Builder applicationCode(String applicationCode) {
      this.applicationCode = applicationCode;
      return this;
    }

    public Builder merchantId(String merchantId) {
      this.merchantId = merchantId;
      return this;
    }

    public Builder enableVerboseConsoleLogging() {
      verboseConsoleLoggingEnabled = true;
      return this;
    }

    public EmarsysConfig build() {
      return new EmarsysConfig(this);
    }
  }
}
