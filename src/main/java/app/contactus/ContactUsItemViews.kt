/*
 * Builds the contact-us picker rows in code instead of from layout files. Each view creates its
 * children in init and keeps them in a binding object. ReceiptItemView.bind fills a row from a
 * brief order and sends taps to the activity's selectOrder, and ReasonViewHolder wraps a reason
 * row for a RecyclerView.
 */
package app.contactus

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import app.util.DateFormatter
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.order.OrderType

/** The views of one receipt row: the store or item logo, its name and the order's time. */
class ReceiptItemBinding(val root: LinearLayout, val ivLogo: ImageView, val title: TextView, val time: TextView)

/** One order in the order picker, or the order the form is about. */
class ReceiptItemView(val activity: ContactUsActivity, context: Context) : LinearLayout(context) {

    val binding: ReceiptItemBinding

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // RecyclerView layout params let the row be added directly as a list item.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // On a screen with density 2.0, 16 dp becomes 32 px.
        val padding = dp(16f)
        setPadding(padding, dp(12f), padding, dp(12f))
        val logo = ImageView(context)
        addView(logo, LayoutParams(dp(40f), dp(40f)))
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        val title = TextView(context)
        val time = TextView(context)
        texts.addView(title)
        texts.addView(time)
        // Width 0 with weight 1 gives the text column all the width left after the 40 dp logo and
        // its margin.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = padding })
        binding = ReceiptItemBinding(this, logo, title, time)
    }

    /** Shows [order]; a [selectable] row picks the order for the form when tapped. */
    fun bind(order: BriefOrder, selectable: Boolean) {
        // Parcel orders (MANUFACTURER) show the item name and the rest show the store name; a null
        // name leaves the title empty.
        val isParcel = order.orderType == OrderType.MANUFACTURER
        binding.title.text = if (isParcel) order.briefItemInfo?.itemName else order.briefStoreInfo?.storeDisplayName
        val logoUrl = order.briefStoreInfo?.storeLogoUrl
        // The image is cleared so a reused row never keeps the previous order's logo.
        if (logoUrl != null) AppUtils.loadAvatar(logoUrl, binding.ivLogo) else binding.ivLogo.setImageDrawable(null)
        val start = order.pickupInterval?.intervalStart
        // If formatting throws, the raw start string is shown; a missing start shows nothing.
        binding.time.text = if (start != null) runCatching { DateFormatter.format(context, start) }.getOrDefault(start) else ""
        if (selectable) {
            setOnClickListener { activity.selectOrder(order) }
        } else {
            // Rows are reused, so the listener is cleared to stop a stale order from being picked.
            setOnClickListener(null)
        }
    }

    /**
     * toInt drops the fraction: 12 dp at density 1.5 gives 18 px, and 10 dp at 1.75 gives 17 px.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}

/** The views of one reason row: its text. */
class ReasonItemBinding(val root: LinearLayout, val tvText: TextView)

/** One reason in the reason picker. */
class ReasonItemView(val activity: ContactUsActivity, context: Context) : LinearLayout(context) {

    val binding: ReasonItemBinding

    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
        val text = TextView(context)
        addView(text, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding = ReasonItemBinding(this, text)
    }
}

class ReasonViewHolder(val reasonItemView: ReasonItemView) : RecyclerView.ViewHolder(reasonItemView)
