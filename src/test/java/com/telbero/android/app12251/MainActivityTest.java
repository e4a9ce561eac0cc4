/*
 * Robolectric tests of MainActivity's start-up. They check the requested orientation and tablet
 * flag on phone and tablet screens, the splash dialog and its drawn image layers, and how the
 * splash reacts to back, hide, configuration changes and destroy. launch drives the activity to
 * resumed and drains the main looper, so the dialog is showing before any check; ModulesTest
 * reuses it. Splash state is read through ShadowDialog.getLatestDialog, the most recently shown
 * dialog.
 */
package com.telbero.android.app12251;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.telbero.android.app12251.Modules.SplashScreenModule.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  static ActivityController<MainActivity> launch() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    // Idling runs everything posted to the main looper during setup, so assertions see the settled
    // state rather than pending work.
    shadowOf(Looper.getMainLooper()).idle();
    return controller;
  }

  private static Bitmap layerBitmap(Dialog dialog, String viewName) {
    // The id is looked up by name at runtime. An unknown name gives 0, findViewById returns null
    // and the chained call throws. A layer whose drawable is not a BitmapDrawable throws
    // ClassCastException.
    int id = dialog.getContext().getResources().getIdentifier(viewName, "id", dialog.getContext().getPackageName());
    return ((BitmapDrawable) ((ImageView) dialog.findViewById(id)).getDrawable()).getBitmap();
  }

  @Test
  public void phoneScreenIsPortraitWithPhoneSplashLayersDrawn() {
    MainActivity activity = launch().get();
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    assertFalse(SGApplicationInfosUtil.isIsTabletApp());

    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    ImageView background = dialog.findViewById(R.id.UnifiedLaunchScreenLayer1);
    Bitmap backgroundBitmap = layerBitmap(dialog, "UnifiedLaunchScreenLayer1");
    // The background's bitmap must be at least as large as its view in both directions, so it
    // covers the whole view.
    assertTrue(backgroundBitmap.getWidth() >= background.getWidth());
    assertTrue(backgroundBitmap.getHeight() >= background.getHeight());
    // Fit: a 24x24 image lower than the view is scaled to the view's height.
    ImageView logo = dialog.findViewById(R.id.UnifiedLaunchScreenLayer2);
    Bitmap logoBitmap = layerBitmap(dialog, "UnifiedLaunchScreenLayer2");
    // The bitmap itself is compared, so the logo must have been drawn at that size, not just
    // scaled on screen; for a view 200 pixels high both bitmap sides must be 200.
    assertEquals(logo.getHeight(), logoBitmap.getHeight());
    assertEquals(logo.getHeight(), logoBitmap.getWidth());
  }

  @Test
  @Config(qualifiers = "xlarge-land")
  public void tabletScreenIsLandscapeWithTabletSplashLayersDrawn() {
    MainActivity activity = launch().get();
    // An xlarge landscape screen must lead to a landscape request and a true tablet flag.
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    assertTrue(SGApplicationInfosUtil.isIsTabletApp());

    Dialog dialog = ShadowDialog.getLatestDialog();
    // Only presence is checked: the tablet layers have their own view ids, looked up by name.
    assertNotNull(layerBitmap(dialog, "UnifiedLaunchScreenTabletLayer1"));
    assertNotNull(layerBitmap(dialog, "UnifiedLaunchScreenTabletLayer2"));
  }

  @Test
  public void configurationChangeComputesOrientationAgain() {
    ActivityController<MainActivity> controller = launch();
    MainActivity activity = controller.get();
    // After the qualifiers change, assertSame shows the activity is kept rather than recreated, so
    // the new orientation must come from handling the change in place.
    RuntimeEnvironment.setQualifiers("xlarge-land");
    controller.configurationChange();
    assertSame(activity, controller.get());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    assertTrue(SGApplicationInfosUtil.isIsTabletApp());
  }

  @Test
  public void splashStaysOnBackAndHideNullDismissesIt() {
    launch();
    Dialog dialog = ShadowDialog.getLatestDialog();
    // A back press delivered straight to the dialog must leave it showing.
    dialog.onBackPressed();
    assertTrue(dialog.isShowing());

    // hide accepts a null activity and still dismisses the showing dialog.
    SplashScreen.hide(null);
    assertFalse(dialog.isShowing());
  }

  @Test
  public void destroyClearsSplashSoNextLaunchBuildsNewDialog() {
    // Destroying the first activity must clear the splash state, so that the second launch shows a
    // new dialog rather than the old one.
    launch().destroy();
    Dialog first = ShadowDialog.getLatestDialog();
    launch();
    assertNotSame(first, ShadowDialog.getLatestDialog());
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }
}
