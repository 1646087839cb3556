package shared

import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/** Hands a flash sale card's new selection to [onSelect] together with its item. */
class FlashSaleSelectAction(
    private val onSelect: Function2<*, *, *>,
    private val item: SeltaRiaItem,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(selected: Any?) {
        (onSelect as Function2<SeltaRiaItem, Any?, Any?>).invoke(item, selected)
    }
}
