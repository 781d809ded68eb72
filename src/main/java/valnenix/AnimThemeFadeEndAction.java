package valnenix;

import android.view.View;

import com.weather.nold.bean.WeatherWallpaperRes;

import app.core.WeatherStore;

/**
 * Runs when the new wallpaper has faded in on the second layer of the animated theme: the first
 * layer takes over the new wallpaper (its animation while the second layer is playing one, else
 * its picture) and the second layer is hidden again for the next change.
 */
public final class AnimThemeFadeEndAction implements Runnable {
    public final AnimThemeFragment fragment;

    public AnimThemeFadeEndAction(AnimThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AnimThemeFragment f = this.fragment;
        WeatherWallpaperRes res = WeatherStore.wallpaper;
        if (f.getView() == null || res == null || f.firstBgView == null || f.secondBgView == null) {
            return;
        }
        String path = f.secondBgView.isAnimating() ? res.getPath() : null;
        if (path != null && path.length() != 0) {
            f.firstBgView.setAnimation(path);
            f.firstBgView.playAnimation();
        } else {
            f.firstBgView.cancelAnimation();
            f.firstBgView.setImageResource(res.getDrawableRes());
        }
        f.firstBgView.setBackground(res.getRequireColorDrawable());
        f.firstContainer.setBackground(res.getRequireColorDrawable());
        f.secondBgView.cancelAnimation();
        f.secondContainer.setVisibility(View.GONE);
    }
}
