/*
 * Binds a list of referral coupons into RecyclerView rows and switches each row between an
 * available look and a claimed look based on the coupon's state. The owner assigns coupons,
 * currencyCode and itemWidth, and every bind reads their current values. Taps on a row's action
 * button go back through the InviteFriendsCallbacks given to the constructor, passing the tapped
 * coupon.
 */
package app.referral2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.response.CouponCodeState
import com.app.tgtg.model.remote.user.response.UserReferralCoupon
import compat.getDrawableCompat
import databinding.CouponItemBinding
import utils.setTextAppearanceCompat

class CouponAdapter(
    val itemClickCallback: InviteFriendsCallbacks,
) : RecyclerView.Adapter<CouponViewHolder>() {
    /**
     * Pixel width each voucher is resized to once it has been laid out. It is read inside
     * doOnLayout, so it must be set before rows lay out; at 0 the voucher gets width and height 0.
     */
    var itemWidth: Float = 0f
    /**
     * The whole list is replaced on assignment, and nothing here notifies the RecyclerView, so a
     * new list appears only after the rows are rebound.
     */
    var coupons: List<UserReferralCoupon> = ArrayList()
    var currencyCode: String = ""

    override fun getItemCount(): Int = coupons.size

    override fun onBindViewHolder(
        holder: CouponViewHolder,
        position: Int,
    ) {
        val coupon = coupons[position]
        with(holder.binding) {
            // Every state except the three spent ones (CLAIMED, USED, GENERATED_REAL_PURCHASE)
            // counts as available. Both branches set every toggled view, 0 being VISIBLE and 8
            // GONE, because holders are recycled and must not keep the previous coupon's look.
            if (coupon.state != CouponCodeState.CLAIMED &&
                coupon.state != CouponCodeState.USED &&
                coupon.state != CouponCodeState.GENERATED_REAL_PURCHASE
            ) {
                voucherItem.background = getDrawableCompat(voucherItem.context, R.drawable.bg_voucher_available)
                setTextAppearanceCompat(voucherLabel, R.style.VoucherTitle_Enabled)
                actionButton.visibility = 0
                claimedIcon.visibility = 8
                claimedLabel.visibility = 8
                claimedCode.visibility = 8
                voucherValue.visibility = 0
                voucherCode.visibility = 0
            } else {
                voucherItem.background = getDrawableCompat(voucherItem.context, R.drawable.bg_voucher_claimed)
                setTextAppearanceCompat(voucherLabel, R.style.VoucherTitle_Disabled)
                actionButton.visibility = 8
                claimedIcon.visibility = 0
                claimedLabel.visibility = 0
                claimedCode.visibility = 0
                voucherValue.visibility = 8
                voucherCode.visibility = 8
            }
            // The code goes into both text views because only one of them is visible for a given
            // state.
            voucherCode.text = coupon.couponCode
            claimedCode.text = coupon.couponCode
            // currencyCode is the only argument given to the coupon value format string.
            voucherValue.text =
                String.format(voucherItem.context.getString(R.string.ReferralLanding_CouponValue), currencyCode)
            actionButton.setOnClickListener { itemClickCallback.onCouponClicked(coupon) }
            // Scale the voucher to the item width while keeping its aspect ratio.
            voucherItem.doOnLayout { view ->
                val heightRatio = view.height.toFloat() / view.width
                // The ratio is taken from the measured size before resizing; for example, 200×100
                // with itemWidth 300 becomes 300×150.
                view.layoutParams.width = itemWidth.toInt()
                view.layoutParams.height = (itemWidth * heightRatio).toInt()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CouponViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CouponItemBinding.inflate(inflater, parent, false)
        return CouponViewHolder(binding)
    }
}
