/*
 * Turns a class name into a GlideModule instance by reflection: it loads the class, calls its
 * no-argument constructor and checks the result's type. Each failing step throws an unchecked
 * exception that carries the cause, so callers never receive null.
 */
package glide.module;

import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

/**
 * Loads a {@link GlideModule} implementation by its class name through reflection.
 */
@Deprecated
public final class GlideModuleLoader {

  public static GlideModule instantiate(String className) {
    Class<?> glideModuleClass;
    try {
      // An unknown name becomes an IllegalArgumentException wrapping the ClassNotFoundException.
      glideModuleClass = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }

    Object glideModule;
    try {
      glideModule = glideModuleClass.getDeclaredConstructor().newInstance();
    } catch (InstantiationException e) {
      // throwInstantiationFailure always throws, so each reflective failure surfaces as its
      // RuntimeException with the original exception as cause; a constructor's own exception
      // arrives wrapped in InvocationTargetException.
      throwInstantiationFailure(glideModuleClass, e);
      throw new IllegalArgumentException("Unable to instantiate GlideModule implementation for "
          + glideModuleClass, e);
    } catch (IllegalAccessException e) {
      throwInstantiationFailure(glideModuleClass, e);
      throw new IllegalArgumentException("Unable to instantiate GlideModule implementation for "
          + glideModuleClass, e);
    } catch (NoSuchMethodException e) {
      throwInstantiationFailure(glideModuleClass, e);
      throw new IllegalArgumentException("Unable to instantiate GlideModule implementation for "
          + glideModuleClass, e);
    } catch (InvocationTargetException e) {
      throwInstantiationFailure(glideModuleClass, e);
      throw new IllegalArgumentException("Unable to instantiate GlideModule implementation for "
          + glideModuleClass, e);
    }

    // A class that loads and constructs but is not a GlideModule is rejected with a
    // RuntimeException naming the object.
    if (!(glideModule instanceof GlideModule)) {
      throw new RuntimeException("Expected instanceof GlideModule, but found: " + glideModule);
    }
    return (GlideModule) glideModule;
  }

  public static void throwInstantiationFailure(
      Class<?> glideModuleClass, ReflectiveOperationException e) {
    throw new RuntimeException(
        "Unable to instantiate GlideModule implementation for " + glideModuleClass, e);
  }
}
