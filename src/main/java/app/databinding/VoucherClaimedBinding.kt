/*
 * Binds the claimed-voucher layout. inflate inflates the XML without a parent and hands the result
 * to bind, which looks up the four views and fails as soon as one of them is absent.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.ViewBinding
import com.app.tgtg.R

/** The claimed-voucher screen (res/layout/activity_voucher_claimed.xml). */
class VoucherClaimedBinding(
    private val rootView: LinearLayout,
    val voucherValueId: TextView,
    val voucherClaimedBody: TextView,
    val orderFoodNow: Button,
    val antVoucherKnowMore: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Turns findViewById's null into an exception naming the resource. For example, a layout
         * lacking orderFoodNow fails here with that id's resource name rather than later with a
         * bare null.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        @JvmStatic
        fun inflate(inflater: LayoutInflater): VoucherClaimedBinding = bind(inflater.inflate(R.layout.activity_voucher_claimed, null, false))

        /**
         * The root must itself be a LinearLayout; any other root type throws ClassCastException
         * before any lookup runs.
         */
        @JvmStatic
        fun bind(root: View): VoucherClaimedBinding = VoucherClaimedBinding(
            root as LinearLayout,
            root.require(R.id.voucherValueId),
            root.require(R.id.voucherClaimedBody),
            root.require(R.id.orderFoodNow),
            root.require(R.id.antVoucherKnowMore),
        )
    }
}
