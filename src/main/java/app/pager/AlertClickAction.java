/*
 * No-argument Kotlin callback bound to one alert and its adapter; invoking it hands the alert to
 * the adapter's onItemClick listener, if one is set, and always returns Unit.
 */
package app.pager;

import com.weather.nold.api.alerts.AlertBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlertClickAction extends Lambda<Unit> implements Function0<Unit> {
   public final AlertBean alert;
   public final AlertAdapter owner;

   public AlertClickAction(AlertAdapter owner, AlertBean alert) {
      super(0);
      this.owner = owner;
      this.alert = alert;
   }

   @Override
   public final Unit invoke() {
      // The listener is read at call time, so one set after this object was built still fires.
      Function1 onItemClick = this.owner.getOnItemClick();
      if (onItemClick != null) {
         AlertBean item = this.alert;
         onItemClick.invoke(item);
      }

      return Unit.INSTANCE;
   }
}
