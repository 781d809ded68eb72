/*
 * Copies the four values of a platform BackEvent into final fields, reading each one through the
 * shared BackEventAccessor. The result is a plain object that keeps those values and can print
 * them.
 */
package app.tasks;

import android.window.BackEvent;
import kotlin.jvm.internal.Intrinsics;

public final class BackEventData {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventData(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        BackEventAccessor backEventAccessor = BackEventAccessor.instance;
        this.touchX = backEventAccessor.getTouchX(backEvent);
        this.touchY = backEventAccessor.getTouchY(backEvent);
        this.progress = backEventAccessor.getProgress(backEvent);
        this.swipeEdge = backEventAccessor.getSwipeEdge(backEvent);
    }

    /**
     * Prints all four fields in a fixed order: touchX, touchY, progress, then swipeEdge.
     */
    public String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + "}";
    }
}
