/*
 * Empty interface with two type parameters and no declared methods.
 */
package app.reactive;

public interface Transformer<Downstream,Upstream> {}
