/*
 * Draws one row of a lazy list of grouped collection days: a CollectionDayRow for the group at the
 * given index, wired to a delete action. The action is remembered under host, group, scope and
 * message, so recomposition reuses it. A divider follows every row except the last group.
 */
package app.calendar

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.CollectionDayRow
import theme.AppColors
import theme.Dimens
import app.charity.collectiondays.AppUtils
import com.app.tgtg.model.remote.user.response.charity.LocalDivergenceDay
import kotlinx.coroutines.CoroutineScope

class CollectionDaysListItem(private val days: List<List<LocalDivergenceDay>>, private val host: CharityScheduleViewModel, private val scope: CoroutineScope, private val message: String, private val allDays: ArrayList<LocalDivergenceDay>, private val session: SnackbarHostState, private val kind: Int) {

    @Composable
    fun drawItem(item: LazyItemScope, index: Int) {

        val days = days[index]
        val onDeleteClick = remember(host, days, scope, message) {
            DeleteCollectionDaysAction(host, days, scope, session, message, kind)
        }
        CollectionDayRow(
            days = days,
            onDeleteClick = onDeleteClick
        )

        // The group count is recomputed from allDays on each draw. With 3 groups, indices 0 and 1
        // get a divider and index 2 does not.
        if (index < AppUtils.groupConsecutiveDays(allDays).size - 1)
            HorizontalDivider(
                modifier = Modifier.padding(
                    horizontal = Dimens.horizontalPadding,
                ),
                thickness = 1.dp,
                color = AppColors.dividerColor,
            )

    }
}
