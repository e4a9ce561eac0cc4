package com.telbero.android.app12251;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Robolectric's WebView drops the debugging switch; this keeps its last value. */
@Implements(WebView.class)
public class ShadowDebuggingWebView extends ShadowWebView {
  static boolean debuggingEnabled;

  @Implementation
  public static void setWebContentsDebuggingEnabled(boolean enabled) {
    debuggingEnabled = enabled;
  }
}
