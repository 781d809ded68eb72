package adapters;

import android.location.Address;
import android.location.Geocoder;

import com.weather.nold.ui.search.SearchMapViewModel;

import java.util.List;
import java.util.Locale;

import app.core.Resource;

/**
 * Reverse-geocodes a single point with the platform Geocoder and emits its address name once.
 */
public final class ReverseGeocodeSubscriber implements xe.p_2 {
    public final /* synthetic */ SearchMapViewModel viewModel;
    public final /* synthetic */ double latitude;
    public final /* synthetic */ double longitude;

    public ReverseGeocodeSubscriber(SearchMapViewModel searchMapViewModel, double d, double d2) {
        this.viewModel = searchMapViewModel;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override // xe.p_2
    public final void f(kf.a0_2.a_2 emitter) {
        double d = this.latitude;
        double d2 = this.longitude;
        t1.a_2 baseViewModel = this.viewModel;
        kg.j_2.f(baseViewModel, "this$0");
        // The default locale decides the language of the returned address.
        Geocoder geocoder = new Geocoder(baseViewModel.c(), Locale.getDefault());
        try {
            // Asks for at most 1 result, since only the first address is used.
            List<Address> fromLocation = geocoder.getFromLocation(d, d2, 1);
            kg.j_2.c(fromLocation);
            // The success path emits one item and then completes.
            if (!fromLocation.isEmpty()) {
                aa.e_2.T("getAddressName");
                emitter.onNext(new Resource(1, SearchMapViewModel.buildAddressName(yf.p_2.r0(fromLocation)), null));
                emitter.a();
                return;
            }
            // No match becomes an error, not an empty item.
            emitter.b(new NullPointerException());
        } catch (Exception e) {
            // Errors from Geocoder, such as having no backend or a failed lookup, go to the
            // subscriber as errors.
            emitter.b(e);
        }
    }
}
