/*
 * Shows NPS survey rows in a RecyclerView, where each row switches between a 0–10 rating panel, a
 * feedback text panel and a thank-you panel. onBindViewHolder fills in the texts, styles the
 * rating buttons and attaches the listeners. A rating click goes through CalnoRixClickListener to
 * the feedback panel, and the two NpsSubmitListener instances either go back to rating or submit.
 * The item's stored viewState then picks which panel is shown. The adapter never changes the list
 * itself; its view holders report changes and removals through ItemEventListener.
 */
package calnorix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R
import app.databinding.ContentBinding
import extensions.setDebouncedClickListener
import app.items.ui.SwitchTouchListener

class NpsAdapter(
    calnoRixViewCallback: ItemEventListener,
    itemList: List<NpsItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This one listener is handed to every view holder on its first bind and is also used directly
     * for close clicks.
     */
    private val callback: ItemEventListener = calnoRixViewCallback
    private val items: List<NpsItem> = itemList

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NpsViewHolder(
            ContentBinding.inflate(LayoutInflater.from(parent.context), parent, false), items
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as NpsViewHolder)
        val item = items[position]
        // A holder keeps the first callback it receives, and the adapter only ever has one, so one
        // assignment is enough across recycling.
        if (viewHolder.callback == null) {
            viewHolder.callback = callback
        }
        val mainView = viewHolder.binding
        if (item.showItemName) {
            mainView.innerStateText.text = item.itemName
            mainView.innerStateText.visibility = View.VISIBLE
        } else {
            // INVISIBLE, unlike GONE, keeps the name's space in the layout.
            mainView.innerStateText.visibility = View.INVISIBLE
        }
        // The lambda captures the position from bind time, so the row must be rebound after items
        // shift for the reported index to stay current.
        mainView.ivClose.setDebouncedClickListener {
            callback.onCloseClick(position)
        }
        val ratingViewBinding = mainView.stateHolder
        val feedbackBinding = mainView.bottomSheetView

        // Update name of item in sentence
        val title = mainView.root.context.getString(R.string.item_pick_up_ask_review_title)
        // String.format puts the item name into the placeholder of the localized title.
        ratingViewBinding.promptView.text = String.format(title, item.itemName)

        // Set each individual rating view
        val ratingBindingList = arrayOf(
            ratingViewBinding.ratingButton0,
            ratingViewBinding.ratingButton1,
            ratingViewBinding.ratingButton2,
            ratingViewBinding.ratingButton3,
            ratingViewBinding.ratingButton4,
            ratingViewBinding.ratingButton5,
            ratingViewBinding.ratingButton6,
            ratingViewBinding.ratingButton7,
            ratingViewBinding.ratingButton8,
            ratingViewBinding.ratingButton9,
            ratingViewBinding.ratingButton10
        )
        // The array order must match the rating value (index 0 is rating 0, index 10 is rating
        // 10), because CalnoRixClickListener looks up the previously selected button by using
        // item.rating as an index.
        viewHolder.ratingViews = ratingBindingList
        // Holders are recycled, so every button is restyled and given a fresh listener on each
        // bind. For example, with item.rating = 7 only ratingButton7 is styled as selected.
        ratingBindingList.forEachIndexed { index: Int, ratingView ->
            // Highlight only the button of the current rating
            if (item.rating == null || item.rating != index) {
                NpsViewHolder.styleRatingView(ratingView, false)
            } else {
                NpsViewHolder.styleRatingView(ratingView, true)
            }
            ratingView.setOnClickListener(
                CalnoRixClickListener(
                    viewHolder,
                    item,
                    index,
                    ratingView,
                    position
                )
            )
        }

        feedbackBinding.container.setOnTouchListener(SwitchTouchListener(1))
        // The two NpsSubmitListener constructors differ only in argument order: (viewHolder, item,
        // position) builds the back-to-rating listener for the status icon, and (item, viewHolder,
        // position) builds the submit listener for the button.
        val backToRatingListener = NpsSubmitListener(viewHolder, item, position)
        mainView.runningStatusIcon.setOnClickListener(backToRatingListener)
        feedbackBinding.button.setOnClickListener(
            NpsSubmitListener(
                item,
                viewHolder,
                position
            )
        )

        // This shows the stored panel without animation, so a row that scrolls back into view
        // while in the feedback state shows feedback again.
        when (item.viewState) {
            ViewState.ViewStateRating -> {
                viewHolder.showRatingState(item)
            }

            ViewState.ViewStateFeedback -> {
                viewHolder.showFeedbackState(item)
            }

            ViewState.ViewStateThankYou -> {
                viewHolder.showThankYouState(item, position)
            }

        }
    }
}
