/*
 * Helper around the platform BackEvent, reached through one shared instance. It builds an event
 * from touch position, progress and swipe edge, and reads each of those four values back after a
 * null check on the event.
 */
package app.tasks;

import android.window.BackEvent;
import kotlin.jvm.internal.Intrinsics;

public final class BackEventAccessor {
    public static final BackEventAccessor instance = new BackEventAccessor();

    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    /**
     * Every getter here rejects a null event through Intrinsics before it reaches the platform
     * getter, so a null argument fails fast with the parameter name.
     */
    public final float getProgress(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
