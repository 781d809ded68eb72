/*
 * Turns a latitude/longitude pair into an address Resource emitted on an RxJava Observable, using
 * the Google Maps reverse-geocoding client. Each subscription builds its own GeoApiContext, blocks
 * on the request, emits a Resource and then completes. Errors are not sent to onError; they become
 * the same code-2 Resource as an empty result, so subscribers cannot tell the two apart.
 */
package adapters;

import com.google.maps.GeoApiContext;
import com.google.maps.GeocodingApi;
import com.google.maps.model.GeocodingResult;
import com.google.maps.model.LatLng;

import java.util.NoSuchElementException;

import app.core.Resource;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleReverseGeocodeSubscriber implements ObservableOnSubscribe {
    public final /* synthetic */ double latitude;
    public final /* synthetic */ double longitude;

    public GoogleReverseGeocodeSubscriber(double d, double d2) {
        this.latitude = d;
        this.longitude = d2;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        double d = this.latitude;
        double d2 = this.longitude;
        try {
            GeoApiContext build = new GeoApiContext.Builder().apiKey("YOUR_GOOGLE_MAPS_API_KEY").build();
            // await blocks the subscribing thread until the service replies or throws; a thrown
            // exception goes to the catch below.
            GeocodingResult[] result = GeocodingApi.reverseGeocode(build, new LatLng(d, d2)).await();
            if (result != null && result.length != 0) {
                Intrinsics.checkNotNullExpressionValue(result, "result");
                if (result.length == 0) {
                    throw new NoSuchElementException("Array is empty.");
                }
                // Only the first match's formatted address is used, emitted with code 1.
                String formattedAddress = result[0].formattedAddress;
                Intrinsics.checkNotNullExpressionValue(formattedAddress, "result.first().formattedAddress");
                emitter.onNext(new Resource(1, formattedAddress, null));
            } else {
                emitter.onNext(new Resource(2, null, null));
            }
            build.shutdown();
        } catch (Exception unused) {
            // Exceptions from building the context, the request or the null checks all end up
            // here.
            emitter.onNext(new Resource(2, null, null));
        }
        // Reached after both the success branch and the failure branch.
        emitter.onComplete();
    }
}
