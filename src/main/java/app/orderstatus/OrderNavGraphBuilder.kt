package app.orderstatus

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.order2.OrderNavHostBuilder
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.order.Order

/**
 * The order screen's nav graph as the screen renderer builds it: the order's destinations of
 * [OrderNavHostBuilder], fed with the order the screen shows ([orderState]); each popup gets a fresh
 * holder of its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
class OrderNavGraphBuilder(
    val activity: SurpriseBagOrderActivity,
    val showFirstDialog: MutableState<Any?>,
    val showSecondDialog: MutableState<Any?>,
    val dialogType: MutableState<Any?>,
    val firstToggleOn: MutableState<Any?>,
    val secondToggleOn: MutableState<Any?>,
    val firstSelection: MutableState<Any?>,
    val secondSelection: MutableState<Any?>,
    val showThirdDialog: MutableState<Any?>,
    val sheetState: SheetState,
    val scope: kotlinx.coroutines.CoroutineScope,
    val eventState: State<*>,
    val orderState: State<*>,
    val navController: NavHostController,
    val loadingState: State<*>,
) : (NavGraphBuilder) -> Unit {

    /** A read view of [source]: reading it reads the order the screen shows now. */
    private class OrderView(private val source: State<*>) : MutableState<Order?> {
        private val own = mutableStateOf<Order?>(null)
        override var value: Order?
            get() = own.value ?: source.value as Order?
            set(value) {
                own.value = value
            }

        override fun component1(): Order? = value
        override fun component2(): (Order?) -> Unit = { value = it }
    }

    private val delegate = OrderNavHostBuilder(
        activity,
        mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null),
        mutableStateOf(null), mutableStateOf(null), mutableStateOf(null),
        mutableStateOf(false),
        sheetState,
        scope,
        OrderView(orderState),
        mutableStateOf(null),
        navController,
        mutableStateOf(null),
    )

    override fun invoke(builder: NavGraphBuilder) = delegate(builder)
}
