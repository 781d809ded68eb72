/*
 * Supplies ViewPager2 with one AllergyFragment per page, packing the shared forecast list, the
 * optional location and one entry of titles into each fragment's arguments. The page count is kept
 * apart from titles and changes only through setPageCount, so titles must already hold at least
 * that many entries before the count is raised.
 */
package app.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.api.locations.LocationBean

/**
 * Pages of the allergy screen, one per allergen in [titles]: each page is an [AllergyFragment]
 * given the daily forecasts ("data"), the location ("data1", may be null) and its allergen name
 * ("data2"). The page count is set by the screen and must equal the number of titles.
 */
class AllergyPagerAdapter(
    activity: FragmentActivity,
    private val dailyForecasts: ArrayList<DailyForecastItemBean>,
    private val location: LocationBean?
) : FragmentStateAdapter(activity) {

    var titles: List<String> = emptyList()

    private var pageCount = 0

    fun setPageCount(count: Int) {
        pageCount = count
        // Tells the pager to query getItemCount again; without it the new count would not take
        // effect until the next unrelated refresh.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = pageCount

    override fun createFragment(position: Int): Fragment =
        AllergyFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("data", this@AllergyPagerAdapter.dailyForecasts)
                putParcelable("data1", location)
                // Indexed by page position, so page 2 reads titles[2]; a list shorter than the
                // page count throws IndexOutOfBoundsException here.
                putString("data2", titles[position])
            }
        }
}
