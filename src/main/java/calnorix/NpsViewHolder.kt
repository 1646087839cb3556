/*
 * Holds one NPS row's bindings and its per-row state, and moves between the rating, feedback and
 * thank-you panels. Each show method makes only its own panel visible and writes the state to the
 * item. animateToState slides the outgoing panel away and the incoming one in, then calls the
 * matching show method through NpsTransitionEndConsumer. ratingEnabled is a lock shared with
 * CalnoRixClickListener and NpsSubmitListener, and callback is set by the adapter on first bind.
 */
package calnorix

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callbacks.EventConsumer
import com.app.tgtg.R
import app.databinding.ContentBinding
import app.util.FadeOutListener
import androidx.core.content.res.ResourcesCompat

class NpsViewHolder(baseBinding: ContentBinding, itemList: List<NpsItem>) :
    RecyclerView.ViewHolder(baseBinding.root) {

    val binding: ContentBinding = baseBinding
    val itemList: List<NpsItem> = itemList
    var ratingViews: Array<TextView> = emptyArray()
    var ratingEnabled: Boolean = true
    var callback: ItemEventListener? = null

    fun showFeedbackState(item: NpsItem) {
        item.viewState = ViewState.ViewStateFeedback
        val stateBinding = binding
        stateBinding.stateHolder.root.visibility = View.GONE
        stateBinding.bottomSheetView.constraintRoot.visibility = View.VISIBLE
        stateBinding.listState.root.visibility = View.GONE
        // The status icon is visible only in feedback, where clicking it goes back to rating.
        stateBinding.runningStatusIcon.visibility = View.VISIBLE
        // This restores feedback that was typed earlier after a rebind. A null feedback becomes an
        // empty field.
        stateBinding.bottomSheetView.container.setText(item.feedback ?: "")
    }

    fun showRatingState(item: NpsItem) {
        item.viewState = ViewState.ViewStateRating
        val stateBinding = binding
        stateBinding.stateHolder.root.visibility = View.VISIBLE
        stateBinding.bottomSheetView.constraintRoot.visibility = View.GONE
        stateBinding.listState.root.visibility = View.GONE
        stateBinding.runningStatusIcon.visibility = View.INVISIBLE
    }

    fun showThankYouState(item: NpsItem, position: Int) {
        item.viewState = ViewState.ViewStateThankYou
        val mainView = binding
        mainView.stateHolder.root.visibility = View.GONE
        mainView.bottomSheetView.constraintRoot.visibility = View.GONE
        mainView.listState.root.visibility = View.VISIBLE
        mainView.runningStatusIcon.visibility = View.INVISIBLE
        // Removal is posted 2000 ms later so the thank-you panel stays visible first. It uses the
        // position passed in at call time.
        Handler(Looper.getMainLooper()).postDelayed({
            callback?.onItemRemoved(position)
        }, 2000)
    }


    fun hideKeyboard() {
        val mainView = binding
        val imm =
            mainView.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mainView.root.windowToken, 0)
    }


    /* Slides the current view out and the view of the new state in, then stores the new state */
    fun animateToState(
        view: View,
        state: View,
        item: NpsItem,
        forward: Boolean,
        viewState: ViewState,
        position: Int,
    ) {
        // The slide distance is the container width. With width 1080 and forward, the old view
        // moves by -1080 and the new one starts at +1080 and ends at 0. Going back, the old view
        // moves by +1080 and the new one starts at -1080.
        var translateX = binding.itemContainer.width.toFloat()
        if (!forward) {
            translateX = -translateX
        }
        // In both directions the incoming view is placed off screen before its own animation
        // starts.
        if (!forward) {
            state.translationX = translateX
        }
        // When it ends, NpsAnimationEndConsumer hides the outgoing view and moves it back by
        // translateX, undoing the slide.
        view.animate().translationXBy(-translateX).setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(
                FadeOutListener(
                    null,
                    NpsAnimationEndConsumer(view, translateX),
                    13,
                )
            )
            .start()
        if (forward) {
            state.translationX = translateX
        }
        // The 100 ms start delay makes the incoming panel trail the outgoing one.
        state.animate()
            .translationXBy(-translateX)
            .setStartDelay(100)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(
                FadeOutListener(
                    EventConsumer(state, 10),
                    NpsTransitionEndConsumer(viewState, this, item, position),
                    12,
                )
            )
            .start()

        // Store the new state and notify the callback
        item.viewState = viewState
        // The state is stored right away, so a rebind during the 300 ms slide shows the target
        // panel. The show method stores it again when the slide ends.
        callback?.onItemChanged(item, position)
    }

    companion object {
        const val DEFAULT_ROW_TYPE = 0
        /**
         * Selected buttons get white text on brand6, and unselected buttons get the reverse. The
         * cast needs each button's background to be a GradientDrawable.
         */
        fun styleRatingView(view: TextView, selected: Boolean) {
            val context = view.resources
            view.setTextColor(
                ResourcesCompat.getColor(context, if (selected) R.color.white else R.color.brand6, null)
            )
            val background = view.background as GradientDrawable
            background.setColor(
                ResourcesCompat.getColor(context, if (selected) R.color.brand6 else R.color.white, null)
            )
        }
    }
}
