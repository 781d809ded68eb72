/*
 * Click action for a style option that records the bean's type as the adapter's selection and
 * refreshes it, without notifying selectionState.
 */
package app.ui.detail;

import com.weather.nold.bean.UIStyleBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StyleOptionClickListener extends Lambda implements Function0 {
   public final UIStyleBean bean;
   public final StyleAdapter adapter;

   public StyleOptionClickListener(StyleAdapter adapter, UIStyleBean bean) {
      super(0);
      this.adapter = adapter;
      this.bean = bean;
   }

   public Object invoke() {
      int type = this.bean.getType();
      StyleAdapter adapter = this.adapter;
      adapter.selectedType = type;
      adapter.updateSelection();

      // Unit is returned because Function0 must yield a value.
      return Unit.INSTANCE;
   }
}
