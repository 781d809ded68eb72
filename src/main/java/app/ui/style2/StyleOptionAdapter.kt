/*
 * Shows UIStyleBean entries as a title with a preview image, marking the entry whose type equals
 * selectedType. A tap stores that type, rebinds every row so only the tapped one shows as
 * selected, and then passes the bean to itemHelper.
 */
package app.ui.style2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import app.base.BindingViewHolder
import com.weather.nold.bean.UIStyleBean
import com.weather.nold.databinding.ItemOptStyleBinding
import utils.ViewUtils
import app.util.GenericDiffCallback
import app.util.Observer

class StyleOptionAdapter : ListAdapter<UIStyleBean, RecyclerView.ViewHolder>(GenericDiffCallback<UIStyleBean>()) {
    var styles: List<UIStyleBean> = emptyList()
    var selectedType: Int = 0
    var itemHelper: Observer<UIStyleBean>? = null

    /**
     * Searches styles, not the adapter's submitted list, and throws NoSuchElementException if no
     * entry there has selectedType, for example when styles is empty.
     */
    fun getSelectedStyle(): UIStyleBean = styles.first { selectedType == it.type }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // the binding is created through its static inflate method, looked up by name
        val binding = ItemOptStyleBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemOptStyleBinding
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as ItemOptStyleBinding
        val item = getItem(position)

        with(binding) {
            tvTitle.text = item.title
            val ratio = item.previewImgRatio
            val imgTheme = binding.imgTheme
            // The preview's aspect ratio comes from the bean, so each style keeps its own preview
            // shape.
            imgTheme.setAspectRatio(ratio)
            imgTheme.setImageResource(item.previewImgSrc)
            imgSelected.isSelected = selectedType == item.type
            ViewUtils.onClick(root) {
                selectedType = item.type
                // A full rebind is needed so the previously selected row clears its selected
                // marker.
                notifyDataSetChanged()
                itemHelper?.accept(item)
            }
        }
    }
}
