/*
 * A fragment-based dialog lets the user edit a location's name. It prefills the field from the
 * "data" argument and keeps the confirm button enabled only while the trimmed text is non-empty.
 * On confirm it passes the trimmed name to onNameConfirmed, then dismisses. The keyboard appears
 * shortly after view creation and is hidden on cancel, confirm, pause and stop. The callback is
 * cleared in onDestroyView, so it must be assigned again if the view is recreated.
 */
package com.weather.nold.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import app.extensions.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import utils.onClick
import com.weather.nold.databinding.DialogRenameLocationBinding
import com.weather.nold.forecast.R
import com.weather.nold.util.KeyboardUtils
import adapters.SearchFragmentEditorListener
import analytics.Analytics
import app.util.KeyboardHelper
import kotlin.math.min

/**
 * Dialog for renaming a location.
 */
class RenameLocationDialog : BaseFragment(R.layout.dialog_rename_location) {

    /**
     * Receives the trimmed, non-empty new name; it is invoked only from confirmRename, just before
     * dismiss.
     */
    var onNameConfirmed: ((String) -> Unit)? = null

    private val binding by viewBinding(DialogRenameLocationBinding::bind)

    companion object {
        // Argument key holding the previous name that prefills the field.
        const val ARG_DATA = "data"
    }

    override fun onDestroyView() {
        // After this the fragment no longer references the caller's lambda once its view is gone.
        onNameConfirmed = null
        super.onDestroyView()
    }

    override fun onPause() {
        setKeyboardVisible(false)
        super.onPause()
    }

    override fun onStop() {
        setKeyboardVisible(false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val prevCustomName = arguments?.getString(ARG_DATA)
        // A 60-character name keeps its first 50 characters and is then trimmed, so "  Home  "
        // becomes "Home" and an all-space name becomes empty and is skipped.
        val safeCustomName = prevCustomName?.let {
            it.substring(0, min(it.length, 50)).trim()
        }

        if (!safeCustomName.isNullOrEmpty()) {
            binding.editCustomName.setText(safeCustomName)
            try {
                // Places the cursor after the prefilled text.
                binding.editCustomName.setSelection(safeCustomName.length)
            } catch (e: Exception) {
            } catch (tr2: OutOfMemoryError) {
                System.gc()
            }
            // The text watcher is added only after setText, so it doesn't run for the prefill, and
            // the button is enabled by hand here.
            binding.confirmButton.isEnabled = true
        }

        binding.editCustomName.setOnEditorActionListener(SearchFragmentEditorListener(this))

        binding.editCustomName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val str = editable?.toString()?.trim()
                // Whitespace-only input counts as empty, so "   " disables confirm.
                binding.confirmButton.isEnabled = !str.isNullOrEmpty()
            }
        })

        binding.cancelButton.onClick {
            setKeyboardVisible(false)
            dismiss()
        }
        binding.confirmButton.onClick {
            confirmRename()
        }
        // Show the keyboard once the dialog has been laid out.
        Analytics.postDelayed({
            setKeyboardVisible(true)
        }, 200L)
    }

    fun confirmRename() {
        // Trimmed like the watcher's check; an empty result shows a toast and leaves the dialog
        // open.
        val newName = binding.editCustomName.text?.toString()?.trim()
        if (!newName.isNullOrEmpty()) {
            setKeyboardVisible(false)
            onNameConfirmed?.invoke(newName)
            dismiss()
        } else {
            Toast.makeText(requireContext(), R.string.custom_name_cant_empty, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Showing returns early, while hiding also clears focus from the field. Exceptions are
     * ignored, and an OutOfMemoryError only triggers a GC request.
     */
    fun setKeyboardVisible(visible: Boolean) {
        try {
            if (visible) {
                KeyboardHelper.showKeyboard(binding.editCustomName)
                return
            }
            val editText = binding.editCustomName
            KeyboardUtils.hideSoftInput(editText)
            binding.editCustomName.clearFocus()
        } catch (e: Exception) {
        } catch (tr: OutOfMemoryError) {
            System.gc()
        }
    }
}
