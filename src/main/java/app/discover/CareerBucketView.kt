/*
 * Builds the card's text and button in code at construction, fills their text from each bound row,
 * and sets the click target only once the view is attached to a window. Only at that point is the
 * activity's shared BucketViewModel looked up, so that its user repository can supply the
 * settings.
 */
package app.discover

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.DispatchFunction
import extensions.setDebouncedClickListener
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.activities.tabdiscover.model.buckets.JobApplicationRow

/**
 * A job application card of a carousel: the bucket's title, description and button; a tap opens the
 * careers page (the settings' careersUrl) in the web view.
 */
class CareerBucketView(context: Context) : DiscoverRowView(context) {
    private val title = TextView(context)
    private val description = TextView(context)
    private val button = Button(context)

    /**
     * Resolved on first use, which is the first attach, through the activity found from this
     * view's context; it is not resolved at construction.
     */
    private val viewModel by lazy { getViewModel<BucketViewModel>() }

    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 16 dp in pixels, used on every side of the column; at a density of 2.0 this is 32 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        column.addView(title)
        column.addView(description)
        column.addView(button)
        addView(column, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no careersUrl in the settings, this attach sets no listener, so a card that was
        // never given one does not react to taps. The card and its button share one
        // DispatchFunction, so both taps do the same thing.
        val url = viewModel.userRepository.getSettings().careersUrl ?: return
        val open = DispatchFunction(7, this, url)
        setDebouncedClickListener(open)
        button.setDebouncedClickListener(open)
    }

    override fun setDiscoverRow(row: DiscoverRow) {
        // A row of any other type returns here and leaves the text from the earlier bind in place.
        val bucket = (row as? JobApplicationRow)?.bucket ?: return
        // The title falls back to bucketTitle only when title is null, not when it is empty.
        title.text = bucket.title ?: bucket.bucketTitle
        description.text = bucket.description
        button.text = bucket.button
    }
}
