/*
 * Supplies the five pages of a ViewPager2 tab strip. Each page is a newly instantiated style
 * fragment chosen by its position, and any reflective construction failure is rethrown unchanged.
 */
package app.base;

import androidx.fragment.app.Fragment;

import com.weather.nold.ui.style.icon.IconsFragment;
import com.weather.nold.ui.style.theme.StyleBackgroundFragment2;

import app.ui.notifystyle.StyleNotificationFragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.style2.UISettingFragment;

import app.ui.style.StyleWidgetsFragment;

public final class FragmentTabAdapter extends FragmentStateAdapter {

    public FragmentTabAdapter(Fragment fragment) {
        // Uses the host fragment's child manager and lifecycle, so the pages belong to that
        // fragment rather than to the activity.
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    @Override
    public final Fragment createFragment(int position) {
        try {
            Fragment fragment;
            // Position 0 is UI settings, 1 background, 2 icons, 3 notification style and 4
            // widgets. Any other position falls through to the background page.
            switch (position) {
                case 1:
                default:
                    fragment = StyleBackgroundFragment2.class.newInstance();
                    break;
                case 2:
                    fragment = IconsFragment.class.newInstance();
                    break;
                case 3:
                    fragment = StyleNotificationFragment.class.newInstance();
                    break;
                case 4:
                    fragment = StyleWidgetsFragment.class.newInstance();
                    break;
                case 0:
                    fragment = UISettingFragment.class.newInstance();
                    break;
            }
            return fragment;
        } catch (Throwable throwable) {
            // Instantiation failures are thrown as they are; rethrow's generic signature lets a
            // checked exception escape without being wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public final int getItemCount() {
        // Must match the positions handled above, 0 to 4.
        return 5;
    }

    // rethrows the reflective instantiation failure unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
