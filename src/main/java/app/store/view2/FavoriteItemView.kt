/*
 * Shows one item as a favorite card: it inflates a layout holding a FavoriteV2CardView, forwards
 * the item and extra card set on this view to that card view, and routes the card's clicks to the
 * base class's click events. Setting an item also writes an accessibility description onto the
 * item container.
 */
package app.store.view2

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.itemDescription
import app.databinding.FavoriteCardBinding
import app.discover2.BaseStoreItemView
import views.ViewFinder.findChildViewById
import app.item.ItemParcel
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.discoverbuckets.favoritesV2.FavoriteV2CardView
import com.app.tgtg.model.remote.item.response.ExtraCard
import com.app.tgtg.model.remote.item.response.Item

@SuppressLint("ViewConstructor")
class FavoriteItemView : BaseStoreItemView {

  private val binding: FavoriteCardBinding
  constructor(context: Context) : this(
    context,
   null
  )
  constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
  constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
    // The layout is inflated without attaching so the binding can be built by hand from its root;
    // a missing contentView fails at construction with a NullPointerException.
    val rootView = LayoutInflater.from(context).inflate(R.layout.favorite_item, this, false)
    addView(rootView)
    binding = FavoriteCardBinding(
        rootView as ConstraintLayout,
        findChildViewById(R.id.contentView, rootView) as FavoriteV2CardView? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.contentView)}")
    )
    // Looked up only after addView so the search reaches the inflated children.
    itemContainer = findViewById(R.id.discover_item_layout)
  }

  override var extraCard: ExtraCard?
    get() = super.extraCard
    set(card) {
      binding.contentView.apply {
        setExtraCard(card)
        setOnExtraCardClicked({ card ->
          extraCardClickEvent(card)
        })
      }
    }

  override var item: ItemParcel?
    get() = super.item
    set(item) {
      // Anything that isn't an Item, null included, is ignored and the card keeps what it showed
      // before.
      if (item is Item) {
        super.item = item
        binding.contentView.apply {
          setItem(item)
          setOnCardClicked {
            itemViewClickEvent(item)
          }
          this@FavoriteItemView.itemContainer?.let { container ->
            val cardItem = getItem() as Item
            // Reads as the store name and branch, then the item description, each followed by "...
            // ".
            container.contentDescription =
                "${cardItem.store.storeNameAndBranch}... ${itemDescription(this@FavoriteItemView.context, cardItem)}... "
          }
        }
      }
    }
}
