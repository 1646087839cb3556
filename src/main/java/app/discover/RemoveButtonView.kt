/*
 * Inflates a fixed layout into a full-width row and binds no row data; the caller supplies the
 * remove action.
 */
package app.discover

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import extensions.setDebouncedClickListener

/** The row with the button that takes the removable rows off Discover. */
class RemoveButtonView(context: Context) : DiscoverRowView(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.remove_button_view, this, true)
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    var onRemoveClick: () -> Unit = {}

    fun setOnRemoveBtnClicked(listener: () -> Unit) {
        onRemoveClick = listener
        // The listener calls onRemoveClick when a tap happens, so a later assignment to
        // onRemoveClick takes effect without setting the listener again. Until this is called, the
        // row has no click listener.
        setDebouncedClickListener { onRemoveClick() }
    }

    override fun setDiscoverRow(row: DiscoverRow) = Unit
}
