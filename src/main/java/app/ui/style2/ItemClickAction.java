/*
 * No-argument function that forwards one item to the adapter's itemClickListener when invoked, and
 * does nothing when no listener is set.
 */
package app.ui.style2;

import app.util.Observer;

public final class ItemClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final CardListAdapter owner;
  
  public final HolderItem item;
  
  public ItemClickAction(CardListAdapter paramCardListAdapter, HolderItem paramHolderItem) {
    super(0);
    this.owner = paramCardListAdapter;
    this.item = paramHolderItem;
  }
  
  @Override
  public final Object invoke() {
    // The listener is read at call time, so one set after this action was created is still used.
    Observer observer = this.owner.itemClickListener;
    if (observer != null) {
      HolderItem holderItem = this.item;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(holderItem, "item");
      observer.accept(holderItem);
    } 
    return kotlin.Unit.INSTANCE;
  }
}
