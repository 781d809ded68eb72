/*
 * Unwraps an AQI response into its getData payload; requestNetworkAqi maps every response through
 * this shared INSTANCE, after the English fallback and before AqiCacheWriter caches the result.
 */
package app.location3;

import com.weather.nold.api.aqi.AqiResponseModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AqiDataMapper extends Lambda implements Function1 {

    public static final AqiDataMapper INSTANCE = new AqiDataMapper();

    public AqiDataMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        AqiResponseModel it = (AqiResponseModel) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }
}
