package app.events

import android.app.Activity
import com.app.tgtg.model.remote.order.MonthlyOrders

/** A list of orders grouped by month, shown in [activity]; [variant] is the list's kind (0 or 1, as MonthlyOrdersContent takes it). */
class OrderAction(
    val orders: List<MonthlyOrders>,
    val activity: Activity,
    val variant: Int = 0,
)
