/*
 * Empty abstract ModuleRegistrar; subclasses must still implement registerComponents themselves.
 */
package glide.module;

public abstract class RegistrarModuleBase implements ModuleRegistrar {
}
