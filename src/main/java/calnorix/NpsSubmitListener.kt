/*
 * Handles the two ways of leaving the feedback panel. A private mode, fixed by which public
 * constructor was used, picks between going back to rating (0) and submitting (1). Both branches
 * hide the keyboard and call animateToState with the feedback panel as the outgoing view.
 */
package calnorix

import android.view.View
import android.widget.EditText

class NpsSubmitListener private constructor(
    private val mode: Int,
    private val item: NpsItem,
    private val viewHolder: NpsViewHolder,
    private val position: Int
) : View.OnClickListener {

    // Goes back from the feedback view to the rating view
    constructor(viewHolder: NpsViewHolder, item: NpsItem, position: Int) : this(0, item, viewHolder, position)

    // Saves the feedback and moves on to the thank-you view
    constructor(item: NpsItem, viewHolder: NpsViewHolder, position: Int) : this(1, item, viewHolder, position)

    override fun onClick(view: View) {
        when (mode) {
            // This re-enables rating, which CalnoRixClickListener switched off when a rating was
            // picked, so a different rating can be chosen. forward = false slides the panels the
            // other way.
            0 -> {
                viewHolder.ratingEnabled = true
                val callback = viewHolder.callback
                // animateToState also calls onItemChanged, so going back reports the item twice.
                callback?.onItemChanged(item, position)
                viewHolder.hideKeyboard()
                viewHolder.animateToState(
                    viewHolder.binding.bottomSheetView.constraintRoot,
                    viewHolder.binding.stateHolder.root,
                    item,
                    false,
                    ViewState.ViewStateRating,
                    position,
                )
            }

            else -> {
                // The cast requires container to be an EditText. An empty field is stored as ""
                // rather than null.
                val feedback = (viewHolder.binding.bottomSheetView.container as EditText).text.toString()
                item.feedback = feedback
                viewHolder.hideKeyboard()
                viewHolder.animateToState(
                    viewHolder.binding.bottomSheetView.constraintRoot,
                    viewHolder.binding.listState.root,
                    item,
                    true,
                    ViewState.ViewStateThankYou,
                    position,
                )
            }
        }
    }
}
