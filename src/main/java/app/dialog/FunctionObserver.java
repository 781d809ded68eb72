package app.dialog;

/**
 * Adapts a one-argument function into an observer; equality and hash follow the wrapped function,
 * so two wrappers of the same function count as the same observer.
 */
public final class FunctionObserver implements t1.u_2, kg.f_2 {
  public final jg.l_2 function;

  public FunctionObserver(jg.l_2 function) {
    this.function = function;
  }

  @Override
  public final jg.l_2 a() {
    return this.function;
  }

  @Override
  public final void b(Object obj) {
    this.function.invoke(obj);
  }

  public final boolean equals(Object other) {
    boolean z;
    if ((other instanceof t1.u_2) && (other instanceof kg.f_2)) {
      z = kg.j_2.a(function, ((kg.f_2) other).a());
    } else {
      z = false;
    }
    return z;
  }

  public final int hashCode() {
    return function.hashCode();
  }

}
