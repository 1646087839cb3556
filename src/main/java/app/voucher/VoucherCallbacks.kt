/*
 * One object serves as both a back action and a string action, and kind chooses what the string
 * means. With kind 0 the string is a voucher code: it is added through CoroutineUtils in the view
 * model scope, and the submit is tracked. Any other kind opens the string in a titled web view as
 * the terms and conditions.
 */
package app.voucher

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.di.Navigator
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import kotlinx.coroutines.launch

class VoucherCallbacks(
    private val activity: VoucherActivity,
    private val kind: Int,
) : (String) -> Unit, () -> Unit {

    /** The details screen's back action: the nav host pops it, or the activity's back handling runs. */
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    override fun invoke(s: String) {
        when (kind) {
            0 -> {
                val viewModel = VoucherActivity.viewModelOf(activity)
                // launch returns at once, so the analytics event below is sent before the add
                // finishes and whether or not it succeeds.
                viewModel.viewModelScope.launch {
                    CoroutineUtils(viewModel, s).run()
                }
                viewModel.eventTrackingManager.trackEvent(
                    AnalyticsEvent.ACTION_SUBMIT_ADD_VOUCHER,
                    mapOf(AnalyticsProperty.VOUCHER_CODE to s)
                )
            }
            else -> {
                Navigator.openWebViewWithTitle(activity, "termsAndConditions", s, R.string.voucher_tc_title, false)
            }
        }
    }
}
