/*
 * Shows allergy readings as rows of date text, a colored animated progress bar and value text.
 * Each row comes from a Triple of date, risk level and value. The risk level sets both the bar's
 * fill, as a share of 5, and its color. The first row also gets a tinted bar background.
 */
package app.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getRootContext
import app.base.BindingViewHolder
import app.util.GenericDiffCallback
import com.weather.nold.customview.RectColorProgressBar
import com.weather.nold.customview.animateProgress
import com.weather.nold.databinding.ItemAllergyValueBinding
import com.weather.nold.forecast.R

class AllergyValueAdapter : ListAdapter<Triple<String, Int, String>, RecyclerView.ViewHolder>(
    GenericDiffCallback()
) {
    var items: List<Triple<String, Int, String>> = emptyList()
    var useDarkTheme = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // 바인딩 클래스의 정적 inflate 메서드를 리플렉션으로 호출
        val binding = ItemAllergyValueBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemAllergyValueBinding
        return BindingViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding: ItemAllergyValueBinding =
            (holder as BindingViewHolder<ItemAllergyValueBinding>).binding
        // The row count comes from the list submitted to the ListAdapter, but content is read from
        // items at the same position, so items needs an entry for every submitted position.
        val allergyLevel = items[position]
        val allergyRiskLevel = allergyLevel.second
        // Maps a 0 to 5 level to a percent with integer division: 3 gives 300 / 5 = 60 and 1 gives
        // 20, while levels above 5 give more than 100.
        val percentage = (allergyRiskLevel * 100) / 5
        val date = allergyLevel.first

        binding.also {
            it.tvDate.text = date

            var allergyColor = R.color.allergy_1
            val allergyId = allergyRiskLevel
            // Levels 0 and 1 share the first color and levels 2 to 4 each get their own. Any other
            // value, including negatives and 5 or more, falls to allergy_5.
            when (allergyId) {
                0 -> {
                    allergyColor = R.color.allergy_1
                }

                1 -> {
                    allergyColor = R.color.allergy_1
                }

                2 -> {
                    allergyColor = R.color.allergy_2
                }

                3 -> {
                    allergyColor = R.color.allergy_3
                }

                4 -> {
                    allergyColor = R.color.allergy_4

                }

                else -> {
                    allergyColor = R.color.allergy_5
                }
            }

            val context = it.getRootContext()
            // Resolves the resource id to an actual color int, since the bar's setColor takes a
            // color rather than a resource.
            val colorId = ContextCompat.getColor(context, allergyColor)

            val progressBar: RectColorProgressBar = it.rectColorProgress



            progressBar.setColor(colorId)
            progressBar.animateProgress(percentage)

            // Both branches set a background because row views are reused, so a view that was once
            // the first row must lose its tint.
            if (position == 0) {
                progressBar.setBackgroundResource(R.color.transparent_10)
            } else {
                progressBar.setBackgroundResource(R.color.transparent)
            }

            val value:String = allergyLevel.third
            it.tvValue.text = value

            // The date color is changed only when the dark theme is on.
            if (useDarkTheme) {
                val dateColor = ContextCompat.getColor(it.getRootContext(), R.color.theme_content_dark)
                it.tvDate.setTextColor(dateColor)
            }
        }
    }

}
