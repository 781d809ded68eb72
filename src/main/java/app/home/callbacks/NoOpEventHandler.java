/*
 * Event handler that accepts an IndexHolder and does nothing with it. The activity passed to the
 * constructor is not stored.
 */
package app.home.callbacks;

import com.weather.nold.ui.home.main.MainActivity;

import app.core.IndexHolder;

public final class NoOpEventHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public NoOpEventHandler(MainActivity mainActivity) {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((IndexHolder) obj).getClass();
        return kotlin.Unit.INSTANCE;
    }
}
