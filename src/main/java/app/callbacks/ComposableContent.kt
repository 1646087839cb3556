package app.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.core.TopBarLambda
import app.home.CharityHomeViewModel

/**
 * Kind 2 is the tab bar under the charity partner's Home tab: the same bar as the other tabs'
 * (TopBarLambda), over [selectedTab].
 */
class ComposableContent(
    @JvmField val kind: Int,
    private val navController: NavController,
    private val selectedTab: MutableState<Any?>,
    @Suppress("unused") private val homeViewModel: CharityHomeViewModel,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = TopBarLambda(navController, selectedTab, kind).invoke(composer, changed)
}
