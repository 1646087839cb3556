/*
 * A pre-draw hook that, on its first call, detaches itself and then forces a fresh layout of the
 * expandable text and gives it a SwitchTouchListener before that frame draws.
 */
package app.items.ui

import android.view.View
import android.view.ViewTreeObserver
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.customview.ExpandableTextView

class ExpandableTextPreDrawListener(
    private val activity: ManufacturerItemDetailsActivity,
    private val expandableText: ExpandableTextView?,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val observer = activity.binding.titleLayout.root.viewTreeObserver
        // Unregistering first means later frames skip this work, as long as the listener was added
        // to this same observer.
        observer.removeOnPreDrawListener(this)

        // A null expandableText throws here. Hiding and then showing the view requests a new
        // layout pass.
        expandableText!!.apply {
            visibility = View.GONE
            visibility = View.VISIBLE
            setOnTouchListener(SwitchTouchListener(0))
        }
        return true
    }
}
