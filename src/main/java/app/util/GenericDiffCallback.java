/*
 * Returning false from both checks makes DiffUtil treat every old item as removed and every new
 * item as inserted.
 */
package app.util;

import androidx.recyclerview.widget.DiffUtil;

public class GenericDiffCallback<T> extends DiffUtil.ItemCallback<T> {
    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return false;
    }
}
