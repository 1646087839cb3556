package app.orders.ui

import android.widget.Toast
import com.app.tgtg.R
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.flow.FlowCollector

/** The parcel order screen's reactions: kind 0 shows a failed request, kind 1 tracks the order's new state. */
class ManufacturerOrderFlowCollector(
    private val activity: ManufacturerOrderActivity,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as Throwable?
                Toast.makeText(activity, R.string.key_error_genric, Toast.LENGTH_LONG).show()
            }
            else -> activity.trackOrderScreen((value as OrderState?)?.name)
        }
    }
}
