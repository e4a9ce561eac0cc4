/*
 * Shows a full-screen, non-cancelable splash dialog built from a phone or tablet layout, chosen by
 * the SGApplicationInfosUtil flag, and fills up to ten numbered image layers from matching
 * drawables. All state is static: one dialog, a weak reference to the last activity passed to
 * show, and a lock around dialog creation, dismissal and bitmap placement. show and hide run their
 * work on the UI thread. Each layer's bitmap is scaled after its view is laid out, and is skipped
 * if hide has already cleared the dialog.
 */
package com.telbero.android.app12251.Modules.SplashScreenModule;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.telbero.android.app12251.R;
import com.telbero.android.app12251.SGApplicationInfosUtil;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

public class SplashScreen {
    /**
     * Highest layer number probed. Layers without a drawable or a matching view are skipped.
     */
    private static int MAXIMUM_UNIFIED_LAUNCH_SCREEN_LAYERS = 10;
    private static Dialog dialog;
    /**
     * Weak, so hide(null) can reach the last activity given to show without keeping that activity
     * alive.
     */
    private static WeakReference<Activity> weakActivityReference;
    private static final Object lock = new Object();

    public static void show(final Activity activity) {
        weakActivityReference = new WeakReference<>(activity);

        // The activity reference above is updated even when this early return is taken.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        activity.runOnUiThread(
            () -> {
                synchronized (lock) {
                    // Checked on the UI thread, because the activity may have started finishing
                    // since show was called.
                    if (activity.isFinishing()) {
                        return;
                    }

                    // Builds the dialog only if none exists, so repeated show calls reuse it.
                    init(activity);

                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            });
    }

    public static void hide(Activity activity) {
        // A null activity, which getCurrentActivity can return in SplashScreenModule, falls back
        // to the one recorded by the last show.
        if (activity == null) {
            if (weakActivityReference == null) return;
            activity = weakActivityReference.get();
        }

        if (activity == null || dialog == null) return;

        final Activity hidingActivity = activity;
        activity.runOnUiThread(
            () -> {
                synchronized (lock) {
                    if (!dialog.isShowing()) return;

                    // Dismiss is called on a live activity, or while the dialog's window is still
                    // attached, as it is during the activity's onDestroy. The reference is dropped
                    // either way.
                    if (!hidingActivity.isFinishing() && !hidingActivity.isDestroyed()
                        || dialog.getWindow().getDecorView().isAttachedToWindow()) {
                        dialog.dismiss();
                    }

                    // Cleared even when dismiss is skipped, so the next show builds a new dialog
                    // and pending layer scaling sees null and stops.
                    dialog = null;
                }
            });
    }

    private static void init(final Activity activity) {
        if (dialog != null) return;

        dialog = new Dialog(activity, R.style.SplashScreen_Fullscreen);
        dialog.setContentView(getUnifiedLaunchScreenLayout());
        // Not cancelable, so the back key can't close it; hide is the way to remove it.
        dialog.setCancelable(false);

        drawUnifiedLaunchScreenLayers(activity);
    }

    private static void drawUnifiedLaunchScreenLayers(Activity activity) {
        for (int i = 1; i <= MAXIMUM_UNIFIED_LAUNCH_SCREEN_LAYERS; i++) {
            drawUnifiedLaunchScreenLayerImage(activity, i);
        }
    }

    private static void drawUnifiedLaunchScreenLayerImage(
        Activity activity, int currentUnifiedLaunchScreenLayer) {
        // Example: on a phone, layer 2 looks up "@drawable/sg_unified_launch_screen_2", and on a
        // tablet "@drawable/sg_unified_launch_screen_tablet_2". The name includes its type, so the
        // type argument is null.
        int imageResourceId =
            activity
                .getBaseContext()
                .getResources()
                .getIdentifier(
                    "@drawable/"
                        + getUnifiedLaunchScreenImageName()
                        + "_"
                        + currentUnifiedLaunchScreenLayer,
                    null,
                    activity.getBaseContext().getPackageName());
        // getIdentifier returns 0 when no such resource exists.
        if (imageResourceId == 0) {
            return;
        }

        ImageView unifiedLaunchScreenImage =
            dialog.findViewById(getResourceIdentifierForUnifiedLaunchScreen(currentUnifiedLaunchScreenLayer));
        if (unifiedLaunchScreenImage == null) {
            return;
        }

        // Posted so width and height are read after layout. Before layout they can be 0, leaving
        // the scaling math nothing to work from.
        unifiedLaunchScreenImage.post(
            () -> {
                // Once laid out, a covering (centerCrop) layer fills the view; others fit it.
                if (unifiedLaunchScreenImage.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                    scaleImageFill(unifiedLaunchScreenImage.getWidth(), unifiedLaunchScreenImage.getHeight(), imageResourceId, unifiedLaunchScreenImage);
                } else {
                    scaleImageFit(unifiedLaunchScreenImage.getWidth(), unifiedLaunchScreenImage.getHeight(), imageResourceId, unifiedLaunchScreenImage);
                }
            });
    }

    private static int getResourceIdentifierForUnifiedLaunchScreen(
        int currentUnifiedLaunchScreenLayer) {
        String layerIdPrefix =
            getUnifiedLaunchScreenLayersName(getUnifiedLaunchScreenLayout());
        // Example: on a tablet, layer 3 resolves the id named UnifiedLaunchScreenTabletLayer3,
        // matching the layout init set as content.
        return dialog.getContext().getResources().getIdentifier(
            layerIdPrefix + currentUnifiedLaunchScreenLayer,
            "id",
            dialog.getContext().getPackageName());
    }

    /**
     * scale image down/up to fit screen aspect ratio
     */
    private static void scaleImageFit(
        int maxImageWidth, int maxImageHeight, int imageResourceId, ImageView imageViewer) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at the drawable's stored pixel size, without density scaling or subsampling, so
        // the math below uses real pixels.
        options.inScaled = false;
        options.inSampleSize = 1;

        synchronized (lock) {
            // hide may have cleared the dialog before this posted work ran; if so, nothing is
            // decoded.
            if (dialog == null) {
                return;
            }

            SoftReference<Bitmap> bitmap =
                new SoftReference<>(BitmapFactory.decodeResource(dialog.getContext().getResources(), imageResourceId, options));

            float scale;
            int imageWidth = bitmap.get().getWidth();
            int imageHeight = bitmap.get().getHeight();

            // Example: a 1000x2000 image in a 500x1000 view is taller, so the scale is 500/1000 =
            // 0.5, giving 500x1000. A 200x400 image in the same view uses 1000/400 = 2.5, also
            // giving 500x1000.
            if (imageHeight > maxImageHeight) {
                scale = maxImageWidth / (float) imageWidth;
            } else {
                scale = maxImageHeight / (float) imageHeight;
            }

            int newImageWidth = Math.round(imageWidth * scale);
            int newImageHeight = Math.round(imageHeight * scale);

            SoftReference<Bitmap> resized =
                new SoftReference<>(Bitmap.createScaledBitmap(bitmap.get(), newImageWidth, newImageHeight, true));

            imageViewer.setImageBitmap(resized.get());
        }
    }

    /**
     * scale image down/up to completely fill screen
     */
    private static void scaleImageFill(
        int maxImageWidth, int maxImageHeight, int imageResourceId, ImageView imageViewer) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inSampleSize = 1;

        synchronized (lock) {
            if (dialog == null) {
                return;
            }

            SoftReference<Bitmap> bitmap =
                new SoftReference<>(BitmapFactory.decodeResource(dialog.getContext().getResources(), imageResourceId, options));

            int imageWidth = bitmap.get().getWidth();
            int imageHeight = bitmap.get().getHeight();

            // Example: a 1000x1000 image in a 500x1000 view gives factors 2 and 1. The smaller, 1,
            // keeps it at 1000x1000, twice the view's width and exactly its height.
            float wScaleFactor = (float) imageWidth / maxImageWidth;
            float hScaleFactor = (float) imageHeight / maxImageHeight;
            float scaleFactor = Math.min(wScaleFactor, hScaleFactor);

            // Dividing by the smaller ratio makes both sides at least the view's, up or down.
            int newImageWidth = Math.round(imageWidth / scaleFactor);
            int newImageHeight = Math.round(imageHeight / scaleFactor);

            SoftReference<Bitmap> resized =
                new SoftReference<>(Bitmap.createScaledBitmap(bitmap.get(), newImageWidth, newImageHeight, true));

            imageViewer.setImageBitmap(resized.get());
        }
    }

    private static int getUnifiedLaunchScreenLayout() {
        if (SGApplicationInfosUtil.isIsTabletApp()) {
            // Reads the shared flag at call time, which MainActivity sets before calling show.
            return R.layout.unified_launch_screen_tablet;
        } else {
            return R.layout.unified_splash_screen;
        }
    }

    private static String getUnifiedLaunchScreenLayersName(int resourceLayout) {
        if (resourceLayout == R.layout.unified_launch_screen_tablet) {
            return "UnifiedLaunchScreenTabletLayer";
        } else {
            return "UnifiedLaunchScreenLayer";
        }
    }

    private static String getUnifiedLaunchScreenImageName() {
        // Reads the same flag as getUnifiedLaunchScreenLayout, so drawable names and layout ids
        // stay on the same variant.
        if (SGApplicationInfosUtil.isIsTabletApp()) {
            return "sg_unified_launch_screen_tablet";
        } else {
            return "sg_unified_launch_screen";
        }
    }
}
