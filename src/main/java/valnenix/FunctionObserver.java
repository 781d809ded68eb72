/*
 * Adapts a Kotlin Function1 to a LiveData Observer, so each emitted value is forwarded to the
 * wrapped function.
 */
package valnenix;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter 
{
    public final Function1 function;

    public FunctionObserver(Function1 function1) 
    {
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() 
    {
        return this.function;
    }

    @Override
    public final void onChanged(Object object) 
    {
        this.function.invoke(object);
    }

    /**
     * Equality follows the delegate: any other object that is both an Observer and a
     * FunctionAdapter and wraps an equal function counts as equal. This keeps equals consistent
     * with hashCode, which also uses only the function.
     */
    @Override
    public final boolean equals(Object object) 
    {
        boolean equal = false;
        if (object instanceof Observer && object instanceof FunctionAdapter) 
        {
            Object function1 = ((FunctionAdapter)object).getFunctionDelegate();
            equal = Intrinsics.areEqual(this.function, function1);
        }
        return equal;
    }

    @Override
    public final int hashCode() 
    {
        return this.function.hashCode();
    }
}
