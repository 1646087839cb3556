/*
 * Supplies a two-page ViewPager2 adapter with a list page at position 0 and a map page at position
 * 1, plus the tab views that label them. createFragment builds pages on demand and records each
 * one by position, so getFragment returns the live page once it exists and null before that. The
 * map page gets the city guide through its arguments bundle. createTabView builds each tab's first
 * look, and highlightTab and dimTab later restyle an existing tab view when the selection moves.
 */
package app.text

import androidx.viewpager2.adapter.FragmentStateAdapter as FragmentPageAdapter
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.fragment.BrowseListFragment
import app.map.browse.BrowseMapFragment
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.item.CityGuide
import app.ui.color.ColorResolver

class CityGuideAdapter(
    parentFragment: Fragment,
    activity: MainActivity,
    val cityGuide: CityGuide?
) : FragmentPageAdapter(parentFragment.childFragmentManager, parentFragment.lifecycle) {

    val activity: Activity = activity

    /**
     * getItemCount returns this, so the pager only ever asks for positions 0 and 1.
     */
    val pageCount = 2

    /**
     * Keyed by position; a later createFragment for the same position replaces the entry, so it
     * holds the page created most recently.
     */
    val fragments = HashMap<Int, Fragment>()

    override fun getItemCount() = pageCount

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> BrowseListFragment()
            1 -> {
                val mapFragment = BrowseMapFragment()
                val bundle = Bundle().apply {
                    // cityGuide is nullable, and a null value is stored under the key as it is;
                    // the map page reads it back from its arguments.
                    putParcelable("CITY_INFO", cityGuide)
                }
                mapFragment.arguments = bundle
                mapFragment
            }
            else -> BrowseListFragment()
        }
        // The fragment is recorded before it is returned, so getFragment can reach it as soon as
        // the pager has asked for it.
        fragments[position] = fragment
        return fragment
    }

    fun getFragment(position: Int): Fragment? {
        return fragments[position]
    }

    fun getTabTitle(position: Int): String {
        // Any position other than 0 gets the map title.
        return if (position == 0) activity.getString(R.string.browse_list) else activity.getString(R.string.browse_map)
    }

    /**
     * Position 0 starts in the selected style with the selected background, and every other
     * position starts unselected with the dimmer colour and no background.
     */
    fun createTabView(position: Int): View {
        val view: View
        if (position == 0) {
            view = LayoutInflater.from(activity).inflate(R.layout.tab_default, null)
            val text = view.findViewById<TextView>(R.id.tabText)
            text.setTextColor(ColorResolver.getColor(activity, R.color.f494948))
            text.text = getTabTitle(position)
            text.background = activity.getDrawable(R.drawable.bg_tab_selected)
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.tab_other, null)
            val text = view.findViewById<TextView>(R.id.tabText)
            text.setTextColor(ColorResolver.getColor(activity, R.color.f62616161))
            text.text = getTabTitle(position)
            text.background = null
        }
        return view
    }

    /**
     * Both branches use the same text colour, but position 0 gets the plain selected tab
     * background and other positions get the pill-shaped one.
     */
    fun highlightTab(position: Int, tab: View) {
        if (position == 0) {
            val text = tab.findViewById<TextView>(R.id.tabText)
            text.setTextColor(ColorResolver.getColor(activity, R.color.f494948))
            text.text = getTabTitle(position)
            text.background = activity.getDrawable(R.drawable.bg_tab_selected)
        } else {
            val text = tab.findViewById<TextView>(R.id.tabText)
            text.setTextColor(ColorResolver.getColor(activity, R.color.f494948))
            text.text = getTabTitle(position)
            text.background = activity.getDrawable(R.drawable.bg_pill_browse_tab_selected)
        }
    }

    /**
     * Applies the same dimmer colour and empty background that createTabView gives an unselected
     * tab.
     */
    fun dimTab(position: Int, tab: View) {
        if (position == 0) {
            val text = tab.findViewById<TextView>(R.id.tabText)
            text.setTextColor(ColorResolver.getColor(activity, R.color.f62616161))
            text.text = getTabTitle(position)
            text.background = null
        } else {
            val text = tab.findViewById<TextView>(R.id.tabText)
            text.setTextColor(ColorResolver.getColor(activity, R.color.f62616161))
            text.text = getTabTitle(position)
            text.background = null
        }
    }

}
