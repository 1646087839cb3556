/*
 * Pages a ViewPager2 through a list of fragments that the caller fills. The page count is the list
 * size, and each position returns the stored instance rather than a new one.
 */
package app.ui.about

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AboutPagerAdapter  (activity: FragmentActivity)
    : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
        val fragments: MutableList<Fragment> = arrayListOf()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment
    = fragments.get(position)
}
