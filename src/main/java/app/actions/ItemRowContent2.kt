/*
 * Draws one of two tab visuals, chosen by the constructor that built the instance: a
 * navigation-bar icon with an optional count badge, or a row of text tabs bound to a shared
 * selected index. Both constructors pack their arguments into the same untyped fields and set
 * variant. Content then casts the fields back to that constructor's parameter types, so each
 * field's meaning depends on variant. Invoking the instance renders Content, so it can be passed
 * as a composable lambda.
 */
package app.actions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.app.tgtg.model.remote.invitation.Invitation

/**
 * Variant 0: badged icon of a navigation bar tab.
 * Variant 1: the tabs of a tab row, one per title.
 */
class ItemRowContent2 : @Composable () -> Unit {
    /**
     * 0 means the navigation icon and 1 means the tab row. For example, first holds the selected
     * tab in variant 0 but the title list in variant 1.
     */
    private val variant: Int
    private val first: Any?
    private val second: Any?
    private val payload: Any?
    private val scope: Any?
    private val selection: Any?
    private val state: MutableState<*>
    private val extra: Any?

    constructor(
        selectedTab: TabType,
        tab: TabType,
        badgeCount: Int?,
        animationScope: AnimatedVisibilityScope,
        rowScope: RowScope,
        state: MutableState<*>,
        iconState: TabIconState,
    ) {
        variant = 0
        first = selectedTab
        second = tab
        payload = badgeCount
        scope = animationScope
        selection = rowScope
        this.state = state
        extra = iconState
    }

    /**
     * In the tab-row form, selectedIndex is written on each tap, so the caller reads the new index
     * through the same state object.
     */
    constructor(
        titles: List<String>,
        primaryAction: () -> Unit,
        state: MutableState<*>,
        invitation: Invitation,
        secondaryAction: () -> Unit,
        selectedIndex: MutableIntState,
        extraState: MutableState<*>,
    ) {
        variant = 1
        first = titles
        second = primaryAction
        this.state = state
        payload = invitation
        scope = secondaryAction
        selection = selectedIndex
        extra = extraState
    }

    @Composable
    fun Content() {
        if (variant == 0) {
            val selectedTab = first as TabType
            val tab = second as TabType
            // The selected tab shows its selected icon, every other tab its plain one
            val iconRes = if (selectedTab != tab) tab.unselectedIcon else tab.selectedIcon
            // A null, zero or negative count draws no badge, while a count of 5 shows the text 5.
            val badgeCount = payload as Int?
            BadgedBox(
                badge = {
                    if (badgeCount != null && badgeCount > 0) {
                        Badge { Text(badgeCount.toString()) }
                    }
                },
            ) {
                Icon(painter = painterResource(iconRes), contentDescription = null)
            }

            return
        }

        // These unchecked casts hold only because variant 1 is set by the second constructor. A
        // mismatch would throw ClassCastException here.
        val titles = first as List<String>
        val primaryAction = second as () -> Unit
        val secondaryAction = scope as () -> Unit
        val selectedIndex = selection as MutableIntState
        titles.forEachIndexed { index, title ->
            val isSelected = selectedIndex.intValue == index

            // A tap stores the index before running an action. Index 0 runs primaryAction and
            // every other index runs secondaryAction, so with three titles the second and third
            // both call secondaryAction. Because the weight reads selectedIndex inside the text
            // lambda, the text recomposes when the index changes and only the selected title is
            // bold.
            Tab(
                selected = isSelected,
                onClick = {
                    selectedIndex.intValue = index
                    if (index == 0) primaryAction() else secondaryAction()
                },
                text = {
                    Text(
                        text = title,
                        fontWeight = if (selectedIndex.intValue == index) FontWeight.Bold else FontWeight.Normal,
                    )
                },
            )
        }
    }

    @Composable
    override fun invoke() = Content()
}
