/*
 * Wraps the dialog_rename_location layout so callers reach its cancel button, confirm button and
 * custom-name field as typed fields instead of repeated id lookups. The inflate overloads build
 * the view tree and hand it to bind. bind checks that each required child exists before it builds
 * the holder, so every field of an instance returned by bind is non-null. A missing child raises a
 * NullPointerException naming its resource. The ly_text_input layout is checked but not kept.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogRenameLocationBinding implements ViewBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final TextInputEditText editCustomName;
    public final FrameLayout rootView;

    /**
     * Stores the views as given without checking them; bind is the path that guarantees they are
     * non-null.
     */
    public DialogRenameLocationBinding(FrameLayout rootView, MaterialButton cancelButton, MaterialButton confirmButton, TextInputEditText editCustomName) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.editCustomName = editCustomName;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogRenameLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRenameLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater so the result is the layout root itself, then attaches it
        // by hand; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_rename_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRenameLocationBinding bind(View rootView) {
        // id starts as btn_cancel and is overwritten only in the else branch of the lookup that
        // fails, so the single throw at the end names that view. For example, a found cancel
        // button but an absent confirm button leaves id at btn_confirm.
        int id = R.ViewIds.btn_cancel;
        MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            int confirmButtonId = R.ViewIds.btn_confirm;
            MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, confirmButtonId);
            if (confirmButton != null) {
                int editCustomNameId = R.ViewIds.edit_custom_name;
                TextInputEditText editCustomName = (TextInputEditText) ViewBindings.findChildViewById(rootView, editCustomNameId);
                if (editCustomName != null) {
                    int textInputLayoutId = R.ViewIds.ly_text_input;
                    if (((TextInputLayout) ViewBindings.findChildViewById(rootView, textInputLayoutId)) != null) {
                        return new DialogRenameLocationBinding((FrameLayout) rootView, cancelButton, confirmButton, editCustomName);
                    }
                    id = textInputLayoutId;
                } else {
                    id = editCustomNameId;
                }
            } else {
                id = confirmButtonId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
