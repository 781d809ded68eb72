/*
 * A DialogFragment whose content is a RecyclerView built in code, with one TextView row per item.
 * Callers set the items and the listener through chained setters before showing it. onStart closes
 * a dialog that has no items, and a row tap reads the row's current position, notifies the
 * listener and dismisses.
 */
package app.forecast.hourly

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A simple pick-one list dialog: each [Item] is a row with a title and an optional start icon. A
 * tap reports the row's position to the [OnListDialogItemClickListener] and closes the dialog.
 *
 * [cancelable] lets a tap outside the list or the back key close the dialog without a choice.
 * The items and the listener are held in memory only: a dialog re-created by the system after a
 * process or configuration change has none, and closes itself.
 */
class ListDialog @JvmOverloads constructor(private val cancelableByUser: Boolean = true) : DialogFragment() {

    /** One row: [title] is shown as is, [icon] is a drawable resource (0 for none). */
    class Item {
        var title: String? = null
        var icon: Int = 0
    }

    interface OnListDialogItemClickListener {
        fun onItemClickListener(position: Int)
    }

    private var items: List<Item> = emptyList()
    /**
     * Nullable; with no listener, a tap still closes the dialog.
     */
    private var listener: OnListDialogItemClickListener? = null

    /**
     * Returns this so calls chain, as in
     * ListDialog().setItems(list).setOnListDialogItemClickListener(l); the list is kept by
     * reference.
     */
    fun setItems(items: List<Item>): ListDialog {
        this.items = items
        return this
    }

    fun setOnListDialogItemClickListener(listener: OnListDialogItemClickListener?): ListDialog {
        this.listener = listener
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The back key follows the flag here; taps outside the list follow it on the next line.
        isCancelable = cancelableByUser
        return super.onCreateDialog(savedInstanceState).also {
            it.setCanceledOnTouchOutside(cancelableByUser)
        }
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            setBackgroundColor(Color.WHITE)
            adapter = ItemAdapter()
        }
    }

    override fun onStart() {
        super.onStart()
        // Restored without its items (see the class comment): nothing to choose from.
        if (items.isEmpty()) {
            // The state-loss variant still works if onStart runs after the host has saved its
            // state.
            dismissAllowingStateLoss()
            return
        }
        // A transparent window background leaves only the white list visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener usually belongs to a card holder; drop it so the dialog does not keep it.
        listener = null
    }

    /**
     * Converts density-independent pixels to whole pixels, truncated: 48 dp at density 2.75 is 132
     * px, and 12 dp at 2.625 is 31.5, giving 31.
     */
    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics
    ).toInt()

    private inner class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                gravity = Gravity.CENTER_VERTICAL
                // At least 48 dp tall, so each row stays a full-size touch target even with a
                // short title.
                minHeight = dp(48)
                setPadding(dp(20), dp(8), dp(20), dp(8))
                compoundDrawablePadding = dp(12)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                setTextColor(Color.DKGRAY)
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val row = holder.itemView as TextView
            row.text = item.title
            // An icon of 0 sets no drawable, so the row shows only its title.
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
            row.setOnClickListener {
                // The position is read at click time, not captured at bind, so a moved or rebound
                // row reports its current index. A row no longer in the adapter reports nothing
                // but still closes the dialog.
                val picked = holder.bindingAdapterPosition
                if (picked != RecyclerView.NO_POSITION) {
                    listener?.onItemClickListener(picked)
                }
                dismissAllowingStateLoss()
            }
        }
    }
}
