/*
 * Wraps a non-null list of alert models in a Resource with code 1 and a null third argument;
 * getAlerts maps each fetched alert list through the shared INSTANCE.
 */
package app.location3;

import app.core.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AlertsToResource extends Lambda implements Function1 {

    public static final AlertsToResource INSTANCE = new AlertsToResource();

    public AlertsToResource() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        List alertModels = (List) p0;
        Intrinsics.checkNotNullParameter(alertModels, "alertModels");
        return new Resource<>(1, alertModels, null);
    }
}
