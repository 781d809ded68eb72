/*
 * Turns a numeric background-source choice into a screen launch for CustomBgSettingActivity: 0
 * opens the colour-theme screen, 1 opens the built-in background screen, and any other value opens
 * an image picker. The handler holds the activity and reads its launchers on every call, so it
 * uses whichever launchers the activity has set by then. Choices 0 and 1 go through a result
 * launcher when one is present and fall back to a plain startActivity otherwise. The picker path
 * prefers a photo picker and falls back to an ACTION_PICK gallery intent.
 */
package com.weather.nold.ui.style.theme;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.core.InterstitialAds;

import kotlin.Unit;

/**
 * Kotlin one-argument function: invoke casts its argument to Number and returns Unit on every
 * branch.
 */
public final class BackgroundSourceHandler extends Lambda implements Function1 {

    public final CustomBgSettingActivity activity;

    public BackgroundSourceHandler(CustomBgSettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (((Number) obj).intValue()) {
            case 0:
                ColorThemeSettingActivity.Companion companion = ColorThemeSettingActivity.Companion;
                ActivityResultLauncher launcher = this.activity.resultLauncher;
                companion.getClass();
                // While an interstitial ad is showing, the tap is ignored and nothing is launched.
                if (InterstitialAds.isShowing) {
                    return Unit.INSTANCE;
                }
                Intent intent = new Intent(this.activity, ColorThemeSettingActivity.class);
                // Without a launcher the screen still opens through startActivity, but no result
                // comes back through a launcher callback.
                if (launcher != null) {
                    launcher.launch(intent);
                    return Unit.INSTANCE;
                } else {
                    this.activity.startActivity(intent);
                    return Unit.INSTANCE;
                }
            // Unlike case 0, this case has no ad check, and it launches through cropLauncher when
            // that is set.
            case 1:
                BuiltInBGActivity.Companion companion2 = BuiltInBGActivity.Companion;
                ActivityResultLauncher cropLauncher = this.activity.cropLauncher;
                companion2.getClass();
                Intent builtInIntent = new Intent(this.activity, BuiltInBGActivity.class);
                if (cropLauncher != null) {
                    cropLauncher.launch(builtInIntent);
                    return Unit.INSTANCE;
                } else {
                    this.activity.startActivity(builtInIntent);
                    return Unit.INSTANCE;
                }
            // Reached for 2 and every other value, negatives included.
            default:
                CustomBgSettingActivity.Companion companion3 = CustomBgSettingActivity.Companion;
                CustomBgSettingActivity customBgSettingActivity = this.activity;
                customBgSettingActivity.getClass();
                // systemPicker ends up true on API 33 and up, or on API 30 to 32 when the SDK
                // extension version for API 30 is at least 2; below API 30 it is false.
                boolean systemPicker = true;
                int i = Build.VERSION.SDK_INT;
                if (i < 33 && (i < 30 || android.os.ext.SdkExtensions.getExtensionVersion(30) < 2)) {
                    systemPicker = false;
                }
                // Because || short-circuits, each lookup runs only when the earlier checks failed:
                // first the androidx PICK_IMAGES action, then the Play services one, each probed
                // with resolveActivity.
                boolean androidxPicker = systemPicker || (customBgSettingActivity.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112) != null);
                boolean pickerAvailable = androidxPicker || (customBgSettingActivity.getPackageManager().resolveActivity(new Intent("com.google.android.gms.provider.action.PICK_IMAGES"), 1114112) != null);
                if (pickerAvailable) {
                    ActivityResultContracts.PickVisualMedia.ImageOnly type = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    PickVisualMediaRequest input = new PickVisualMediaRequest.Builder().setMediaType(type).build();
                    customBgSettingActivity.photoPickLauncher.launch(input);
                    return Unit.INSTANCE;
                }
                // Used when no picker resolves: ACTION_PICK over the internal images content URI,
                // with the answer delivered through galleryLauncher.
                Intent intent2 = new Intent("android.intent.action.PICK", MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                customBgSettingActivity.galleryLauncher.launch(intent2);
                return Unit.INSTANCE;
        }
    }
}
