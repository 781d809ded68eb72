/*
 * Adds one item to an adapter's selection when invoked as a no-argument function. It copies the
 * current selected items, appends the item if it is absent, and passes the resulting ids back
 * through setSelectedIds.
 */
package app.ui.style2;

import java.util.ArrayList;
import java.util.List;

public final class AddItemAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final CardListAdapter owner;
  
  public final HolderItem item;
  
  public AddItemAction(CardListAdapter paramCardListAdapter, HolderItem paramHolderItem) {
    super(0);
    this.owner = paramCardListAdapter;
    this.item = paramHolderItem;
  }
  
  @Override
  public final Object invoke() {
    HolderItem holderItem = this.item;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(holderItem, "item");
    List<HolderItem> obj = kotlin.collections.CollectionsKt.toMutableList(this.owner.getSelectedItems());
    // contains uses HolderItem.equals, so an item equal in every field counts as already selected;
    // the selection is then left untouched and setSelectedIds is not called.
    if (!obj.contains(holderItem)) {
      obj.add(holderItem);
      ArrayList arrayList = new ArrayList(obj.size());
      for (HolderItem holderItem1 : obj) {
        Integer integer = Integer.valueOf(holderItem1.id);
        arrayList.add(integer);
      } 
      this.owner.setSelectedIds(arrayList);
    } 
    return kotlin.Unit.INSTANCE;
  }
}
