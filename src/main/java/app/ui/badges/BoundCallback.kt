package app.ui.badges

import androidx.compose.runtime.MutableState
import app.databinding.ItemViewNearbyBadgesBinding
import app.itemview.ItemAdapter
import app.ui.sheet.SheetViewModel
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * A callback bound to two values. [kind] 0 fills the badge sheet's item list ([first]: the
 * bucket) and hands a favourite tap on to [second]; [kind] 6 picks an entry of a selection sheet
 * ([second]: its view model) and closes it ([first]: its visibility).
 */
class BoundCallback(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val binding = value as ItemViewNearbyBadgesBinding
                val items = (first as com.app.tgtg.model.remote.discover.response.DiscoverBucket?)?.items
                    ?.filterIsInstance<BasicItem>().orEmpty()
                binding.recyclerView.adapter = ItemAdapter(ArrayList(items), second as (Any?) -> Unit)
            }
            else -> {
                (second as SheetViewModel).select(value)
                (first as MutableState<Any?>).value = false
            }
        }
    }
}
