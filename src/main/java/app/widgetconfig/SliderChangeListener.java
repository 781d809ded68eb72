/*
 * Slider listener that turns the slider's percent value into the activity's alpha fraction and
 * refreshes the label and preview.
 */
package app.widgetconfig;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeListener implements Slider.OnChangeListener {

    public final AppWidgetImageActivity activity;

    public SliderChangeListener(AppWidgetImageActivity appWidgetImageActivity) {
        this.activity = appWidgetImageActivity;
    }

    @Override // Slider.OnChangeListener
    public final void onValueChange(Slider obj, float f, boolean z) {
        Slider slider = obj;
        AppWidgetImageActivity appWidgetImageActivity = this.activity;
        Intrinsics.checkNotNullParameter(appWidgetImageActivity, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        // Only changes made by the user update alpha; for example, dragging to 40 sets alpha to
        // 0.4.
        if (z) {
            appWidgetImageActivity.alpha = f / 100.0f;
            appWidgetImageActivity.updateAlphaLabel();
        }
    }

}
