/*
 * Handles clicks on the claimed voucher screen. actionType 0 goes to the main activity, and any
 * other value opens the user referral terms page in a web view.
 */
package app.activities.listeners

import android.view.View
import android.widget.Toast
import app.di.Navigator
import app.util.AppUtils
import app.util.MainActivityLauncher
import app.util.StartupDestination
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.claimedvouchers.VoucherClaimedActivity

/**
 * The activity serves both as the launch context and as the source of the view model, whose saved
 * state and user repository drive the two branches.
 */
class ClaimedVoucherClickListener(
    private val activity: VoucherClaimedActivity,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                // Only a stored Boolean true counts as onboarding. In that case the main activity
                // opens with FORCE_SHOW_DISCOVER and isClearTask; otherwise it opens with
                // fromWidget = false.
                if (activity.viewModel.savedStateHandle.get<Boolean>("IS_ONBOARDING") == true) {
                    MainActivityLauncher(activity).apply {
                        action = StartupDestination.FORCE_SHOW_DISCOVER
                        isClearTask = true
                    }.launch()
                } else {
                    MainActivityLauncher(activity).apply { fromWidget = false }.launch()
                }
            }

            else -> {
                // The terms URL is read from the user's app settings and opened with makeAutoLogin
                // = true. Without a network connection, a short generic error toast is shown and
                // no page is opened.
                if (AppUtils.isNetworkConnected(activity)) {
                    Navigator.openWebViewWithTitle(
                        activity = activity,
                        title = "termsAndConditionsUserReferral",
                        link = activity.viewModel.userRepository.getAppSettings().getUserReferralTermsUrl(),
                        titleId = R.string.store_terms_and_condition,
                        makeAutoLogin = true
                    )
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
