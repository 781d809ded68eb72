/*
 * Reacts to request states on a WeatherFragment. Failure code 0 shows a network error as a toast
 * and as an indefinite snackbar, codes 1 and 2 show a retry toast, and completion calls
 * setRefreshing(false) with the fragment's refreshPending flag. Other states and other codes do
 * nothing.
 */
package com.weather.nold.ui.home.main;

import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.weather.nold.forecast.R;

import app.home.callbacks.WeatherFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.ResultKt;
import kotlin.Unit;

public final class RequestStateHandler extends Lambda<Unit> implements Function1<UiState, Unit> {
    public final WeatherFragment fragment;

    public RequestStateHandler(WeatherFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(UiState state) {
        if (state instanceof UiState.RequestFailed) {
            int code = ((UiState.RequestFailed) state).code;
            if (code == 0) {
                Toast.makeText(fragment.requireContext(), R.string.st_wearing_network_connect_error, Toast.LENGTH_SHORT).show();

                try {
                    // The snackbar stays in fragment.snackbar until its OK action clears it. Any
                    // throwable raised while building or showing it is caught, so the toast above
                    // still stands and the handler returns normally.
                    Snackbar snackbar = Snackbar.make(fragment.getBinding().snackBarContainer, R.string.st_wearing_network_connect_error, Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(android.R.string.ok, v -> fragment.snackbar = null);
                    fragment.snackbar = snackbar;
                    snackbar.show();
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
            } else if (code == 1 || code == 2) {
                Toast.makeText(fragment.getContext(), R.string.reqeust_error_retry, Toast.LENGTH_SHORT).show();
            }
        } else if (state instanceof UiState.RequestDataCompleted) {
            fragment.setRefreshing(false, fragment.refreshPending);
        }
        return Unit.INSTANCE;
    }
}
