/*
 * Handler callback that drives the rain radar fragment from posted messages. A message with what 0
 * moves to the next frame while playback is on, and what 1 hides the loading spinner. Any
 * throwable raised while handling is wrapped with ResultKt.createFailure and not rethrown. Every
 * message is reported as handled by returning true.
 */
package app.radar;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RainRadarHandler implements Handler.Callback {
    public final RainRadarFragment owner;

    public RainRadarHandler(RainRadarFragment rainRadarFragment) {
        this.owner = rainRadarFragment;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        Unit unit;
        RainRadarFragment rainRadarFragment = this.owner;
        Intrinsics.checkNotNullParameter(rainRadarFragment, "this$0");
        Intrinsics.checkNotNullParameter(message, "it");
        try {
            int i = message.what;
            if (i == 0) {
                if (rainRadarFragment.playing) {
                    rainRadarFragment.showNextFrame();
                }
            } else if (i == 1) {
                View spinKitView = rainRadarFragment.getBinding().spinKitView;
                Intrinsics.checkNotNullExpressionValue(spinKitView, "binding.spinKitView");
                // 4 is View.INVISIBLE, so the spinner keeps its layout space.
                spinKitView.setVisibility(4);
            }
            unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return true;
    }
}
