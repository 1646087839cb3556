package app.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewBinding
import com.app.tgtg.activities.tabdiscover.discoverbuckets.favoritesV2.FavoriteV2CardView

/** A favourite store's card in the Discover rows (res/layout/favorite_item.xml). */
class FavoriteCardBinding(
    private val rootView: ConstraintLayout,
    val contentView: FavoriteV2CardView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
