/*
 * Opens the soft keyboard for an EditText. It makes the field focusable, focuses it, then asks the
 * InputMethodManager from the application context to show input with SHOW_FORCED.
 */
package app.util

import android.content.Context
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.weather.nold.WeatherApp

object KeyboardHelper {

    /**
     * 绑定输入法
     */
    @JvmStatic
    fun showKeyboard(editText: EditText) {
        val im = WeatherApp.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread.
        val handler = Handler()
        im.showSoftInput(editText, InputMethodManager.SHOW_FORCED,
                object : ResultReceiver(handler) {})
    }
}
