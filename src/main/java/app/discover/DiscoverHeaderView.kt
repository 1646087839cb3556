/*
 * Shows the discover header: bucket texts, a change-location button and an optional social-follow
 * block. The init block sizes the row once from the display metrics and MainActivity's bars.
 * setDiscoverRow fills the texts and wires the location button to an event. Separately, each time
 * the view is attached, the social block's visibility is set from the current user's Instagram
 * URL, read through a ViewModel scoped to the enclosing MainActivity.
 */
package app.discover

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.util.ContextUtils
import app.databinding.ButtonsBindingBase
import extensions.setDebouncedClickListener
import app.util.AppUtils
import app.binding.BindingInflater
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverHeaderRow
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

class DiscoverHeaderView : DiscoverRowView {
    private val binding: ButtonsBindingBase =
        BindingInflater.inflate(LayoutInflater.from(context), 2131558595, this, true, null) as ButtonsBindingBase
    private lateinit var bucket: DiscoverBucket

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        val displayMetrics = context.resources.displayMetrics
        // The cast throws unless the activity found from this context is a MainActivity, so this
        // view only works inside that activity.
        val activity = ContextUtils.findActivity(context) as MainActivity
        // Fills the screen minus the activity's bars and a fixed 200dp offset
        layoutParams = RecyclerView.LayoutParams(
            displayMetrics.widthPixels,
            displayMetrics.heightPixels - activity.getBarsHeight(false)
                    - AppUtils.dpToPx(200)
        )
    }

    override fun setDiscoverRow(discoverRow: DiscoverRow) {
        // Rows of other types leave the previous texts and the previous bucket untouched.
        val row = discoverRow as? DiscoverHeaderRow ?: return
        bucket = row.bucket
        with(binding) {
            captionView.text = bucket.title
            titleView.text = bucket.subtext
            btnChangeLocation.text = bucket.button
            instaTitle.text = bucket.socialTitle
            instaDescription.text = bucket.socialDescription
            btnFollowOnInsta.text = bucket.socialButton
            btnChangeLocation.setDebouncedClickListener {
                broadcastEvent(DiscoverChangeLocationEvent())
            }
        }
    }

    /**
     * The ViewModel is created lazily on first attach, and it is keyed to the activity, so all
     * header views in one MainActivity share a single instance.
     */
    private val viewModel: DiscoverHeaderViewModel by lazy {
        ViewModelProvider(ContextUtils.findActivity(context) as MainActivity)[DiscoverHeaderViewModel::class.java]
    }

    /**
     * This runs on every attach, for example after recycling, so the social block follows the
     * user's current URL whether or not setDiscoverRow ran.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val user = viewModel.userRepository.getUser()
        val instagramUrl = user.instagramUrl
        with(binding) {
            // A null URL and an empty URL both hide all five social views together.
            if (instagramUrl.isNullOrEmpty()) {
                instaLine.visibility = View.GONE
                instaIcon.visibility = View.GONE
                instaTitle.visibility = View.GONE
                instaDescription.visibility = View.GONE
                btnFollowOnInsta.visibility = View.GONE
            } else {
                instaLine.visibility = View.VISIBLE
                instaIcon.visibility = View.VISIBLE
                instaTitle.visibility = View.VISIBLE
                instaDescription.visibility = View.VISIBLE
                btnFollowOnInsta.visibility = View.VISIBLE
                // The listener is set only when a URL exists. If the URL is later removed, the old
                // listener remains, but the button is hidden.
                btnFollowOnInsta.setDebouncedClickListener {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(instagramUrl.toString())))
                }
            }
        }
    }

}
