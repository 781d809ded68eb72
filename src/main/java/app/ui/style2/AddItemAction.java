package app.ui.style2;

import java.util.ArrayList;

/**
 * Appends the item to the end of the selection and pushes the new id order back to the adapter.
 */
public final class AddItemAction extends kg.k_2 implements jg.a_2 {
  public final CardListAdapter owner;
  
  public final HolderItem item;
  
  public AddItemAction(CardListAdapter paramCardListAdapter, HolderItem paramHolderItem) {
    super(0);
    this.owner = paramCardListAdapter;
    this.item = paramHolderItem;
  }
  
  @Override
  public final Object c() {
    HolderItem holderItem = this.item;
    kg.j_2.e(holderItem, "item");
    ArrayList<HolderItem> obj = yf.p_2.J0(this.owner.getSelectedItems());
    // A duplicate add is ignored, so each id appears at most once in the selection.
    if (!obj.contains(holderItem)) {
      obj.add(holderItem);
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
