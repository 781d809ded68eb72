/*
 * Shows a weather icon in a Lottie view, either as a static drawable or as an animation asset. The
 * icon's animated flag and the app-wide animation setting choose between them. A view tag records
 * which asset is loaded.
 */
package com.weather.nold.bean;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.forecast.R;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

public final class AppResourceKt {
    public static final void loadIcon(WeatherIconRes weatherIconRes, LottieAnimationView lottieAnimationView) {
        Intrinsics.checkNotNullParameter(weatherIconRes, "<this>");
        Intrinsics.checkNotNullParameter(lottieAnimationView, "lottieView");
        // The static path clears the asset tag, so a later animated call does not treat the old
        // animation as still loaded.
        if (!weatherIconRes.isAnimatedIcon() || !AppSettings.isAnimationEnabled()) {
            lottieAnimationView.setImageResource(weatherIconRes.getIconRes());
            lottieAnimationView.setTag(R.id.lottie_res_tag, null);
            return;
        }
        try {
            // Icon style id 4 plays at normal speed; every other style runs 20% faster.
            if (AppSettings.getIconStyleId() == 4) {
                lottieAnimationView.setSpeed(1.0f);
            } else {
                lottieAnimationView.setSpeed(1.2f);
            }
            // The view's tag holds the asset already loaded, so the same animation is not set again.
            String taggedAsset = null;
            Object tag = lottieAnimationView.getTag(R.id.lottie_res_tag);
            if (tag instanceof String) {
                taggedAsset = (String) tag;
            }
            if (!Intrinsics.areEqual(taggedAsset, weatherIconRes.getAnimAsset())) {
                // The tag is set before loading, and if setAnimation throws, the catch block
                // clears it again.
                lottieAnimationView.setTag(R.id.lottie_res_tag, weatherIconRes.getAnimAsset());
                String animAsset = weatherIconRes.getAnimAsset();
                Intrinsics.checkNotNull(animAsset);
                lottieAnimationView.setAnimation(animAsset);
            }
        } catch (Exception unused) {
            // Any failure falls back to the static drawable, so the view still shows an icon.
            lottieAnimationView.setTag(R.id.lottie_res_tag, null);
            lottieAnimationView.setImageResource(weatherIconRes.getIconRes());
        }
    }
}
