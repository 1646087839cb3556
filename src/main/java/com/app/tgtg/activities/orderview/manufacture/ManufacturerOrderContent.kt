package com.app.tgtg.activities.orderview.manufacture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import app.order.OrderRepository
import app.orders.ui.OrderViewModel
import app.orders.ui.resetFlag as disableCancelling
import app.orders.ui.collectSelectedOrder
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.launch

/** The order the parcel order screen shows: the one its repository loaded last. */
@Composable
fun OrderRepository.collectAsState(): State<Order?> = loadedOrder.collectAsState()

val OrderRepository.value: Order?
    get() = loadedOrder.value

/** Starts tracking the screen again whenever the order's state changes (failed requests are shown by onCreate). */
fun ManufacturerOrderActivity.initContent() {
    lifecycleScope.launch { collectSelectedOrder() }
}

/** Turns cancelling off for the rest of the screen's life (a rating was sent). */
fun OrderViewModel.resetFlag() = disableCancelling()
