package ab

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** TabLayoutMediator.TabConfigurationStrategy with its method under the shrunk name c. */
interface l_2 : TabLayoutMediator.TabConfigurationStrategy {
    fun c(tab: TabLayout.Tab, position: Int)

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = c(tab, position)
}
