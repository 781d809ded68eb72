/*
 * A zero-argument function that the owner's lazy builder calls once to create a NotificationCompat
 * builder from the owner's context and channel id, so both fields must already be set when it
 * first runs.
 */
package app.notification;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BuilderSupplier extends Lambda implements Function0 {
    public final WeatherNotification owner;

    public BuilderSupplier(WeatherNotification weatherNotification) {
        super(0);
        this.owner = weatherNotification;
    }

    @Override
    public final Object invoke() {
        WeatherNotification weatherNotification = this.owner;
        return new NotificationCompat.Builder(weatherNotification.context, weatherNotification.channelId);
    }
}
