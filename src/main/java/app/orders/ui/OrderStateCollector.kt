/*
 * Hands each error event to a kind-0 collector. Errors emitted while nothing collects are lost.
 */
package app.orders.ui

import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity

suspend fun ManufacturerOrderActivity.collectErrorEvents() {
    viewModel.errorEventsFlow.collect(ManufacturerOrderFlowCollector(this, 0))
}
