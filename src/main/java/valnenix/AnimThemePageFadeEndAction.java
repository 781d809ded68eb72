/*
 * Runnable holding one AnimThemeFragment2 that swaps its wallpaper layers using the current
 * WeatherStore.wallpaper. It puts the wallpaper on the first layer and sets the wallpaper's colour
 * drawable behind it, then stops and hides the second layer. It returns without change when the
 * view, the wallpaper or either layer is missing.
 */
package valnenix;

import android.view.View;

import com.weather.nold.bean.WeatherWallpaperRes;

import app.core.WeatherStore;

/**
 * Runs when the new wallpaper has faded in on the second layer of the animated theme page
 * (AnimThemeFragment2): the first layer takes over the new wallpaper (its animation while the
 * second layer is playing one, else its picture) and the second layer is hidden again for the
 * next change.
 */
public final class AnimThemePageFadeEndAction implements Runnable {
    public final AnimThemeFragment2 fragment;

    public AnimThemePageFadeEndAction(AnimThemeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AnimThemeFragment2 f = this.fragment;
        WeatherWallpaperRes res = WeatherStore.wallpaper;
        // The view may be gone by the time the 800 ms fade ends.
        if (f.getView() == null || res == null || f.firstBgView == null || f.secondBgView == null) {
            return;
        }
        // The animation path is used only while the second layer is still animating; otherwise, or
        // when the path is empty, the first layer shows the static drawable.
        String path = f.secondBgView.isAnimating() ? res.getPath() : null;
        if (path != null && path.length() != 0) {
            f.firstBgView.setAnimation(path);
            f.firstBgView.playAnimation();
        } else {
            f.firstBgView.cancelAnimation();
            f.firstBgView.setImageResource(res.getDrawableRes());
        }
        f.firstBgView.setBackground(res.getRequireColorDrawable());
        if (f.firstContainer != null) {
            f.firstContainer.setBackground(res.getRequireColorDrawable());
        }
        f.secondBgView.cancelAnimation();
        if (f.secondContainer != null) {
            f.secondContainer.setVisibility(View.GONE);
        }
    }
}
