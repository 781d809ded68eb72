package app.widgetconfig;

import com.weather.nold.databinding.ActivityAppwidgetImgBinding;

import app.tasks.j_2;

import jg.l_2;

import kg.k_2;

/**
 * Builds the view binding from the activity's root view, giving the value that getBinding returns.
 */
public final class AppWidgetImageActivity$ActivityBinder extends k_2 implements l_2 {

    public AppWidgetImageActivity$ActivityBinder() {
        super(1);
    }

    @Override // jg.l_2
    public final Object invoke(Object obj) {
        j_2 activity = (j_2) obj;
        kg.j_2.f(activity, "activity");
        return ActivityAppwidgetImgBinding.bind(l3.a_2.a(activity));
    }
}
