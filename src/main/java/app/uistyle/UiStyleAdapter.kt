/*
 * Shows style choices as a single-select list. Each row shows a bean's title, preview ratio and
 * image. Tapping a row stores its type as selectedType and redraws every row, so only rows with
 * that type show the selected marker. Callers set styles and selectedType, then read currentStyle
 * to get the choice.
 */
package app.uistyle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import utils.onClick
import com.weather.nold.bean.UIStyleBean
import com.weather.nold.databinding.ItemCurrentStyleBinding

class UiStyleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var styles: List<UIStyleBean> = emptyList()

    var selectedType: Int = 0   //默认样式

    /**
     * Returns the first style whose type equals selectedType, and throws NoSuchElementException
     * when none matches or styles is empty.
     */
    val currentStyle: UIStyleBean get() = styles.first { it.type == selectedType }

    /**
     * Calls the binding's static inflate(LayoutInflater, ViewGroup, Boolean) by reflection,
     * passing false so that RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // 通过反射调用 inflate 创建绑定
        val binding = ItemCurrentStyleBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, parent, false) as ItemCurrentStyleBinding
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int = styles.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder<*>
        val bean = styles[position]
        (holder.binding as ItemCurrentStyleBinding).run {
            tvTitle.text = bean.title
            imgTheme.setAspectRatio(bean.previewImgRatio)
            imgTheme.setImageResource(bean.previewImgSrc)
            imgSelected.isSelected = selectedType == bean.type
            root.onClick {
                selectedType = bean.type
                // Refreshes every row so the row selected before also clears its marker.
                notifyDataSetChanged()
            }
        }
    }
}
