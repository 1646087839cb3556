package app.order2

import android.content.Intent
import android.net.Uri
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity

/** Opens a link of the order screen's sheets (kind 7: the allergen information) in the browser. */
class AdapterItem(private val activity: SurpriseBagOrderActivity, private val kind: Int) : (String?) -> Unit {
    override fun invoke(url: String?) {
        if (url.isNullOrBlank()) return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
