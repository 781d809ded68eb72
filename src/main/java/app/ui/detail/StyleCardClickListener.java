/*
 * Click action for a style card: it marks the bean's type as selected in StyleAdapter, refreshes
 * the selection, then tells the selectionState observer.
 */
package app.ui.detail;

import com.weather.nold.bean.UIStyleBean;

import app.util.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StyleCardClickListener extends Lambda implements Function0 {
   public final UIStyleBean bean;
   public final StyleAdapter adapter;

   public StyleCardClickListener(StyleAdapter adapter, UIStyleBean bean) {
      super(0);
      this.adapter = adapter;
      this.bean = bean;
   }

   public Object invoke() {
      UIStyleBean bean = this.bean;
      int type = bean.getType();
      StyleAdapter adapter = this.adapter;
      adapter.selectedType = type;
      adapter.updateSelection();
      // Notified after updateSelection so the observer sees the adapter already updated; skipped
      // when no observer is set.
      Observer<Integer> listener = adapter.selectionState;
      if (listener != null) {
         listener.accept(bean.getType());
      }

      return Unit.INSTANCE;
   }
}
