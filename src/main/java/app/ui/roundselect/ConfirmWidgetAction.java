/*
 * Click action for the Done button, wired in onCreate; it calls addWidget, which either requests a
 * pin or saves and closes.
 */
package app.ui.roundselect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmWidgetAction extends Lambda implements Function0 {
   public final RoundWidgetConfigActivity activity;

   public ConfirmWidgetAction(RoundWidgetConfigActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      this.activity.addWidget();
      return Unit.INSTANCE;
   }
}
