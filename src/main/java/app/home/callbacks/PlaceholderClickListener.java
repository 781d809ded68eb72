/*
 * Click listener whose onClick only reads DrawerFragment.delegatedProperties into a local, so a
 * click changes no state.
 */
package app.home.callbacks;

import android.view.View;

import kotlin.reflect.KProperty;

public final class PlaceholderClickListener implements View.OnClickListener {
    public PlaceholderClickListener() {
    }

    @Override
    public void onClick(View view) {
        KProperty<Object>[] kPropertyArr = DrawerFragment.delegatedProperties;
    }
}
