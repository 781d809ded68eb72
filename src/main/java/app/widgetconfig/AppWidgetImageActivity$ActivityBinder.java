package app.widgetconfig;

import com.weather.nold.databinding.ActivityAppwidgetImgBinding;

import app.tasks.j_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the view binding from the activity's root view, giving the value that getBinding returns.
 */
public final class AppWidgetImageActivity$ActivityBinder extends Lambda implements Function1 {

    public AppWidgetImageActivity$ActivityBinder() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        j_2 activity = (j_2) obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        return ActivityAppwidgetImgBinding.bind(l3.a_2.a(activity));
    }
}
