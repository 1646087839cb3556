/*
 * Supplies the item content for a lazy list, choosing by variant between month sections of orders
 * and answer buttons. Both paths index into the same untyped list and cast both the element and
 * the context to the type their branch expects. The caller must therefore pass a list and a
 * context that match the variant. Month sections draw an optional month-and-year title, then each
 * order's status with a remembered click listener, with dividers between orders. Button items call
 * select on the context with the chosen request.
 */
package app.core

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.OrderStatus
import app.ui.util.ButtonComposable
import app.helpcenter.HelpAnswerRequest
import app.util.DateFormatter
import theme.AppColors
import theme.AppTypography
import app.helpcenter.OrderAction
import com.app.tgtg.model.remote.order.MonthlyOrders

class MonthlyOrdersContent(
    private val variant: Int,
    private val monthlyOrders: List<Any>,
    private val context: Any,
) {
    /** The list first, as the lazy-list callers pass it. */
    @Suppress("UNCHECKED_CAST")
    constructor(monthlyOrders: List<*>, variant: Int, context: Any) : this(variant, monthlyOrders as List<Any>, context)

    // Variants 0 and 1 render a month of orders, any other variant renders an answer button
    val itemContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
        when (variant) {
            // Variants 0 and 1 share one rendering, but the variant is still passed on to each
            // FaqClickListener.
            0, 1 -> renderMonth(index)
            else -> renderButton(index)
        }
    }

    @Composable
    private fun LazyItemScope.renderMonth(
        index: Int,
    ) {
        // The cast throws ClassCastException if an element of the list is not a MonthlyOrders for
        // these variants.
        val orders = monthlyOrders[index] as MonthlyOrders
        val activity = context as Activity

        Column(modifier = Modifier.animateItem()) {
            val month = orders.month
            val year = orders.year
            // When either month or year is missing, the title row is skipped and the section
            // starts with its first order.
            if (month != null && year != null) {
                Row {
                    Text(
                        text = DateFormatter.formatMonthYear(month, year),
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
                        style = AppTypography.monthTitle,
                        color = AppColors.monthTitle,
                    )
                }
            }
            orders.orderList.forEachIndexed { i, order ->
                val listener = remember(activity, order) { FaqClickListener(activity, order, variant) }
                OrderStatus(order = order, onClick = listener)
                // Dividers go only between orders: for a month with three orders, indices 0 and 1
                // get one and index 2 gets none.
                if (i != orders.orderList.size - 1) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        thickness = 1.dp,
                        color = AppColors.divider,
                    )
                }
            }
        }
    }

    @Composable
    private fun LazyItemScope.renderButton(
        index: Int,
    ) {
        val request = monthlyOrders[index] as HelpAnswerRequest
        val label = request.option.labelRes()
        val action = context as OrderAction
        // Keying remember on action and request keeps the same lambda across recompositions until
        // either of them changes.
        val onClick = remember(action, request) { { action.select(request) } }
        ButtonComposable(label, onClick)
    }
}
