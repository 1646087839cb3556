/*
 * Holds the views of one coupon_item row and builds them from that layout through the static
 * inflate. The layout's root is a ConstraintLayout that serves both as the binding's root and as
 * voucherItem. Every other view is looked up by its id under that root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewBinding
import com.app.tgtg.R

/** One referral voucher: its value and code while available, or the claimed mark and code once used. */
class CouponItemBinding(
    private val rootView: ConstraintLayout,
    val voucherItem: ConstraintLayout,
    val voucherLabel: TextView,
    val voucherValue: TextView,
    val voucherCode: TextView,
    val actionButton: Button,
    val claimedIcon: ImageView,
    val claimedLabel: TextView,
    val claimedCode: TextView,
) : ViewBinding {

    /**
     * Returns the same ConstraintLayout that inflate also passes as voucherItem.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CouponItemBinding {
            // Inflates with attachToParent false so the parent only supplies layout params; the
            // cast fails if the layout's root is not a ConstraintLayout.
            val root = inflater.inflate(R.layout.coupon_item, parent, false) as ConstraintLayout
            // Attaches by hand after inflating; with a null parent the flag has no effect.
            if (attachToParent) parent?.addView(root)
            // requireViewById throws if an id is missing from the layout, so a renamed id fails
            // here rather than at first use.
            return CouponItemBinding(
                root,
                root,
                root.requireViewById(R.id.couponVoucherLabel),
                root.requireViewById(R.id.couponVoucherValue),
                root.requireViewById(R.id.couponVoucherCode),
                root.requireViewById(R.id.couponActionButton),
                root.requireViewById(R.id.couponClaimedIcon),
                root.requireViewById(R.id.couponClaimedLabel),
                root.requireViewById(R.id.couponClaimedCode),
            )
        }
    }
}
