package app.ui.components2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.app.tgtg.model.remote.item.response.BasicItem

/** Composed-modifier factory of the map sheet's item card: a tap runs onItemClick with the card's item. */
class ItemCardClickModifier(
    private val onItemClick: Function1<*, *>,
    private val item: BasicItem,
    private val variant: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.clickable(onClick = ItemClickLambda(onItemClick, item, variant) as () -> Unit)
}
