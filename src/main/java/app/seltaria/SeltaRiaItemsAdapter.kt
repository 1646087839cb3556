/*
 * Backs a RecyclerView with a fixed list of items and builds each card in code as a vertical
 * LinearLayout with a title and a subtitle. Binding fills both texts from the item, sets the
 * card's content description and connects the tap to the callback.
 */
package app.seltaria

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.app.tgtg.model.remote.item.response.BasicItem

/** The favourite flash sales shown as a row of small cards; a tap opens the sale. */
class SeltaRiaItemsAdapter(
    private val items: List<BasicItem>,
    private val onItemClicked: (BasicItem) -> Unit,
) : RecyclerView.Adapter<SeltaRiaItemsAdapter.CardHolder>() {

    class CardHolder(val card: LinearLayout, val title: TextView, val subtitle: TextView) : RecyclerView.ViewHolder(card)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val context = parent.context
        /**
         * 12 dp converted to pixels for the screen's density, for example 36 px at density 3.
         */
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt()
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            // Wrap-content in both directions, so each card is only as large as its texts.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val title = TextView(context)
        val subtitle = TextView(context)
        card.addView(title)
        card.addView(subtitle)
        return CardHolder(card, title, subtitle)
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = items[position]
        // Falls back to the item's display name when the store has no name-and-branch text.
        holder.title.text = item.store.storeNameAndBranch ?: item.displayName
        holder.subtitle.text = AppUtils.getItemName(holder.card.context, item)
        // Screen readers announce the card by its title.
        holder.card.contentDescription = holder.title.text
        // The listener is set again at every bind, so a recycled card opens the item it now shows.
        holder.card.setOnClickListener { onItemClicked(item) }
    }

    /**
     * The count is the list's size, so an empty list shows no cards.
     */
    override fun getItemCount(): Int = items.size
}
