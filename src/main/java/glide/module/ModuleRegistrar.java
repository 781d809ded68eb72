/*
 * Deprecated callback letting a module add components to Glide's Registry.
 */
package glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface ModuleRegistrar {
  void registerComponents(
      Context context, Glide glide, Registry registry);
}
