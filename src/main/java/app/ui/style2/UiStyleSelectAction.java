/*
 * Selects one UI style in a StyleOptionAdapter when invoked. It stores the style's type as
 * selected, redraws every row, then passes the style to the adapter's item helper if one is set.
 */
package app.ui.style2;

import app.util.Observer;

import com.weather.nold.bean.UIStyleBean;

public final class UiStyleSelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final StyleOptionAdapter owner;
  public final UIStyleBean style;
  
  public UiStyleSelectAction(StyleOptionAdapter paramStyleOptionAdapter, UIStyleBean paramUIStyleBean) {
    super(0);
    this.owner = paramStyleOptionAdapter;
    this.style = paramUIStyleBean;
  }
  
  @Override
  public final Object invoke() {
    // The type is stored before notifyDataSetChanged() so the redraw shows the new selection.
    this.owner.setSelectedType(this.style.getType());
    this.owner.notifyDataSetChanged();
    // The helper may be null, in which case only the adapter's selection and display change.
    Observer observer = this.owner.getItemHelper();
    if (observer != null)
      observer.accept(this.style); 
    return kotlin.Unit.INSTANCE;
  }
}
