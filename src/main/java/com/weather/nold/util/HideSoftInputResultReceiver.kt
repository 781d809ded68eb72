/*
 * Handles the input method's reply to a hide request, toggling the keyboard through the
 * application-wide context's InputMethodManager whenever the reply says it is shown.
 */
package com.weather.nold.util

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager

import core.AppHolder

/**
 * A null Handler means onReceiveResult runs on whichever thread delivers the result, not on a
 * looper.
 */
class HideSoftInputResultReceiver protected constructor() :
    ResultReceiver(null as Handler?) {

    public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // The keyboard is still visible after the hide request, so toggle it off.
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_SHOWN ||
            resultCode == InputMethodManager.RESULT_SHOWN
        ) {
            (AppHolder.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
        }
    }
}
