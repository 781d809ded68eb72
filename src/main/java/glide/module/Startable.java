/*
 * Deprecated single-method interface; implementers supply a no-argument initialize() hook.
 */
package glide.module;

@Deprecated
public interface Startable {
  void initialize();
}
