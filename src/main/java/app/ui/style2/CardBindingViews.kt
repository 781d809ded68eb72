/*
 * Exposes generated binding fields under the names the card adapter uses, through read-only
 * extension properties whose getters return the binding's existing views on every read; nothing is
 * created or cached here.
 */
package app.ui.style2

import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.weather.nold.databinding.ItemCustomLayouNotAddBinding
import com.weather.nold.databinding.ItemCustomLayoutBinding

/** Names the card adapter uses for the card row views (ids tv_edit, img_draggable, img_remove). */
val ItemCustomLayoutBinding.tvEdit: TextView get() = editText
val ItemCustomLayoutBinding.imgDraggable: ImageView get() = dragImage
val ItemCustomLayoutBinding.imgRemove: ImageView get() = removeImage

/** The add button of an unselected card row (id btn_add). */
val ItemCustomLayouNotAddBinding.btnAdd: MaterialButton get() = addButton
