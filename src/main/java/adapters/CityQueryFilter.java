/*
 * Predicate for CityKeySearch: true only when the key captured at construction equals
 * SearchViewModel.query read at call time. The list's content is ignored, though a null list
 * throws.
 */
package adapters;

import com.weather.nold.ui.search.SearchViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CityQueryFilter extends Lambda implements Function1 {
    public final String key;
    public final SearchViewModel model;

    public CityQueryFilter(String str, SearchViewModel searchViewModel) {
        super(1);
        this.key = str;
        this.model = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return Boolean.valueOf(Intrinsics.areEqual(this.key, this.model.query));
    }
}
