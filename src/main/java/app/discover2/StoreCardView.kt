/*
 * Displays one store as a card by inflating a card layout into this LinearLayout and filling its
 * views from a StoreInformation assigned to item. Every constructor ends in the three-argument
 * one, which builds the view binding once. Each later assignment to item rewrites the name,
 * branch, cover, logo, distance and accessibility text, so a reused card shows only the newest
 * store.
 */
package app.discover2

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.databinding.ListItemBinding
import app.util.AppUtils
import app.util.ContextUtils
import views.ViewFinder
import extensions.formatDistance
import com.app.tgtg.model.remote.item.StoreInformation

class StoreCardView : LinearLayout {
    private val binding: ListItemBinding

    /**
     * Assigning null fails at the cast below, so callers must pass a store.
     */
    var item: StoreInformation? = null
        set(value) {
            field = value
            val v = value as StoreInformation
            // An empty or missing name hides the view instead of leaving blank space.
            if (AppUtils.isNullOrEmpty(v.storeName)) {
                binding.septenaryView.visibility = GONE
            } else {
                binding.septenaryView.text = v.storeName
                binding.septenaryView.visibility = VISIBLE
            }
            if (AppUtils.isNullOrEmpty(v.branch)) {
                binding.secondaryView.visibility = GONE
            } else {
                binding.secondaryView.text = v.branch
                binding.secondaryView.visibility = VISIBLE
            }
            // The transparent resource clears an image left from an earlier item when the new
            // store has no cover URL.
            if (AppUtils.isNullOrEmpty(v.coverImage.currentUrl)) {
                binding.senaryView.setImageResource(android.R.color.transparent)
            } else {
                (ContextUtils.unwrap(context) as Activity).let {
                    // The cast on the line above throws unless the context unwraps to an Activity.
                    AppUtils.loadRestImage(
                        v.coverImage.currentUrl, binding.senaryView
                    )
                }
            }
            if (AppUtils.isNullOrEmpty(v.logoPicture.currentUrl)) {
                binding.quinaryView.setImageResource(android.R.color.transparent)
            } else {
                (ContextUtils.unwrap(context) as Activity).let {
                    AppUtils.loadAvatar(
                        v.logoPicture.currentUrl,
                        binding.quinaryView
                    )
                }
            }
            // The same formatted distance is repeated in the description below, so both stay in
            // step.
            binding.quaternaryView.text = v.distance.formatDistance()
            // Screen readers get name, branch and distance joined with pauses; a null branch
            // becomes empty text.
            binding.tertiaryView.contentDescription = "${v.storeName}... ${v.branch ?: ""}... ${v.distance.formatDistance()}... "
        }

    /**
     * Chains with no attributes and a zero default style.
     */
    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0) {}

    /**
     * The binding is built here, so every constructor path initialises it before item can be set.
     */
    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(context, attributeSet, i) {
        binding = createBinding(context)
    }

    // Inflates the card layout and binds its child views, reporting the first one that is missing
    private fun createBinding(context: Context): ListItemBinding {
        // Inflated without attaching, then added once by addView, so the card root is this
        // layout's only child.
        val view = LayoutInflater.from(context).inflate(2131558606, this, false)
        addView(view)
        // missingId moves ahead of each lookup, so when one fails the error names that view.
        var missingId = 2131361997
        val textView = ViewFinder.findChildViewById(2131361997, view) as TextView?
        if (textView != null) {
            // The root is cast to CardView and passed twice, as the root and as a card child.
            val cardView = view as CardView
            missingId = 2131362436
            val secondTextView = ViewFinder.findChildViewById(2131362436, view) as TextView?
            if (secondTextView != null) {
                missingId = 2131362660
                val layout = ViewFinder.findChildViewById(2131362660, view) as LinearLayout?
                if (layout != null) {
                    missingId = 2131362759
                    val secondLayout = ViewFinder.findChildViewById(2131362759, view) as LinearLayout?
                    if (secondLayout != null) {
                        missingId = 2131362864
                        val imageView = ViewFinder.findChildViewById(2131362864, view) as ImageView?
                        if (imageView != null) {
                            missingId = 2131363550
                            val secondImageView = ViewFinder.findChildViewById(2131363550, view) as ImageView?
                            if (secondImageView != null) {
                                missingId = 2131363556
                                val thirdTextView = ViewFinder.findChildViewById(2131363556, view) as TextView?
                                if (thirdTextView != null) {
                                    return ListItemBinding(cardView, textView, cardView, secondTextView, layout, secondLayout, imageView, secondImageView, thirdTextView)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name makes the error readable instead of a bare number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
