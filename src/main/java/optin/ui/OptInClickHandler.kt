/*
 * Routes the opt-in screen's UI callbacks through one Function1, with kind choosing the branch: 0
 * goes back, 1 reports a failed load and closes, 2 accepts the opt-in and any other value declines
 * it. Every branch casts its input to the type its callback delivers, so a handler built with the
 * wrong kind throws ClassCastException. The accept and decline branches log an analytics event
 * keyed on the view model's optInType. They leave the stored preference change and the navigation
 * to OptInViewModel, and a decline is handled wholly by disableOptIn.
 */
package optin.ui

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsOptionValue
import app.analytics2.AnalyticsProperty
import android.view.View
import android.widget.Toast
import com.app.tgtg.activities.login.optin.OptInActivity

/**
 * kind is fixed at construction and picks the branch in invoke, and every value other than 0, 1
 * and 2 falls to the decline branch.
 */
class OptInClickHandler(
    val activity: OptInActivity,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        when (kind) {
            // Back navigation
            0 -> {
                val it = input as View
                activity.onBackPressedDispatcher.onBackPressed()
            }
            // Loading failed: show an error and close the screen
            1 -> {
                val it = input as Throwable
                // A duration of 0 is Toast.LENGTH_SHORT. The toast is shown before finish closes
                // the screen.
                val toast: Toast = Toast.makeText(activity, com.app.tgtg.R.string.auth_fail_google_connect, 0)
                toast.show()
                activity.finish()
            }
            // Opt-in accepted
            2 -> {
                val it = input as View
                // hasOptedIn is set before any other step so that OptInObserver's re-opt-in path
                // can tell an accepted answer from a declined one when the navigation result
                // arrives.
                activity.hasOptedIn = true
                // A newsletter accept is logged only on a first opt-in, while a push accept is
                // logged in both modes. For example, with newsletter, isReOptIn false and context
                // LOGIN, CORE_EMAIL_OPTIN is logged with ANSWER set to the OPT_IN value and
                // PLACEMENT set to the LOGIN label.
                if (activity.viewModel.optInType == "newsletter") {
                    if (!activity.isReOptIn) {
                        val viewModel: OptInViewModel = activity.viewModel
                        val event = AnalyticsEvent.CORE_EMAIL_OPTIN
                        val answerKey = AnalyticsProperty.ANSWER
                        val answerValue = AnalyticsOptionValue.OPT_IN.value
                        val pair1 = Pair(answerKey, answerValue)
                        val placementKey = AnalyticsProperty.PLACEMENT
                        val placementValue = activity.viewModel.getContextLabel()
                        val pair2 = Pair(placementKey, placementValue)
                        val map = mapOf(pair1, pair2)
                        viewModel.eventTrackingManager.trackEvent(event, map)
                    }
                } else if (activity.viewModel.optInType == "push") {
                    val viewModel: OptInViewModel = activity.viewModel
                    val event = AnalyticsEvent.CORE_PUSH_OPTIN
                    val answerKey = AnalyticsProperty.ANSWER
                    val answerValue = AnalyticsOptionValue.OPT_IN.value
                    val pair1 = Pair(answerKey, answerValue)
                    val placementKey = AnalyticsProperty.PLACEMENT
                    val placementValue = activity.viewModel.getContextLabel()
                    val pair2 = Pair(placementKey, placementValue)
                    val typeKey = AnalyticsProperty.TYPE
                    val typeValue = AnalyticsOptionValue.GENERAL.value
                    val pair3 = Pair(typeKey, typeValue)
                    val map = mapOf(pair1, pair2, pair3)
                    viewModel.eventTrackingManager.trackEvent(event, map)
                }
                val viewModel: OptInViewModel = activity.viewModel
                if (viewModel.optInType == "newsletter") {
                    val optInContext = viewModel.optInContext
                    val userRepository = viewModel.userRepository
                    // For sign-up and login the tracker flag is always switched on, and in any
                    // other context only when the stored setting was off. For example, a REOPTIN
                    // user who already wants the newsletter skips this call. After this check the
                    // setting is written true in every case.
                    if (optInContext == OptInContext.SIGNUP || optInContext == OptInContext.LOGIN || !userRepository.getSettings().wantsNewsletter()) {
                        viewModel.eventTrackingManager.setNewsletterEnabled(true)
                    }
                    userRepository.getSettings().setWantsNewsletter(true)
                    viewModel.navigateOnward()
                } else {
                    // Any optInType other than newsletter, including push and null, ends with
                    // closeEvents.k(true) instead of navigating. OptInObserver's kind 0 treats a
                    // true close value as an accepted opt-in.
                    viewModel.closeEvents.k(true)
                }
            }
            // Opt-in declined
            else -> {
                val it = input as View
                // disableOptIn runs first and writes the declined setting before it navigates or
                // closes. The event below uses the same keys as the accept branch, but its answer
                // is OPT_OUT.
                activity.viewModel.disableOptIn()
                if (activity.viewModel.optInType == "newsletter") {
                    val viewModel: OptInViewModel = activity.viewModel
                    val event = AnalyticsEvent.CORE_EMAIL_OPTIN
                    val answerKey = AnalyticsProperty.ANSWER
                    val answerValue = AnalyticsOptionValue.OPT_OUT.value
                    val pair1 = Pair(answerKey, answerValue)
                    val placementKey = AnalyticsProperty.PLACEMENT
                    val placementValue = activity.viewModel.getContextLabel()
                    val pair2 = Pair(placementKey, placementValue)
                    val map = mapOf(pair1, pair2)
                    viewModel.eventTrackingManager.trackEvent(event, map)
                } else if (activity.viewModel.optInType == "push") {
                    val viewModel: OptInViewModel = activity.viewModel
                    val event = AnalyticsEvent.CORE_PUSH_OPTIN
                    val answerKey = AnalyticsProperty.ANSWER
                    val answerValue = AnalyticsOptionValue.OPT_OUT.value
                    val pair1 = Pair(answerKey, answerValue)
                    val placementKey = AnalyticsProperty.PLACEMENT
                    val placementValue = activity.viewModel.getContextLabel()
                    val pair2 = Pair(placementKey, placementValue)
                    val typeKey = AnalyticsProperty.TYPE
                    val typeValue = AnalyticsOptionValue.GENERAL.value
                    val pair3 = Pair(typeKey, typeValue)
                    val map = mapOf(pair1, pair2, pair3)
                    viewModel.eventTrackingManager.trackEvent(event, map)
                }
            }
        }
    }
}
