/*
 * Binding factory given to the view-binding delegate: for the activity it receives, it finds the
 * root view and binds it as ActivityAppwidgetImgBinding, which getBinding then returns to the
 * configuration screen.
 */
package app.widgetconfig;

import com.weather.nold.databinding.ActivityAppwidgetImgBinding;

import androidx.activity.ComponentActivity;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AppWidgetImageActivity$ActivityBinder extends Lambda implements Function1 {

    public AppWidgetImageActivity$ActivityBinder() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ComponentActivity activity = (ComponentActivity) obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        return ActivityAppwidgetImgBinding.bind(UtilsKt.findRootView(activity));
    }
}
