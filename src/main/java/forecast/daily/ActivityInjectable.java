package forecast.daily;

/**
 * Implemented by the generated component that injects {@code HourlyDetailsActivity}.
 */
public interface ActivityInjectable {
    /**
     * Called once per activity instance, guarded by the injected flag.
     */
    void injectHourlyDetailsActivity();
}
