/*
 * Supplies the rows of a lazy list of voucher stores. Invoking it with a LazyListScope adds one
 * full-width text item per entry of stores, showing that store's name in the primary text colour.
 */
package app.ui.vouchers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.voucher.FilteredStore
import theme.AppColors
import theme.AppTypography

/** The stores a voucher can be used at, one row each, by name. */
class VoucherStoreListContent(private val kind: Int, private val stores: List<*>) : (LazyListScope) -> Unit {
    /**
     * Adds one item per index; the entry at that index is read only when its row is composed.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(stores.size) { index ->
            Text(
                text = storeName(stores[index]),
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                color = AppColors.textPrimary,
                style = AppTypography.bodyMedium,
            )
        }
    }

    /**
     * An entry that is not a FilteredStore, or a store with no name, yields an empty string and so
     * an empty row.
     */
    private fun storeName(store: Any?): String = (store as? FilteredStore)?.name ?: ""
}
