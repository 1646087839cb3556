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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.charity.collectiondays.AppUtils
import app.core.CollectionDaysScreen
import app.ui.CharityPlanViewModel
import app.ui.CharityScheduleContent
import app.ui.ErrorState
import app.ui.LoadingState
import app.ui.SuccessState
import app.ui.components.callComposable
import com.app.tgtg.R
import java.time.LocalDate
import theme.AppColors
import theme.AppTypography

/**
 * The charity partner's plan tab (every kind): the week's number, then one page a day, named by its
 * weekday and date, with the stores to collect from; a failed load can be retried. [tooltipVisible] is the tab's tooltip state.
 */
class SheetContentLambda(
    val kind: Int,
    val plan: CharityPlanViewModel,
    val navController: NavController,
    val tooltipVisible: MutableState<Any?>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) = callComposable(composer, changed) {
        val insets = padding as? PaddingValues ?: PaddingValues()
        val week = plan.weekNumberFlow.collectAsState().value
        val schedule = plan.scheduleFlow.collectAsState().value
        // The week is loaded again each time the tab is shown: collection days or donations may have changed since.
        LaunchedEffect(plan) { plan.loadSchedule() }
        val scope = rememberCoroutineScope()
        val selectedStore = remember { mutableStateOf("") }
        val showStoreDetails = remember { mutableStateOf("") }
        Column(Modifier.fillMaxSize().padding(insets), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.charity_plan_week, week), style = AppTypography.Title, color = AppColors.textDark,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            when (schedule) {
                is SuccessState -> {
                    val pager = rememberPagerState(initialPage = plan.dayIndexFlow.value) { schedule.days.size }
                    val content = remember(scope, plan, week) {
                        CharityScheduleContent(schedule, { navController.navigate(CollectionDaysScreen("Plan_tooltip")) }, scope,
                            plan, week, selectedStore, showStoreDetails)
                    }
                    HorizontalPager(pager, Modifier.fillMaxSize()) { page ->
                        Column {
                            Text(AppUtils.formatDate(LocalDate.parse(schedule.days[page].date), stringResource(R.string.charity_plan_day_format)),
                                style = AppTypography.bodyStrong, color = AppColors.textDark, modifier = Modifier.padding(horizontal = 16.dp))
                            content(this@HorizontalPager, page)
                        }
                    }
                }
                ErrorState -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(stringResource(R.string.charity_plan_error), style = AppTypography.body)
                    TextButton(onClick = { plan.loadSchedule() }) { Text(stringResource(R.string.charity_plan_retry)) }
                }
                LoadingState -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
