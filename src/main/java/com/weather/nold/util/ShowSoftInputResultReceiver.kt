/*
 * Handles the input method's reply to a show request, toggling the keyboard through the
 * application-wide context's InputMethodManager whenever the reply says it is hidden, whether
 * already or newly.
 */
package com.weather.nold.util

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager

import core.AppHolder

/**
 * With a null Handler the callback runs on the delivering thread, so no looper is needed.
 */
class ShowSoftInputResultReceiver protected constructor() :
    ResultReceiver(null as Handler?) {

    public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // The keyboard is still hidden after the show request, so toggle it on.
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN ||
            resultCode == InputMethodManager.RESULT_HIDDEN
        ) {
            (AppHolder.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
        }
    }
}
