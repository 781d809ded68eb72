/*
 * Turns a Kotlin function returning Boolean into an RxJava Predicate; test calls it after a null
 * check and unboxes the result, so a null or non-Boolean return throws.
 */
package app.callbacks;

import io.reactivex.functions.Predicate;
import com.evbebex.ad.view.NativeView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {

    public final Function1 function;

    public FunctionPredicate(Function1 function){

        this.function=function;
    }


    @Override
    public final boolean test(Object obj) {
        int defaultStyle = NativeView.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.invoke(obj)).booleanValue();
    }

}
