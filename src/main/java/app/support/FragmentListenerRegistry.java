/*
 * Lets callers add and remove FragmentManager$c listeners through one registry interface.
 */
package app.support;

import androidx.fragment.app.FragmentManager$c;

public interface FragmentListenerRegistry {
    public void registerListener(FragmentManager$c listener);

    public void unregisterListener(FragmentManager$c listener);
}
