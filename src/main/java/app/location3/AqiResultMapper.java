/*
 * Maps an air-quality response to a Resource. A successful response becomes status 1 carrying its
 * data list, and any other becomes status 2 with no data. A null response fails the not-null
 * check.
 */
package app.location3;

import com.weather.nold.api.aqi.AqiResponseListModel;

import app.core.Resource;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AqiResultMapper extends Lambda implements Function1 {
    /**
     * Shared stateless instance, so one mapper serves every call.
     */
    public static final AqiResultMapper INSTANCE = new AqiResultMapper();

    public AqiResultMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AqiResponseListModel aqiResponseListModel = (AqiResponseListModel) obj;
        Intrinsics.checkNotNullParameter(aqiResponseListModel, "it");
        Resource resource;
        if (aqiResponseListModel.getSuccess()) {
            List data = aqiResponseListModel.getData();
            resource = new Resource<>(1, data, null);
        } else {
            resource = new Resource<>(2, null, null);
        }
        return resource;
    }
}
