/*
 * Lists the components that a given ComponentRegistrar contributes.
 */
package app.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentRegistrarSource {
    List<Component<?>> getComponents(ComponentRegistrar componentRegistrar);
}
