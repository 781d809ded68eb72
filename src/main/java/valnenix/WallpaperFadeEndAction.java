/*
 * Runnable bound to one LiveThemeBgFragment. When run, it copies the current image and the second
 * layer's blurred drawable onto the first layer, then hides and clears the second layer. It does
 * nothing if the view, the image or any layer is missing.
 */
package valnenix;

import android.view.View;
import android.widget.ImageView;

/**
 * Runs when the new wallpaper has faded in on the second layer: the first layer takes over the
 * new picture and its blurred copy, and the second layer is hidden again for the next change.
 */
public final class WallpaperFadeEndAction implements Runnable {
    public final LiveThemeBgFragment fragment;

    public WallpaperFadeEndAction(LiveThemeBgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        LiveThemeBgFragment f = this.fragment;
        if (f.getView() == null || f.currentImageRes == null) {
            return;
        }
        ImageView firstBg = f.firstBgView;
        ImageView firstBlur = f.firstBgBlurView;
        ImageView secondBlur = f.secondBgBlurView;
        View second = f.secondContainer;
        if (firstBg == null || firstBlur == null || secondBlur == null || second == null) {
            return;
        }
        firstBg.setImageResource(f.currentImageRes);
        // Hands over the same drawable instance the second blur view shows, so no new blur is
        // computed.
        firstBlur.setImageDrawable(secondBlur.getDrawable());
        second.setVisibility(View.GONE);
        // Alpha 0 lets the next fade start from fully transparent.
        second.setAlpha(0.0F);
    }
}
