/*
 * One-argument callback that takes a Resource holding locations, sorts them by location name and
 * gives them to the activity's hot-city adapter. The same sorted list goes to setLocations and
 * submitList, so the stored copy and the displayed rows match. A null data list passes null to
 * both.
 */
package adapters;

import com.weather.nold.ui.search.SearchCityActivity;

import java.util.List;

import app.core.Resource;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HotCityResultsUpdater extends Lambda implements Function1 {
    public final /* synthetic */ SearchCityActivity activity;

    public HotCityResultsUpdater(SearchCityActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        TopCityAdapter topCityAdapter = this.activity.getHotCityAdapter();
        List list = null;
        // A null adapter means the activity's property was read before it was assigned; this
        // throws instead of continuing.
        if (topCityAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hotCityAdapter");
            throw null;
        }
        // The cast is unchecked; elements must be LocationBean or the comparator throws
        // ClassCastException while sorting.
        List data = (List) resource.data;
        if (data != null) {
            // sortedWith returns a sorted list; the order is decided by LocationNameComparator.
            list = CollectionsKt.sortedWith((Iterable) data, new LocationNameComparator<>());
        }
        topCityAdapter.setLocations(list);
        topCityAdapter.submitList(list);
        return Unit.INSTANCE;
    }
}
