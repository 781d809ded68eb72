/*
 * Pager adapter that shows one StyleBackgroundFragment per ThemeItem in items and passes the
 * item's theme type to the fragment under the "args" key. The page count is the size of items,
 * which starts empty, so the pager shows nothing until a list is assigned.
 */
package ui.theme;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.weather.nold.ui.style.theme.StyleBackgroundFragment;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThemePagerAdapter extends FragmentStateAdapter {
    public List<ThemeItem> items = CollectionsKt.emptyList();

    public ThemePagerAdapter(FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final Fragment createFragment(int position) {
        // Throws IndexOutOfBoundsException if items was replaced by a list shorter than the
        // requested position.
        int themeType = this.items.get(position).themeType;
        StyleBackgroundFragment styleBackgroundFragment = null;
        try {
            StyleBackgroundFragment newInstance = StyleBackgroundFragment.class.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("args", themeType);
            newInstance.setArguments(bundle);
            styleBackgroundFragment = newInstance;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intrinsics.checkNotNull(styleBackgroundFragment);
        return styleBackgroundFragment;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
