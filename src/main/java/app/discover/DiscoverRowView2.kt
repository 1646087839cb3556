/*
 * Shows a discover list row. The row inflates its binding when created but fills it only for
 * donation rows. setDiscoverRow first clears the inflated layout's children and its click
 * listener, so a reused row never keeps the text or tap target of a previous donation.
 */
package app.discover

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScreenDiscoverListRowBinding
import com.app.tgtg.activities.donations.DonationActivity
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.activities.tabdiscover.model.buckets.DonationRow

class DiscoverRowView2(context: Context) : DiscoverRowView3(context) {

    init {
        // Attaching the inflated binding to this view lets setDiscoverRow find it as child 0.
        DataBindingUtil.inflate<ScreenDiscoverListRowBinding>(LayoutInflater.from(context), 2131558592, this, true)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        layoutParams = RecyclerView.LayoutParams(-1, -2)
    }

    /**
     * Only a donation row is bound: its title and the item to donate, which a tap opens in DonationActivity.
     * Other rows show the inflated layout alone.
     */
    override fun setDiscoverRow(discoverRow: DiscoverRow) {
        val layout = getChildAt(0) as ViewGroup
        layout.removeAllViews()
        layout.setOnClickListener(null)
        // A row that is not a donation, or a donation row with a null bucket, returns here with
        // the layout left empty.
        val donation = (discoverRow as? DonationRow)?.bucket ?: return
        // A null title or display name is skipped, so zero, one or two TextViews are added, title
        // first.
        listOfNotNull(donation.title, donation.donation?.displayName).forEach { text ->
            layout.addView(TextView(context).apply { this.text = text })
        }
        layout.setOnClickListener {
            // The "donation" extra carries donation.donation, which can be null.
            context.startActivity(Intent(context, DonationActivity::class.java).putExtra("donation", donation.donation))
        }
    }
}
