/*
 * Shows wallpaper choices as cards in a RecyclerView, reusing the theme card layout with its title
 * and new badge hidden. Each bound card draws its wallpaper according to resType and takes its
 * background from the wallpaper's color. A card also gets an accent stroke and a check when its id
 * equals selectedId, and taps go to onItemClick. After changing selectedId, callers resubmit
 * through submitWallpapers so that every row is redrawn.
 */
package ui.theme

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.weather.nold.bean.WeatherWallpaperRes
import com.weather.nold.databinding.ItemThemeLottileBinding
import com.weather.nold.forecast.R
import app.base.inflateViewBinding
import app.extensions.getRootContext
import app.base.BindingViewHolder
import settings.AppSettings
import app.util.GenericDiffCallback

class WallpaperThemeAdapter :
    ListAdapter<WeatherWallpaperRes, RecyclerView.ViewHolder>(GenericDiffCallback<WeatherWallpaperRes>()) {
    @JvmField
    var wallpapers: List<WeatherWallpaperRes> = emptyList()
    /**
     * Starts at -1, and a wallpaper is drawn as selected only when its id equals this value.
     */
    @JvmField
    var selectedId: Int = -1
    @JvmField
    var onItemClick: ((WeatherWallpaperRes) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding1 = (holder as BindingViewHolder<*>).binding as ItemThemeLottileBinding
        val item = getItem(position)


        binding1.imgPreview.apply {
            setAspectRatio(item.aspectRatio)
            when (item.resType) {
                // drawable resource
                0 -> {
                    setImageResource(item.drawableRes)
                }

                // Lottie animation, static image when animations are off
                2 -> {
                    if (!AppSettings.isAnimationEnabled()) {
                        setImageResource(item.drawableRes)

                    } else {
                        setAnimation(item.path)
                    }
                }
            }
        }

        //set background
        val colorItem = item.colorItem
        // Both branches assign the background, so a recycled card does not keep an earlier card's
        // color.
        binding1.viewBackground.run {
            if (colorItem != null) {
                background = item.requireColorDrawable
            } else {
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
        //set check icon
        val isSelected = item.id == selectedId
        binding1.run {
            // Both branches set the stroke and the check, which clears any selection look left on
            // a recycled card.
            if (isSelected) {
                rootCard.strokeColor = ContextCompat.getColor(getRootContext(), R.color.colorAccent)
                imgSelected.visibility = View.VISIBLE
            } else {
                rootCard.strokeColor = Color.TRANSPARENT
                imgSelected.visibility = View.GONE
            }
        }
        // The shared layout's title and new badge are hidden for wallpaper cards.
        binding1.cardTitle.setVisibility(View.GONE)
        binding1.icNew.setVisibility(View.GONE)

        binding1.root.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    /**
     * Shows the list and then redraws every row, so a changed selectedId is drawn even when the
     * list holds the same wallpapers as before (the diff alone would find no change).
     */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun submitWallpapers(list: List<WeatherWallpaperRes>) {
        // A copy is submitted, so later changes to the caller's list do not alter the list this
        // adapter holds.
        submitList(ArrayList(list)) { notifyDataSetChanged() }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return BindingViewHolder(parent.inflateViewBinding(ItemThemeLottileBinding::class.java))
    }
}
