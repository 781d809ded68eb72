/*
 * Declares no members; subclasses must implement registerComponents and initialize.
 */
package glide.module;

public abstract class AppGlideModule extends RegistrarModuleBase implements Startable {
}
