/*
 * Builds the screen's view binding by finding the activity's root view and binding it to the
 * round-widget layout. The delegate in RoundWidgetConfigActivity calls it on the first access
 * through getBinding.
 */
package app.ui.roundselect;

import com.weather.nold.databinding.ActivityAppwidgetRoundBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
   public BindingFactory() {
      super(1);
   }

   @Override
   public final Object invoke(Object p1) {
      androidx.activity.ComponentActivity activity = (androidx.activity.ComponentActivity)p1;
      Intrinsics.checkNotNullParameter(activity, "activity");
      return ActivityAppwidgetRoundBinding.bind(by.kirich1409.viewbindingdelegate.internal.UtilsKt.findRootView(activity));
   }
}
