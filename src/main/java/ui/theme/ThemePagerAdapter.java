package ui.theme;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.weather.nold.ui.style.theme.StyleBackgroundFragment;

import java.util.List;

/**
 * Pager that shows one background-preview fragment per theme item. It starts with an empty list,
 * so it has no pages until items is set.
 */
public final class ThemePagerAdapter extends v2.a_2 {
    public List<ThemeItem> items = yf.r_2.o;

    public ThemePagerAdapter(androidx.fragment.app.u_2 activity) {
        super(activity);
        kg.j_2.f(activity, "activity");
    }

    @Override
    public final Fragment E(int position) {
        // Throws if position is outside items.
        int themeType = this.items.get(position).themeType;
        StyleBackgroundFragment styleBackgroundFragment = null;
        try {
            StyleBackgroundFragment newInstance = StyleBackgroundFragment.class.newInstance();
            Bundle bundle = new Bundle();
            // The fragment reads its theme type from the "args" key.
            bundle.putInt("args", themeType);
            newInstance.k0(bundle);
            styleBackgroundFragment = newInstance;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If construction failed and was only logged, this check rejects the null result instead
        // of handing it to the pager.
        kg.j_2.c(styleBackgroundFragment);
        return styleBackgroundFragment;
    }

    @Override
    public final int j() {
        return this.items.size();
    }
}
