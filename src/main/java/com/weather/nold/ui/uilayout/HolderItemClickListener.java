package com.weather.nold.ui.uilayout;

import android.content.Context;
import android.content.Intent;

import app.ui.style2.HolderItem;
import app.ui.style2.UISettingFragment;
import app.util.Observer;

/**
 * Opens the detail setting page of a tapped card in the UI setting list. The page is named by
 * class name, so this list does not depend on the detail screen's fragments being built; the
 * "data" extra carries the page type, as UISettingDetailActivity.Launcher.start puts it.
 */
public final class HolderItemClickListener implements Observer<HolderItem> {
    private static final String DETAIL_ACTIVITY = "com.weather.nold.ui.uilayout.UISettingDetailActivity";

    public final UISettingFragment fragment;

    public HolderItemClickListener(UISettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(HolderItem item) {
        int type;
        // Card ids map to detail page types; cards without settings (sun and moon, allergy) open nothing.
        switch (item.id) {
            case 0: type = 1; break;
            case 1: type = 2; break;
            case 2: type = 3; break;
            case 3: type = 4; break;
            case 5: type = 5; break;
            case 7: type = 6; break;
            default: return;
        }
        Context context = fragment.requireContext();
        context.startActivity(new Intent().setClassName(context, DETAIL_ACTIVITY).putExtra("data", type));
    }
}
