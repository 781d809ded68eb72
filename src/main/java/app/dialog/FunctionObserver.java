/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and passes each changed value
 * straight to that function. Equality and hash code follow the wrapped function, so two wrappers
 * around the same function count as the same observer.
 */
package app.dialog;

public final class FunctionObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
  public final kotlin.jvm.functions.Function1 function;

  public FunctionObserver(kotlin.jvm.functions.Function1 function) {
    this.function = function;
  }

  @Override
  public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final void onChanged(Object obj) {
    this.function.invoke(obj);
  }

  public final boolean equals(Object other) {
    boolean z;
    // Any other observer that also exposes a function delegate is equal when its delegate equals
    // this one.
    if ((other instanceof androidx.lifecycle.Observer) && (other instanceof kotlin.jvm.internal.FunctionAdapter)) {
      z = kotlin.jvm.internal.Intrinsics.areEqual(function, ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
    } else {
      z = false;
    }
    return z;
  }

  public final int hashCode() {
    return function.hashCode();
  }

}
