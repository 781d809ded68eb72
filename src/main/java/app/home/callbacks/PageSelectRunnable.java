/*
 * A runnable that captures a fragment and a key. When it runs, it looks the key up with
 * indexOfCity and moves the ViewPager there without animation.
 */
package app.home.callbacks;

import androidx.viewpager.widget.ViewPager;

/**
 * Turns the home pager to the page of a location key; HomeFragment.scheduleUpdate posts it 100 ms
 * after the last key change, so a burst of changes turns the pager once. A key without a page
 * leaves the pager where it is.
 */
public final class PageSelectRunnable implements Runnable {
    public final HomeFragment fragment;
    public final String locationKey;

    public PageSelectRunnable(HomeFragment fragment, String locationKey) {
        this.fragment = fragment;
        this.locationKey = locationKey;
    }

    @Override
    public final void run() {
        HomeFragment home = this.fragment;
        // A delayed post that runs after the view was destroyed stops here, before the binding is
        // touched.
        if (home.getView() == null) {
            return;
        }
        int index = home.indexOfCity(this.locationKey);
        ViewPager viewPager = home.getBinding().viewPager;
        // A negative index means the key has no page. The second check skips a redundant jump: for
        // index 2 while page 2 is showing, nothing happens.
        if (index >= 0 && index != viewPager.getCurrentItem()) {
            viewPager.setCurrentItem(index, false);
        }
    }
}
