/*
 * Reverse-geocodes a coordinate pair with the platform Geocoder, using the view model's
 * Application context and the default locale. The first address is turned into text by
 * SearchMapViewModel.buildAddressName and emitted as a code-1 Resource. Unlike
 * GoogleReverseGeocodeSubscriber, failures go to onError: an empty result list raises a
 * NullPointerException, and any thrown exception is passed on as it is.
 */
package adapters;

import android.location.Address;
import android.location.Geocoder;

import com.weather.nold.ui.search.SearchMapViewModel;

import java.util.List;
import java.util.Locale;

import androidx.lifecycle.AndroidViewModel;

import app.core.Resource;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReverseGeocodeSubscriber implements ObservableOnSubscribe {
    public final /* synthetic */ SearchMapViewModel viewModel;
    public final /* synthetic */ double latitude;
    public final /* synthetic */ double longitude;

    public ReverseGeocodeSubscriber(SearchMapViewModel searchMapViewModel, double d, double d2) {
        this.viewModel = searchMapViewModel;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        double d = this.latitude;
        double d2 = this.longitude;
        AndroidViewModel baseViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
        Geocoder geocoder = new Geocoder(baseViewModel.getApplication(), Locale.getDefault());
        try {
            // Blocking lookup that asks for at most one match.
            List<Address> fromLocation = geocoder.getFromLocation(d, d2, 1);
            // A null list throws here, and the catch reports it through onError.
            Intrinsics.checkNotNull(fromLocation);
            if (!fromLocation.isEmpty()) {
                emitter.onNext(new Resource(1, SearchMapViewModel.buildAddressName(CollectionsKt.first(fromLocation)), null));
                // Completion happens only on success; the error paths end with onError instead.
                emitter.onComplete();
                return;
            }
            emitter.onError(new NullPointerException());
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
