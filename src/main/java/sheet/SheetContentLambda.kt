/*
 * Renders the charity plan tab as a composable lambda: invoke collects the week number and
 * schedule from the plan view model, reloads the schedule on entry, and switches between a day
 * pager, an error with retry, and a spinner. selectedStore and showStoreDetails are handed to the
 * schedule content; when both are set, a store details sheet is composed after the column.
 */
package sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.charity.collectiondays.AppUtils
import app.core.CollectionDaysScreen
import app.deferred.ActionCallback
import app.ui.CharityPlanViewModel
import app.ui.CharityScheduleContent
import app.ui.ErrorState
import app.ui.LoadingState
import app.ui.SuccessState
import app.ui.components.callComposable
import app.util.DateFormatter
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.response.charity.CharityDayScheduleStore
import java.time.LocalDate
import shared.StoreDetailsSheet
import theme.AppColors
import theme.AppTypography
import utils.DateUtils

/**
 * The charity partner's plan tab (every kind): the week's number, then one page a day, named by its
 * weekday and date, with the stores to collect from (a tapped one shows its details in a sheet); a failed load can be retried. [tooltipVisible] is the tab's tooltip state.
 */
class SheetContentLambda(
    val kind: Int,
    val plan: CharityPlanViewModel,
    val navController: NavController,
    val tooltipVisible: MutableState<Any?>,
) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Composer, changed: Int) = callComposable(composer, changed) {
        // padding arrives untyped; anything that is not PaddingValues, null included, falls back
        // to zero padding.
        val insets = padding as? PaddingValues ?: PaddingValues()
        // Both flows are collected as state, so a new week or schedule value recomposes the tab.
        val week = plan.weekNumberFlow.collectAsState().value
        val schedule = plan.scheduleFlow.collectAsState().value
        // The week is loaded again each time the tab is shown: collection days or donations may have changed since.
        LaunchedEffect(plan) { plan.loadSchedule() }
        val scope = rememberCoroutineScope()
        // The tapped store and the sheet flag survive recomposition but start empty and hidden
        // each time the tab enters composition.
        val selectedStore = remember { mutableStateOf<CharityDayScheduleStore?>(null) }
        val showStoreDetails = remember { mutableStateOf(false) }
        Column(Modifier.fillMaxSize().padding(insets), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // week is passed as the format argument of charity_plan_week.
            Text(stringResource(R.string.charity_plan_week, week), style = AppTypography.Title, color = AppColors.textDark,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            when (schedule) {
                is SuccessState -> {
                    // The pager starts at dayIndexFlow's current value, read once rather than
                    // collected, and its page count follows the number of days.
                    val pager = rememberPagerState(initialPage = plan.dayIndexFlow.value) { schedule.days.size }
                    // The content object is kept until scope, plan or week changes.
                    val content = remember(scope, plan, week) {
                        CharityScheduleContent(schedule, { navController.navigate(CollectionDaysScreen("Plan_tooltip")) }, scope,
                            plan, week, selectedStore as MutableState<String>, showStoreDetails as MutableState<String>)
                    }
                    HorizontalPager(pager, Modifier.fillMaxSize()) { page ->
                        Column {
                            // Each heading parses the day's date with LocalDate.parse, which
                            // expects ISO text such as 2024-03-05 and throws otherwise, then
                            // formats it with the charity_plan_day_format pattern.
                            Text(AppUtils.formatDate(LocalDate.parse(schedule.days[page].date), stringResource(R.string.charity_plan_day_format)),
                                style = AppTypography.bodyStrong, color = AppColors.textDark, modifier = Modifier.padding(horizontal = 16.dp))
                            // The content is called with the pager scope and the page index to
                            // draw that day's stores.
                            content(this@HorizontalPager, page)
                        }
                    }
                }
                ErrorState -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(stringResource(R.string.charity_plan_error), style = AppTypography.body)
                    // Retry reruns the same loadSchedule that the effect calls on entry.
                    TextButton(onClick = { plan.loadSchedule() }) { Text(stringResource(R.string.charity_plan_retry)) }
                }
                LoadingState -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
        // A tapped store's details, with "Find store" opening its place on a map.
        val store = selectedStore.value
        // The sheet needs both the flag and a store; a raised flag with no store shows nothing.
        if (showStoreDetails.value && store != null) {
            val context = LocalContext.current
            // Open means the current time lies within the store's start and end, both turned into
            // epoch millis, with both ends included. The first lambda runs ActionCallback with 8,
            // the context, the store and the plan; the second only clears the flag, so
            // selectedStore keeps its last value.
            StoreDetailsSheet(rememberModalBottomSheetState(), store.collectorType?.let { stringResource(it.nameRes) }, store.name.orEmpty(),
                store.address.orEmpty(), stringResource(R.string.ui_charity_pickup_window, DateFormatter.formatTime(context, store.startTime), DateFormatter.formatTime(context, store.endTime)),
                System.currentTimeMillis() in DateUtils.toEpochMillis(store.startTime)..DateUtils.toEpochMillis(store.endTime),
                { ActionCallback(8, context, store, plan).invoke() }, { showStoreDetails.value = false })
        }
    }
}
