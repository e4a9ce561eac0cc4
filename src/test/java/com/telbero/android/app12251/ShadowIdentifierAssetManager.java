/*
 * Replaces AssetManager's native identifier lookup on SDK 34 and up with one that drops a single
 * leading '@' from the name, then defers to ShadowArscAssetManager10's lookup with type and
 * package unchanged.
 */
package com.telbero.android.app12251;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * A device skips the leading '@' of "@drawable/name" in getIdentifier, Robolectric's
 * port does not.
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class ShadowIdentifierAssetManager extends ShadowArscAssetManager14 {

  @Implementation(minSdk = 34)
  protected static int nativeGetResourceIdentifier(long ptr, String name, String defType, String defPackage) {
    // Only one '@' is removed: "@drawable/logo" becomes "drawable/logo", and names without one
    // pass through as given.
    return ShadowArscAssetManager10.nativeGetResourceIdentifier(
        ptr, name.startsWith("@") ? name.substring(1) : name, defType, defPackage);
  }
}
