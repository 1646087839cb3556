package app.orders.ui

import app.helpcenter.HelpDeskConfig
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity

/** The help desk sections the screen's injected field holds. */
val ManufacturerOrderActivity.helpDeskConstant: HelpDeskConfig
    get() = checkNotNull(eventTracker) { "ManufacturerOrderActivity was not injected" }

/** The screen's companion, read where R8 kept a read of its static instance. */
val ManufacturerOrderActivity.Companion.u: ManufacturerOrderActivity.Companion
    get() = this

/** The rating card of [order] in its lowered form (showRatingView). */
fun ManufacturerOrderActivity.I(order: com.app.tgtg.model.remote.order.Order, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.ui.components.callComposable(composer, changed) { showRatingView(order) }
