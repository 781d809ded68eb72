package app.config;

import ia.f_2;
import jg.Function1;
import kg.Lambda;
import xf.Unit;

/**
 * Settings callback that sets the minimum fetch interval to 3600 seconds, so fetches are at most
 * hourly.
 */
public final class FetchIntervalConfigurator extends Lambda implements Function1<f_2.a_2, Unit> {

    public static final FetchIntervalConfigurator INSTANCE = new FetchIntervalConfigurator();

    public FetchIntervalConfigurator() {
        super(1);
    }

    @Override
    public Unit invoke(f_2.a_2 settings) {
        // Minimum fetch interval, in seconds
        settings.b = 3600;
        return Unit.a;
    }
}
