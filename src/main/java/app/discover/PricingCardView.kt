/*
 * Card row shown for a PricingRow. The constructor inflates discover_pricing_row and builds its
 * DiscoverCardBinding by looking up each view in turn, and it throws if any required view is
 * missing. Each bind copies the title, description and link text from the bucket. It also attaches
 * new ActionClickListener instances: kind 0 on the close button and kind 1 on the link.
 * helpDeskConstant is lateinit and is read when the link is clicked, so it must be injected before
 * then.
 */
package app.discover

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonBarBinding
import app.databinding.DiscoverCardBinding
import app.helpcenter.HelpDeskConfig
import views.ViewFinder as ViewLookup
import app.util.FeatureExperimentChecker
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.activities.tabdiscover.model.buckets.PricingRow
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.google.android.material.card.MaterialCardView

class PricingCardView(context: Context) :
    DiscoverRowView(context, 2) {
    lateinit var helpDeskConstant: HelpDeskConfig
    lateinit var experimentManager: FeatureExperimentChecker
    lateinit var bucket: DiscoverBucket
    /**
     * The JvmName keeps this property's setter from clashing on the JVM with the setDiscoverRow
     * override, which has the same signature.
     */
    @set:JvmName("storeDiscoverRow") lateinit var discoverRow: DiscoverRow
    var notifyCardDismissed: ((DiscoverRow) -> Unit)? = null
    var binding: DiscoverCardBinding

    init {
        // The layout is inflated without attaching and then added explicitly, so v is the card
        // root itself; the binding later casts it to MaterialCardView.
        val v = LayoutInflater.from(context).inflate(R.layout.discover_pricing_row, this, false)
        addView(v)
        // bind the card's views, failing on the first missing one
        var missingId = 2131362461
        var cardBinding: DiscoverCardBinding? = null
        val headerView = ViewLookup.findChildViewById(2131362461, v)
        if (headerView != null) {
            var headerMissingId = 2131362459
            var headerTitle: AppCompatTextView? = null
            val animationView = ViewLookup.findChildViewById(2131362459, headerView) as LottieAnimationView?
            if (animationView != null) {
                val headerLayout = headerView as ConstraintLayout
                // headerMissingId is the header's own counterpart of missingId, covering the
                // lookups inside the header.
                headerMissingId = 2131363806
                headerTitle = ViewLookup.findChildViewById(2131363806, headerView) as AppCompatTextView?
                if (headerTitle != null) {
                    val header = ButtonBarBinding(headerLayout, animationView, headerLayout, headerTitle, 3)
                    missingId = 2131362832
                    val closeButton = ViewLookup.findChildViewById(2131362832, v) as AppCompatImageView?
                    if (closeButton != null) {
                        missingId = 2131363805
                        val descriptionView = ViewLookup.findChildViewById(2131363805, v) as AppCompatTextView?
                        if (descriptionView != null) {
                            missingId = 2131363807
                            val linkView = ViewLookup.findChildViewById(2131363807, v) as AppCompatTextView?
                            if (linkView != null) {
                                cardBinding = DiscoverCardBinding(v as MaterialCardView, header, closeButton, descriptionView, linkView)
                            }
                        }
                    }
                }
            }
            // A failure inside the header is reported through headerMissingId. If the header
            // itself is missing, this block is skipped and the check below reports the first id.
            if (headerTitle == null) {
                throw NullPointerException("Missing required view with ID: " + headerView.resources.getResourceName(headerMissingId))
            }
        }
        // Reached when the header root, the close button, the description or the link is missing.
        if (cardBinding == null) {
            throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
        }
        binding = cardBinding
        layoutParams =
                RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun setDiscoverRow(discoverRow: DiscoverRow) {
        // Other row types are ignored, so the last bound bucket and discoverRow stay in place.
        if (discoverRow !is PricingRow) return
        this.discoverRow = discoverRow
        bucket = discoverRow.bucket
        val title: AppCompatTextView = binding.header.title as AppCompatTextView
        title.text = bucket.title
        val description: AppCompatTextView = binding.tvDescription
        description.text = bucket.description
        val action: AppCompatImageView = binding.closeButton
        // The listeners read the owner's fields at click time, so a tap acts on whichever row is
        // bound then.
        action.setOnClickListener(ActionClickListener(this, 0))
        val help: AppCompatTextView = binding.tvDynamicPricingLink
        // The link is made visible again on every bind.
        help.visibility = View.VISIBLE
        help.text = bucket.secondaryDescription
        help.setOnClickListener(ActionClickListener(this, 1))
    }
}
