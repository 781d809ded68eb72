/*
 * Handles a tap on a HolderItem from the UI setting list. It maps the card id to a detail page
 * type and starts UISettingDetailActivity from the fragment's context. It is built with the
 * fragment and receives items as an RxJava Consumer.
 */
package com.weather.nold.ui.uilayout;

import app.ui.style2.HolderItem;
import app.ui.style2.UISettingFragment;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import app.util.Observer;

/**
 * Opens the detail setting page of a tapped card in the UI setting list; cards without settings (sun and moon,
 * allergy) open nothing.
 */
public final class HolderItemClickListener implements Consumer, Observer {
    public final UISettingFragment fragment;

    @Override
    public final void accept(Object value) {
        HolderItem item = (HolderItem) value;
        Intrinsics.checkNotNullParameter(item, "item");
        // Id to page type: 0→1, 1→2, 2→3, 3→4, 5→5, 7→6. Ids 4 and 6, and any other, fall to
        // default and start nothing.
        switch (item.id) {
            case 0: {
                int defaultType = UISettingDetailActivity.DEFAULT_TYPE;
                // requireContext throws when the fragment is no longer attached, so a tap
                // delivered after detaching fails instead of opening the page.
                UISettingDetailActivity.Launcher.start(fragment.requireContext(), 1);
                return;
            }
            case 1: {
                int defaultType = UISettingDetailActivity.DEFAULT_TYPE;
                UISettingDetailActivity.Launcher.start(fragment.requireContext(), 2);
                return;
            }
            case 2: {
                int defaultType = UISettingDetailActivity.DEFAULT_TYPE;
                UISettingDetailActivity.Launcher.start(fragment.requireContext(), 3);
                return;
            }
            case 3: {
                int defaultType = UISettingDetailActivity.DEFAULT_TYPE;
                UISettingDetailActivity.Launcher.start(fragment.requireContext(), 4);
                return;
            }
            case 5: {
                int defaultType = UISettingDetailActivity.DEFAULT_TYPE;
                UISettingDetailActivity.Launcher.start(fragment.requireContext(), 5);
                return;
            }
            case 7: {
                int defaultType = UISettingDetailActivity.DEFAULT_TYPE;
                UISettingDetailActivity.Launcher.start(fragment.requireContext(), 6);
                return;
            }
            default:
        }
    }

    public HolderItemClickListener(UISettingFragment fragment) {
        this.fragment = fragment;
    }
}
