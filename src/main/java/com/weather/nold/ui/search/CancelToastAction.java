/*
 * A no-argument callback that shows a short cancel toast from the dialog and then disposes the
 * save request held by the activity's SearchMapViewModel, which stops an in-flight custom-location
 * save.
 */
package com.weather.nold.ui.search;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import adapters.RequestLocationDialog;

import utils.ViewUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CancelToastAction extends Lambda implements Function0 {
    public final RequestLocationDialog fragment;
    public final SearchMapActivity activity;

    public CancelToastAction(RequestLocationDialog fragment, SearchMapActivity activity) {
        super(0);
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // Any exception while showing the toast is swallowed, and an out-of-memory error only
        // requests a garbage collection, so the disposal below still runs.
        try {
            Toast.makeText(fragment.requireContext(), android.R.string.cancel, Toast.LENGTH_SHORT)
                    .show();
        } catch (Exception e) {
        } catch (OutOfMemoryError oom) {
            System.gc();
        }

        ViewUtils.dispose(new ViewModelProvider(activity).get(SearchMapViewModel.class).saveDisposable);
        return Unit.INSTANCE;
    }
}
