package Y4

import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity

/** A click handler of the parcel order screen; kind 12 is its cancel button, which asks to confirm through [onClick]. */
class ParcelOrderClickHandler(private val kind: Int, private val activity: ManufacturerOrderActivity, private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (!activity.isFinishing) onClick()
    }
}
