/*
 * Adapts the refresh lambda to the LiveData Observer interface so that onCreate can observe VIP
 * state with it; each change goes straight to the wrapped function. Equality and hash code
 * delegate to the wrapped function, so two wrappers of equal functions count as the same observer.
 */
package app.ui.roundselect;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public LambdaObserver(AdapterRefreshHandler function) {
      this.function = function;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         Function1 otherFunction = (Function1)((FunctionAdapter)other).getFunctionDelegate();
         result = Intrinsics.areEqual(this.function, otherFunction);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }
}
