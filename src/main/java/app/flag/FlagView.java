/*
 * An abstract overlay that shows, hides or fades itself in response to touch events its host
 * forwards to handleTouchEvent, depending on its flag mode. Subclasses supply refresh. The mode is
 * read through getFlagMode on every event, so a mode set with setFlagMode or through the public
 * field takes effect on the next event.
 */
package app.flag;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.skydoves.colorpickerview.R;

public abstract class FlagView extends RelativeLayout {

    public FlagMode flagMode;
    public boolean flipAble;

    protected FlagView() {
        super(null);
    }

    public abstract void refresh();

    /**
     * ALWAYS changes nothing on down or move. LAST hides the view during down and move. FADE runs
     * an animation on down and up. After up or any other action, the view ends visible.
     */
    public final void handleTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (this.getFlagMode() == FlagMode.LAST) {
                    this.setVisibility(View.GONE);
                } else if (this.getFlagMode() == FlagMode.FADE) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_colorpickerview_skydoves);
                    // Fill-after keeps the animation's end state applied after it finishes,
                    // instead of letting the view snap back.
                    animation.setFillAfter(true);
                    this.startAnimation(animation);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.getFlagMode() == FlagMode.LAST) {
                    this.setVisibility(View.GONE);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (this.getFlagMode() == FlagMode.LAST) {
                    this.setVisibility(View.VISIBLE);
                } else if (this.getFlagMode() == FlagMode.FADE) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_colorpickerview_skydoves);
                    animation.setFillAfter(true);
                    this.startAnimation(animation);
                }

                // This runs for every mode, so the view is visible after the finger lifts, even
                // when LAST already made it visible above.
                this.setVisibility(View.VISIBLE);


                break;
            default:
                this.setVisibility(View.VISIBLE);
                break;
        }
    }

    public FlagMode getFlagMode() {
        return flagMode;
    }

    public void setFlagMode(FlagMode flagMode) {
        this.flagMode = flagMode;
    }

    public void setFlipAble(boolean flipAble) {
        this.flipAble = flipAble;
    }
}
