/*
 * Hands each selected-order state to a kind-1 collector. A StateFlow never completes, so this
 * suspends until cancelled.
 */
package app.orders.ui

import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity

suspend fun ManufacturerOrderActivity.collectSelectedOrder() {
    viewModel.selectedOrderFlow.collect(ManufacturerOrderFlowCollector(this, 1))
}
