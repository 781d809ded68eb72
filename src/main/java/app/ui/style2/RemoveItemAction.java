package app.ui.style2;

import java.util.ArrayList;

/**
 * Removes the item from a copy of the current selection and pushes the remaining ids back in
 * order.
 */
public final class RemoveItemAction extends kg.k_2 implements jg.a_2 {
  public final CardListAdapter owner;
  
  public final HolderItem item;
  
  public RemoveItemAction(CardListAdapter paramCardListAdapter, HolderItem paramHolderItem) {
    super(0);
    this.owner = paramCardListAdapter;
    this.item = paramHolderItem;
  }
  
  @Override
  public final Object c() {
    HolderItem holderItem = this.item;
    kg.j_2.e(holderItem, "item");
    ArrayList<HolderItem> obj = yf.p_2.J0(this.owner.getSelectedItems());
    // Nothing is written back when the item was not selected, so a repeat remove is a no-op.
    if (obj.remove(holderItem)) {
      ArrayList arrayList = new ArrayList(yf.k_2.l0(obj));
      for (HolderItem holderItem1 : obj) {
        Integer integer = Integer.valueOf(holderItem1.id);
        arrayList.add(integer);
      } 
      this.owner.setSelectedIds(arrayList);
    } 
    return xf.l_2.a;
  }
}
