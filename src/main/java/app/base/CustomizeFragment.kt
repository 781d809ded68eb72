/*
 * Sets up a settings screen whose pages live in a ViewPager2 kept in step with a TabLayout, under
 * a toolbar that serves as the activity's action bar with an up arrow. On view creation it sets
 * the pager's bottom margin from the platform navigation bar height and adds a background child
 * fragment once. It then wires a two-way sync between pager and tabs, installs FragmentTabAdapter
 * and jumps to the page given by the "args" argument. When useDarkContent() is true, the toolbar
 * and tab colors switch to the dark content palette.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.dialog.OtherBackgroundFragment
import app.ext.colorOf
import com.google.android.material.tabs.TabLayout
import com.weather.nold.databinding.FragmentCustomizeBinding
import com.weather.nold.forecast.R
import by.kirich1409.viewbindingdelegate.viewBinding

class CustomizeFragment : BaseFragment()
{
	val binding by viewBinding(viewBinder = { fragment: Fragment -> FragmentCustomizeBinding.bind(fragment.requireView()) })

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) 
	{
		super.onViewCreated(view, savedInstanceState)

        binding.toolbar.let {
            appCompatActivity()?.setSupportActionBar(it)
            appCompatActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // Bottom margin equals the navigation bar height when the system declares one
        binding.viewPager.layoutParams = (binding.viewPager.layoutParams as ConstraintLayout.LayoutParams).apply {
            val resources = requireContext().resources
            // getIdentifier returns 0 when no resource of that name exists, so this tests whether
            // the platform defines the flag.
            val hasNavigationBar = resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0
            val navigationBarHeight = if (hasNavigationBar) {
                val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                // The pixel height comes from the platform's navigation_bar_height dimension,
                // already converted for this display's density.
                resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }

            bottomMargin = navigationBarHeight
        }
		
		// The child manager restores its fragments after recreation, so the background is added
		// only while frame_bg is still empty; without this check each configuration change would
		// stack another copy.
		if (childFragmentManager.findFragmentById(R.id.frame_bg) == null) {
			childFragmentManager.beginTransaction().apply {
				val bg = OtherBackgroundFragment::class.java.newInstance() as Fragment
				add(R.id.frame_bg, bg)
			}.commit()
		}

        // A missing argument gives -1, which ViewPager2 clamps into the adapter's range, so the
        // first page is shown.
        val settingRedirectIndex = arguments?.getInt("args") ?: -1

		binding.viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The position check ends the loop: selecting a tab fires onTabSelected, which
                // moves the pager only when its position differs, and the reverse holds for the
                // pager callback.
                if (binding.tabLayout.selectedTabPosition != position) {
                    binding.tabLayout.getTabAt(position)?.select()
                }
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (binding.viewPager.currentItem != tab.position) {
                    binding.viewPager.currentItem = tab.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.viewPager.adapter = FragmentTabAdapter(this)
        // With smoothScroll false the pager jumps straight to the requested page instead of
        // animating through the pages before it.
        binding.viewPager.setCurrentItem(settingRedirectIndex, false)

        // In dark content mode the title, navigation icon, selected tab text and indicator use
        // theme_content_dark, and unselected tab text uses the paler variant.
        if (useDarkContent()) {
            val colorErrorStateList = colorOf(R.color.theme_content_dark, this)
            binding.toolbar.setTitleTextColor(colorErrorStateList)
            binding.toolbar.setNavigationIconTint(colorErrorStateList)
            binding.tabLayout.setTabTextColors(colorOf(R.color.theme_content_dark_pale, this), colorOf(R.color.theme_content_dark, this))
            binding.tabLayout.setSelectedTabIndicatorColor(colorOf(R.color.theme_content_dark, this))
        }
	}

}
