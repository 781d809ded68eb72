/*
 * Binds theme cards into a RecyclerView, each card previewing its theme's default wallpaper.
 * submitItems keeps the list in items and submits it, while onBindViewHolder reads the submitted
 * list. Each bind draws the preview according to the wallpaper's resType, sets the selected mark
 * from the current theme id in AppSettings, and forwards taps to onItemClick.
 */
package ui.theme

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.weather.nold.databinding.ItemThemeLottileBinding
import app.base.inflateViewBinding
import app.extensions.getRootContext
import app.base.BindingViewHolder
import settings.AppSettings
import app.util.GenericDiffCallback

class ThemeItemAdapter : ListAdapter<ThemeItem, RecyclerView.ViewHolder>(GenericDiffCallback<ThemeItem>()) {

    @JvmField var items: List<ThemeItem>? = null
    @JvmField var onItemClick: ((ThemeItem) -> Unit)? = null


    /** Stores the theme list and submits it for display. */
    fun submitItems(list: List<ThemeItem>?) {
        items = list
        submitList(list)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as ItemThemeLottileBinding
        val item = getItem(position)

        val wallpaper = item.themeResProvider.getDefault()

        binding.imgPreview.apply {
            // Clears any image left from a recycled row, since resType 1 sets no image and resType
            // 3 loads asynchronously.
            setImageDrawable(null)

        }

        binding.imgPreview.apply {
            setAspectRatio(wallpaper.aspectRatio)
            // Reset before the branches, so a row whose wallpaper has no colorItem does not keep
            // the previous row's color.
            binding.viewBackground.setBackgroundColor(Color.TRANSPARENT)
            when (wallpaper.resType) {
                // drawable resource
                0 -> {
                    setImageResource(wallpaper.drawableRes)
                    wallpaper.colorItem?.let {
                        binding.viewBackground.run {
                            background = wallpaper.requireColorDrawable
                        }
                    }
                }

                // color only
                1 -> {
                    wallpaper.colorItem?.let {
                        binding.viewBackground.run {
                            background = wallpaper.requireColorDrawable
                        }
                    }
                }

                // Lottie animation, static image when animations are off
                2 -> {
                    // The setting is read at each bind, so toggling it shows only after rows are
                    // bound again.
                    if (!AppSettings.isAnimationEnabled()) {
                        setImageResource(wallpaper.drawableRes)
                        wallpaper.colorItem?.let {
                            binding.viewBackground.run {
                                background = wallpaper.requireColorDrawable
                            }
                        }
                    } else {
                        setAnimation(wallpaper.path)
                        wallpaper.colorItem?.let {
                            binding.viewBackground.run {
                                background = wallpaper.requireColorDrawable
                            }
                        }
                    }
                }

                // image loaded from a path
                3 -> {
                    // Glide loads the path into the preview asynchronously, and this branch sets
                    // no background color.
                    Glide.with(binding.getRootContext())
                        .load(wallpaper.path)
                        .into(this)
                }
            }

        }

        // Selected when the theme id stored in AppSettings equals this item's themeType; a stored
        // id of 1, for example, marks only rows whose themeType is 1.
        binding.imgSelected.isVisible = AppSettings.getThemeId() == item.themeType
        // The add icon is shown only for themeType 2 and is hidden for every other type.
        binding.imgAdd.isVisible = item.themeType == 2
        binding.tvTitle.text = item.name

        binding.icNew.isVisible = item.isNew


        // Set again on each bind, so a recycled card reports the item it now shows.
        binding.root.setOnClickListener {
            onItemClick?.invoke(item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder(parent.inflateViewBinding(ItemThemeLottileBinding::class.java))

    }
}
