/*
 * Inflates monthly_orders and binds its month title, bag count and order list by id, failing at
 * once if the layout lacks any of them.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

/** Binding of monthly_orders: one month of the order history, with its title, bag count and orders. */
class MonthlyOrdersBinding(
    private val rootView: LinearLayout,
    val monthYearTV: TextView,
    val monthlyMagicbagTV: TextView,
    val rvOrder: RecyclerView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): MonthlyOrdersBinding {
            // With a null parent, the root is returned unattached and gets no layout params from
            // its XML attributes.
            val view = inflater.inflate(R.layout.monthly_orders, null, false)
            // The message names the missing id by its full resource name, from
            // Resources.getResourceName, and the throw ends inflate.
            fun missing(id: Int): Nothing = throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return MonthlyOrdersBinding(
                view as LinearLayout,
                view.findViewById(R.id.month_year_tv) ?: missing(R.id.month_year_tv),
                view.findViewById(R.id.monthly_magicbag_tv) ?: missing(R.id.monthly_magicbag_tv),
                view.findViewById(R.id.rv_order) ?: missing(R.id.rv_order),
            )
        }
    }
}
