/*
 * Binds LocationBean rows for a location list. Each row inflates an ItemPopularLocationBinding and
 * shows the location name. Under it goes either the parent city or an admin·country line. Both
 * texts are tinted for a light or dark theme, and the row's click goes to a LocationSelectAction
 * built from this adapter and the row's item.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.GenericDiffCallback
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.databinding.ItemPopularLocationBinding
import com.weather.nold.forecast.R
import java.util.Locale
import app.base.BindingViewHolder
import utils.onClick
import utils.setTextColorRes

internal class PopularLocationAdapter(
    private val showParentCity: Boolean
) : ListAdapter<LocationBean, RecyclerView.ViewHolder>(GenericDiffCallback<LocationBean>()) {
    @JvmField var onItemClick: ((LocationBean) -> Unit)? = null
    /**
     * onBindViewHolder reads rows from this list by position, while the row count comes from the
     * list passed to submitList.
     */
    var locations: List<LocationBean> = emptyList()
    /**
     * Read only at bind time, so a change shows on rows bound afterwards or after a rebind.
     */
    @JvmField var darkTheme: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) through
        // reflection; attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemPopularLocationBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, parent, false) as ItemPopularLocationBinding
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: LocationBean = locations[position]
        var mBinding = (holder as BindingViewHolder<ItemPopularLocationBinding>).binding
        mBinding.tvTitle.setText(item.locationName)

        // The parent city is shown only when showParentCity is set and the name is non-null and
        // non-empty; otherwise admin "Ontario" and country "Canada" give "Ontario·Canada", and a
        // null part prints as "null".
        if (showParentCity && !item.getParentCityName().isNullOrEmpty()) {
            mBinding.tvAdmin.setText(item.getParentCityName())
        } else {
            mBinding.tvAdmin.setText(
                String.format(
                    Locale.getDefault(),
                    "%s·%s",
                    item.adminName,
                    item.countryName
                )
            )
        }

        if (darkTheme) {
            mBinding.tvTitle.setTextColorRes(R.color.theme_content_dark)
            mBinding.tvAdmin.setTextColorRes(R.color.theme_content_dark_light)
        } else {
            mBinding.tvTitle.setTextColorRes(R.color.theme_content_light)
            mBinding.tvAdmin.setTextColorRes(R.color.theme_content_light_light)
        }

        mBinding.root
            .onClick(LocationSelectAction(this, item))

    }
}
