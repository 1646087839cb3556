/*
 * Holder that sends taps on its store card to the adapter's itemClickListener, but only with a
 * network connection.
 */
package app.discover2

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.app.tgtg.R

class DiscoverItemViewHolder2(
    val adapter: DiscoverItemAdapter,
    val discoverItemView: StoreCardView,
) : RecyclerView.ViewHolder(discoverItemView), View.OnClickListener {

    init {
        discoverItemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val context = discoverItemView.context
        // Offline taps show a toast and stop here.
        if (!AppUtils.isNetworkConnected(context)) {
            Toast.makeText(context, context.getString(R.string.toast_no_internet), Toast.LENGTH_SHORT)
                .show()
            return
        }

        // An unbound card, or no listener, does nothing.
        discoverItemView.item?.let { adapter.itemClickListener?.accept(it) }
    }
}
