package ui.theme

import android.annotation.SuppressLint
import com.weather.nold.bean.ColorItem

/**
 * Click on a colour of a ColorThemeAdapter row: marks it as the adapter's selected colour, redraws
 * the check marks and reports the colour to the adapter's selectionTracker.
 */
class ColorClickListener(
    private val adapter: ColorThemeAdapter,
    private val colorItem: ColorItem,
) : () -> Unit {

    @SuppressLint("NotifyDataSetChanged")
    override fun invoke() {
        adapter.selectedColor = colorItem.colorID
        adapter.notifyDataSetChanged()
        adapter.selectionTracker?.accept(colorItem)
    }
}
