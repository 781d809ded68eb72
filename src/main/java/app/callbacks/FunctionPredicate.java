package app.callbacks;

import cf.o_2;
import com.evbebex.ad.view.NativeView;

/**
 * Single-case predicate. It throws if function is null, returns null, or returns a non-Boolean.
 */
public final class FunctionPredicate implements o_2 {

    public final jg.l_2 function;

    public FunctionPredicate(jg.l_2 function){

        this.function=function;
    }


    @Override
    public final boolean test(Object obj) {
        // The static read is kept for class-initialisation order only.
        int defaultStyle = NativeView.DEFAULT_STYLE;
        kg.j_2.f(function, "$tmp0");
        return ((Boolean) function.invoke(obj)).booleanValue();
    }

}
