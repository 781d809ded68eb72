/*
 * Removes one item from the adapter's selection when invoked. It copies the selected items,
 * removes the first entry equal to the item in every field, and sends the remaining ids to
 * setSelectedIds.
 */
package app.ui.style2;

import java.util.ArrayList;
import java.util.List;

public final class RemoveItemAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final CardListAdapter owner;
  
  public final HolderItem item;
  
  public RemoveItemAction(CardListAdapter paramCardListAdapter, HolderItem paramHolderItem) {
    super(0);
    this.owner = paramCardListAdapter;
    this.item = paramHolderItem;
  }
  
  @Override
  public final Object invoke() {
    HolderItem holderItem = this.item;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(holderItem, "item");
    List<HolderItem> obj = kotlin.collections.CollectionsKt.toMutableList(this.owner.getSelectedItems());
    // If no equal item is selected, remove returns false and the selection stays as it was.
    if (obj.remove(holderItem)) {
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
