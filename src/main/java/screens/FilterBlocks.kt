/*
 * Holds two plain composables that `FilterScreens.FilterTextBlock` and `FilterScreens.FilterPager`
 * wrap for callers that pass a composer explicitly. The text block skips each missing part. The
 * tabs only report taps and leave moving the pager to the caller.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography

/** A filter's [title] and [description], then its [label] with the chosen [value]. */
@Composable
internal fun FilterTextBlockContent(title: String?, description: String?, label: String?, value: String?) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        if (!title.isNullOrEmpty()) Text(text = title, color = AppColors.textPrimary, style = AppTypography.titleSmall)
        if (!description.isNullOrEmpty()) Text(text = description, color = AppColors.textSecondary, style = AppTypography.bodySmall)
        // The row appears when either side has text, and a missing side becomes an empty string.
        // The label's `weight(1f)` pushes the value to the end. For example, with label null and
        // value "3", the row shows an empty label and "3" at the right.
        if (!label.isNullOrEmpty() || !value.isNullOrEmpty()) {
            Row(modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
                Text(text = label.orEmpty(), modifier = Modifier.weight(1f), color = AppColors.textPrimary, style = AppTypography.bodySmall)
                Text(text = value.orEmpty(), color = AppColors.textPrimary, style = AppTypography.bodySmall)
            }
        }
    }
}

/** Two tabs, [firstTitle] and [secondTitle], following [pagerState]'s page; a tap gives the tab's page to [onPageSelected]. */
@Composable
internal fun FilterPagerTabs(firstTitle: String?, secondTitle: String?, pagerState: PagerState, onPageSelected: (Int) -> Unit) {
    val titles = listOf(firstTitle.orEmpty(), secondTitle.orEmpty())
    // The indicator index is clamped to 0..1 because there are only two tabs. If the pager is on
    // page 3, the indicator sits under the second tab, yet neither `Tab` is marked selected, since
    // `selected` compares the exact page.
    TabRow(selectedTabIndex = pagerState.currentPage.coerceIn(0, titles.lastIndex)) {
        // A tap hands the tab's index to `onPageSelected` and does not scroll `pagerState` itself.
        titles.forEachIndexed { page, title ->
            Tab(selected = pagerState.currentPage == page, onClick = { onPageSelected(page) }, text = { Text(title) })
        }
    }
}
