/*
 * Renders the order history body as a lazy column with one entry per month. It reads the months
 * from a State each time it is invoked, and calls its composable content as a plain function with
 * the scaffold's composer and change flags.
 */
package navigationui

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.core.MonthlyOrdersContent
import com.app.tgtg.model.remote.order.MonthlyOrders

/** Body of the order history scaffold: one section a month from [screen], inside the scaffold padding. */
class ScaffoldBody(
    private val kind: Int,
    private val screen: State<*>,
    private val activity: Activity?,
) : (PaddingValues, Composer?, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer?, changed: Int) {
        // A null or non-list value gives an empty column.
        val months = (screen.value as? List<MonthlyOrders>).orEmpty()
        // requireNotNull throws when activity is null, as soon as this content composes.
        val content: @Composable () -> Unit = {
            val monthly = MonthlyOrdersContent(0, months, requireNotNull(activity))
            LazyColumn(Modifier.padding(padding)) {
                items(months.size) { index -> monthly.itemContent(this, index) }
            }
        }
        (content as (Composer?, Int) -> Unit).invoke(composer, changed)
    }
}
