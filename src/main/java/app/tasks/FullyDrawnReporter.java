/*
 * A zero-argument Kotlin function that, each time it is invoked, calls reportFullyDrawn on the
 * captured activity and returns Unit.
 */
package app.tasks;

import app.tasks.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FullyDrawnReporter extends Lambda implements Function0 {
    public final j_2 activity;

    public FullyDrawnReporter(j_2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return Unit.INSTANCE;
    }
}
