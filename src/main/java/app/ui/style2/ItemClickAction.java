package app.ui.style2;

import app.util.Observer;

/**
 * Forwards a row click to the adapter's listener; with no listener the click is dropped.
 */
public final class ItemClickAction extends kg.k_2 implements jg.a_2 {
  public final CardListAdapter owner;
  
  public final HolderItem item;
  
  public ItemClickAction(CardListAdapter paramCardListAdapter, HolderItem paramHolderItem) {
    super(0);
    this.owner = paramCardListAdapter;
    this.item = paramHolderItem;
  }
  
  @Override
  public final Object c() {
    Observer observer = this.owner.itemClickListener;
    if (observer != null) {
      HolderItem holderItem = this.item;
      kg.j_2.e(holderItem, "item");
      observer.accept(holderItem);
    } 
    return xf.l_2.a;
  }
}
