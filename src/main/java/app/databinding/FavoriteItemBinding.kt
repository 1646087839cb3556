package app.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.app.tgtg.activities.tabdiscover.discoverbuckets.favoritesV2.FavoriteV2CardView

/**
 * The favorite_item layout, bound two ways: as a store's favourite card (its root and the card) or,
 * with type 1, as a bucket's description header (its root and the description text).
 */
class FavoriteItemBinding private constructor(
    val type: Int,
    private val rootView: ViewGroup,
    private val content: View,
) : ViewBinding {

    constructor(root: ConstraintLayout, contentView: FavoriteV2CardView) : this(0, root, contentView)

    constructor(type: Int, root: LinearLayout, description: TextView) : this(type, root as ViewGroup, description)

    val contentView: FavoriteV2CardView get() = content as FavoriteV2CardView

    val description: TextView get() = content as TextView

    override fun getRoot(): View = rootView
}
