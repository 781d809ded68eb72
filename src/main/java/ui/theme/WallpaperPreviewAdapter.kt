/*
 * Shows wallpaper previews in a RecyclerView, reading each row by position from the wallpapers
 * field rather than from the submitted list. For that reason, wallpapers must hold at least as
 * many entries as the submitted list. Each row sizes its image by the wallpaper's aspect ratio,
 * draws the image according to resType, and sets the container background from the wallpaper's
 * color.
 */
package ui.theme

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.weather.nold.bean.WeatherWallpaperRes
import com.weather.nold.databinding.ItemLottieM1PreviewBinding
import app.base.inflateViewBinding
import app.base.BindingViewHolder
import settings.AppSettings
import app.util.GenericDiffCallback

class WallpaperPreviewAdapter :
    ListAdapter<WeatherWallpaperRes, RecyclerView.ViewHolder>(
        GenericDiffCallback<WeatherWallpaperRes>()
       )
{

    var wallpapers: List<WeatherWallpaperRes> = emptyList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<*>).apply {
            val wallpaper = wallpapers[position]
            val binding1=binding as ItemLottieM1PreviewBinding
            binding1.imgBackground.setAspectRatio(wallpaper.aspectRatio)
            // Only resType 0 and 2 set an image in this adapter.
            when (wallpaper.resType) {
                // drawable resource
                0 -> {
                    binding1.imgBackground.setImageResource(wallpaper.drawableRes)

                }

                // Lottie animation, static image when animations are off
                2 -> {
                    // With animations turned off in AppSettings, the static drawable is shown in
                    // place of the Lottie file at path.
                    if (!AppSettings.isAnimationEnabled()) {
                        binding1.imgBackground.setImageResource(wallpaper.drawableRes)
                    } else {
                        binding1.imgBackground.setAnimation(wallpaper.path)
                    }
                }
            }
            //set background
            val colorItem = wallpaper.colorItem
            binding1.rootContainer.run {
                // Both branches assign a background, so a recycled row never keeps the previous
                // wallpaper's color.
                if (colorItem == null) {
                    setBackgroundColor(Color.TRANSPARENT)
                } else {
                    background = wallpaper.requireColorDrawable
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder(
            binding = parent.inflateViewBinding(
                ItemLottieM1PreviewBinding::class.java
            )
        )
    }

}
