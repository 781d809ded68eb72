/*
 * Shows two option rows and reports a tap as 0 or 1 through onOptionSelected, which is null until
 * the host sets it; with a null callback the first row still closes the dialog.
 */
package app.velrelix

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import app.extensions.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.databinding.DialogLocationOptsBinding
import com.weather.nold.forecast.R

/**
 * Options for one saved city in the location manager: 0 shows the city on the home screen, 1 makes
 * it the city of the ongoing notification. The choice goes to onOptionSelected; the dialog closes
 * itself after option 0, while option 1 may first need the notification permission.
 */
class LocationOptionsDialog : BaseFragment(R.layout.dialog_location_opts) {

    private val binding by viewBinding(DialogLocationOptsBinding::bind)

    var onOptionSelected: ((Int) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.gotoLayout.setOnClickListener {
            onOptionSelected?.invoke(0)
            dismiss()
        }
        binding.noLocationLayout.setOnClickListener {
            // This row leaves the dialog open, so closing it is left to other code.
            onOptionSelected?.invoke(1)
        }
    }

    /**
     * Uses the system display density: at 2.625, 300 gives 787.5, and adding 0.5 before truncating
     * yields 788.
     */
    override fun getDialogWidth(): Int {
        // 300 dp in pixels, rounded.
        return (300 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
