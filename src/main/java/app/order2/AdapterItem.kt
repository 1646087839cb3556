package app.order2

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity

/** Hands a link of the order screen's sheets on to the order screen's handler [kind] (7: the allergens page). */
class AdapterItem(private val activity: SurpriseBagOrderActivity, private val kind: Int) : (String?) -> Unit {
    override fun invoke(url: String?) {
        if (url.isNullOrBlank()) return
        SurpriseBagOrderCallback(activity, kind).invoke(url)
    }
}
