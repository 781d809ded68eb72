/*
 * Backs a view pager whose pages follow a list of location keys, plus one keyless page after them.
 * getPageKey maps each position to its key, or to null for the keyless page. getItem builds the
 * fragment from that key. setPageKeys replaces the list and notifies the pager, and every item
 * reports an unknown position, so the pages are rebuilt from the new list.
 */
package app.home.callbacks;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import settings.HomeSettings;

public final class HomePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public final String tabKey;
    /**
     * Starts as an empty list. A null list is tolerated and counts as empty.
     */
    public List<String> pageKeys;

    public HomePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabKey = HomeSettings.getTabKey();
        this.pageKeys = kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public final int getCount() {
        int size;
        List<String> list = this.pageKeys;
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }
        // The keyless page is always counted: an empty list gives 1, and three keys give 4.
        return size == 0 ? 1 : 1 + size;
    }

    @Override
    public final int getItemPosition(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "object");
        // POSITION_NONE makes the pager recreate each page on notifyDataSetChanged, so no fragment
        // for a removed key remains.
        return -2;
    }

    public final String getPageKey(int i) {
        try {
            // With no keys, the only page is the keyless one.
            if (getCount() == 1) {
                return null;
            }
            // The last position has no key. For example, with keys [a, b], positions 0 and 1 map
            // to a and b, and position 2 maps to null.
            if (i == getCount() - 1) {
                return null;
            }
            List<String> list = this.pageKeys;
            kotlin.jvm.internal.Intrinsics.checkNotNull(list);
            return list.get(i);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * A keyed page is the weather page of that location (its key as the "data" argument); the
     * final page, without a key, is the page for adding a location.
     */
    @Override
    public final androidx.fragment.app.Fragment getItem(int i) {
        String key = getPageKey(i);
        if (key == null) {
            return new app.dialog.LocationListFragment();
        }
        WeatherFragment fragment = new WeatherFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("data", key);
        fragment.setArguments(args);
        return fragment;
    }

    public final void setPageKeys(List<String> list) {
        this.pageKeys = list;
        // This follows the assignment, so the pager recounts against the new list.
        notifyDataSetChanged();
    }
}
