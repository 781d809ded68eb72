/*
 * A zero-argument function behind the owner's lazy package name; it reads the owner's context
 * package name, which the lazy then caches.
 */
package app.notification;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PackageNameSupplier extends Lambda implements Function0 {
    public final WeatherNotification owner;

    public PackageNameSupplier(WeatherNotification weatherNotification) {
        super(0);
        this.owner = weatherNotification;
    }

    @Override
    public final Object invoke() {
        return this.owner.context.getPackageName();
    }
}
