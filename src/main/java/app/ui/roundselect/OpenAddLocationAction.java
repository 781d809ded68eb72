/*
 * Click action for the location button. It opens the add-location screen for the activity's
 * current widget id and passes addWidgetLauncher, so the result returns to the callback registered
 * in the activity's constructor.
 */
package app.ui.roundselect;

import com.weather.nold.ui.appwidget.WidgetAddLocationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAddLocationAction extends Lambda implements Function0 {
   public final RoundWidgetConfigActivity activity;

   public OpenAddLocationAction(RoundWidgetConfigActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      RoundWidgetConfigActivity activity = this.activity;
      int widgetId = activity.widgetId;
      WidgetAddLocationActivity.Companion.start(activity, widgetId, activity.addWidgetLauncher);
      return Unit.INSTANCE;
   }
}
