/*
 * One apply method turning an upstream Observable into another, both raw-typed.
 */
package app.reactive;

public interface FlowableOperator<Upstream,Downstream> {

    Observable apply(Observable upstream);

}
