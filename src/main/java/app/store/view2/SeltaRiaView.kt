/*
 * Store-page card listing the store's flash-sale items. bindStore keeps the store, picks the
 * SeltaRiaItem entries that are available or have few left, and hands them to a
 * SeltaRiaItemsAdapter whose clicks open that item. The card's icon opens the first SeltaRiaItem
 * of the store, whatever its state.
 */
package app.store.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.util.dpToPx
import app.databinding.RecyclerCardBinding
import app.seltaria.SeltaRiaItemsAdapter
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.ItemState

class SeltaRiaView(context: Context) : BaseStoreView(context) {
  private val binding: RecyclerCardBinding

  init {
    binding = RecyclerCardBinding.inflate(LayoutInflater.from(context), this, true)
    binding.btnBrowseBucket.isVisible = false
    binding.imageView.setOnClickListener { iconClickEvent(context, this) }
    binding.cardView.apply {
      radius = 0f
      (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, dpToPx(16), 0, dpToPx(16))
      requestLayout()
    }
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  override fun bindStore(store: StoreInformation) {
    this.store = store
    val flashSaleItemList = store.items?.filterIsInstance<SeltaRiaItem>()?.filter { item ->
      (item.itemState == ItemState.AVAILABLE || item.itemState == ItemState.FEW_LEFT)
    }
    // With no matching items the list's adapter is left as it was.
    if (!flashSaleItemList.isNullOrEmpty()) {
      binding.itemList.adapter = SeltaRiaItemsAdapter(flashSaleItemList) { item ->
        flashSaleItemClickEvent(this, item)
      }
    }
  }
}
