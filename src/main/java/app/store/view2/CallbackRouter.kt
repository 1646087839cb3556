package app.store.view2

import android.content.Intent
import app.discover.BucketHeaderView
import app.di.Navigator
import app.util.NavigationTab
import app.discover2.DiscoverAdapter
import app.discover2.DiscoverBucketAdapter
import app.payment.dialog.PaymentMethodDialogFragment
import app.util.ActivityTransitions
import app.util.AppUtils
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.activities.tabmepage.settings.solbenia.SolbeNiaActivity

/**
 * One callback shape shared by several screens, picked by [kind]: 8 a bucket header tap (opens the
 * bucket's list, or the parcel feed for the delivery tab's row), 15 a banner asking to be removed from the discover list, 16 the tap over a
 * flash-sale bucket's header, 21 an error on the hidden stores screen, 27 the payment method
 * dialog's OK.
 */
class CallbackRouter(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            8 -> {
                val header = target as BucketHeaderView
                val fillerType = header.bucket.fillerType
                val activity = AppUtils.findActivity(header.context) ?: return
                if (header.bucket.displayType == "DELIVERY_TAB") return Navigator.navigate(activity, NavigationTab.MANUFACTURER)
                if (fillerType.isNullOrEmpty()) return
                val intent = Intent(activity, BrowseBucketActivity::class.java).putExtra("FILLER_TYPE", fillerType)
                activity.startActivity(intent, ActivityTransitions.makeOptions(activity))
            }
            15 -> {
                val adapter = target as DiscoverBucketAdapter
                val index = adapter.buckets.indexOf(arg as DiscoverRow)
                if (index >= 0) {
                    adapter.buckets.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    adapter.onItemRemoved?.invoke()
                }
            }
            16 -> {
                val adapter = target as DiscoverAdapter
                adapter.clickListener?.accept(adapter.bucket)
            }
            21 -> (target as SolbeNiaActivity).showErrorState()
            else -> (target as PaymentMethodDialogFragment).dismiss()
        }
    }
}
