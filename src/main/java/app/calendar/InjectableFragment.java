/*
 * Component contract that DailyWeatherForecastFragmentBase casts to on attach, calling inject22
 * once.
 */
package app.calendar;

public interface InjectableFragment {
    public abstract void inject22();
}
