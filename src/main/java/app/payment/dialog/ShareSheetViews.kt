/*
 * Gives the share sheet's views clearer names in place of the binding's generic fields, and casts
 * them where the layout's view has a narrower type. A cast fails with a ClassCastException if the
 * layout holds another type.
 */
package app.payment.dialog

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.BrowseBinding

// The share sheet's views in its binding (type 9).
internal val BrowseBinding.firstView: LinearLayout get() = container as LinearLayout
internal val BrowseBinding.secondView: View get() = primaryView
internal val BrowseBinding.thirdView: View get() = secondaryView
internal val BrowseBinding.fourthView: View get() = tertiaryView
internal val BrowseBinding.sixthView: TextView get() = detailView as TextView
internal val BrowseBinding.seventhView: TextView get() = extraView as TextView
