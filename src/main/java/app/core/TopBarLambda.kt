/*
 * Draws the charity partner's bottom bar with Home, Plan and Profile items and switches tabs
 * through the nav controller. The shared selectedTab state decides which item is highlighted and
 * is updated on each tap before navigation, and a null value counts as Home.
 */
package app.core

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.actions.HomeTab
import app.actions.PlanTab
import app.actions.ProfileTab
import app.actions.TabType
import app.ui.components.callComposable
import theme.AppColors
import theme.AppTypography

/**
 * The charity partner's tab bar (Home, Plan, Profile). [selectedTab] holds the open tab; choosing
 * another one opens it the way NavigateLambda's tab options say (back stack saved and restored).
 */
class TopBarLambda(
    private val navController: NavController,
    private val selectedTab: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) {
        NavigationBar(containerColor = AppColors.surface, modifier = Modifier.testTag("CharityTabs")) {
            // The list fixes the order of the items, Home first.
            val tabs: List<TabType> = listOf(HomeTab.INSTANCE, PlanTab.INSTANCE, ProfileTab.INSTANCE)
            tabs.forEach { tab ->
                val selected = (selectedTab.value ?: HomeTab.INSTANCE) == tab
                NavigationBarItem(
                    selected = selected,
                    onClick = {
                        if (!selected) {
                            // The state changes before navigating, so the highlight moves as soon
                            // as the tap is handled.
                            selectedTab.value = tab
                            // NavigateLambda with kind 1 fills in the navigation options for the
                            // tab switch.
                            navController.navigate(tab) { NavigateLambda(navController, 1).invoke(this) }
                        }
                    },
                    icon = { Icon(painterResource(if (selected) tab.selectedIconRes else tab.iconRes), contentDescription = null) },
                    label = { Text(text = stringResource(tab.labelRes), style = AppTypography.caption) },
                    modifier = Modifier.testTag(tab.javaClass.simpleName),
                )
            }
        }
    }
}
