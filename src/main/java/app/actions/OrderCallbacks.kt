/*
 * Builds lambdas that callers register as callbacks instead of acting at once: lifecycle observers
 * that refresh the two home view models on resume, a header offset updater, order click handlers
 * that forward order identifiers to navigation, and a fold step that compares the emitting
 * coroutine's context with the collector's. Each lambda captures its receiver, so it reads and
 * writes that receiver's state whenever it is later invoked.
 */
package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderType
import app.home.CharityHomeViewModel
import app.home.HomeViewModel
import app.orders.OrderListState
import app.profile.ProfileFragment
import app.di.Navigator
import app.ui.HeaderDefaults
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qd.l_2
import qd.t0_2
import ud.A_2
import vd.y_2

fun HomeViewModel.onLifecycleEvent() = { _: LifecycleOwner, event: Lifecycle.Event ->
    when (event) {
        Lifecycle.Event.ON_RESUME -> {
            // The empty flag is only ever set to true here, when all three lists are empty;
            // nothing in this lambda sets it back to false.
            if (orders.value.isEmpty() && favorites.value.isEmpty() && recommendations.value.isEmpty()) {
                isEmptyState.value = true
            }
            // Orders and favorites refresh in separate coroutines, so neither waits for the other
            // to finish.
            viewModelScope.launch { refreshOrders() }
            viewModelScope.launch { refreshFavorites() }
        }
        else -> {}
    }
}

fun CharityHomeViewModel.onLifecycleEvent() = { _: LifecycleOwner, event: Lifecycle.Event ->
    when (event) {
        Lifecycle.Event.ON_RESUME -> {
            viewModelScope.launch { refresh() }
        }
        else -> {}
    }
}

/**
 * The second lambda argument is ignored; a fraction of 0.5 gives half of
 * HeaderDefaults.MAX_OFFSET, in dp.
 */
fun MutableState<Dp>.offsetUpdater() = { fraction: Float, _: Float ->
    value = (HeaderDefaults.MAX_OFFSET * fraction).dp
}

/**
 * requireActivity throws if the fragment is not attached to an activity when the click arrives.
 */
fun ProfileFragment.onOrderClick() = { order: Order, isLarge: Boolean ->
    val act = requireActivity()
    Navigator.openOrder(
        act,
        order.orderId,
        order.invitationId,
        order.orderType,
        null,
        isLarge
    )
}

fun OrderListState.onOrderSelected() = { id: String, type: OrderType ->
    navigator.openOrder(orderId = id, orderType = type)
}

// Fold step over the emitting coroutine's context: counts matching elements and
// returns Int.MIN_VALUE when an element differs from the collector's context.
fun A_2<*>.contextCheckStep() = { count: Int, element: CoroutineContext.Element ->
    val key = element.key
    val collectElement = k[key]
    if (key === Job) {
        val collectJob = collectElement as Job?
        var job: Job? = element as Job
        var emissionParent: Job? = null
        // Walks up from the emitting job until it reaches the collector's job or a job that is not
        // a y_2; a missing parent handle ends the walk with emissionParent null.
        while (job != null) {
            if (job === collectJob || job !is y_2) {
                emissionParent = job
                break
            }
            val handle = t0_2.b.get(job) as l_2?
            job = handle?.parent
        }
        // error throws IllegalStateException when the emission does not come from the collector's
        // job.
        if (emissionParent !== collectJob) {
            error(
                "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                    emissionParent + ", expected child of " + collectJob +
                    ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            )
        }
        // A Job element adds to the count only when the collector's context also holds a Job.
        if (collectJob != null) count + 1 else count
    } else {
        if (element !== collectElement) Int.MIN_VALUE else count + 1
    }
}
