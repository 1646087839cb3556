/*
 * Routes events from the bucket browsing screen to BrowseBucketActivity through a function object.
 * The type value, fixed at construction, picks what it does: forward an impression, go back, bind
 * a loaded DiscoverBucket, show or hide a loading popup, report a finished request and leave, or
 * show the message bar. Each branch casts the untyped value to the type it expects, so a callback
 * must only receive values of that kind or the cast throws.
 */
package app.discover.browsebuckets

import app.analytics2.Impression
import android.view.View
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import com.app.tgtg.customview.MessageBarView
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import app.payment.dialog.LoadingPopupWindow
import app.util.MainActivityLauncher

class BrowseBucketCallback(
    val activity: BrowseBucketActivity,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            // Impression events
            0 -> {
                val impressionEvent = value as Impression
                activity.viewModel.eventRepository.trackImpression(impressionEvent)
            }

            // Navigate back
            1 -> {
                // The cast only checks that the value is a View; the view itself is not used.
                value as View
                activity.onBackPressedDispatcher.onBackPressed()
            }

            // Bind the loaded bucket
            2 -> {
                val pBucket = value as DiscoverBucket?
                if (pBucket != null) {
                    activity.bucket = pBucket
                    activity.displayType = pBucket.displayType
                    activity.bindBucket()
                }
            }

            // Show or hide the loading popup
            3 -> {
                val isLoading = value as Boolean?
                if (isLoading != null) {
                    when (isLoading) {
                        true -> {
                            // The popup is created on the first true and reused for later shows
                            // and hides; a false that arrives before then does nothing.
                            if (activity.tracker == null) {
                                activity.tracker = LoadingPopupWindow(activity)
                            }
                            activity.tracker?.show(activity.binding.thirdView as CoordinatorLayout)
                        }
                        else -> activity.tracker?.hide()
                    }
                }
            }

            // Show an error if the request failed, then leave the screen
            4 -> {
                val isSuccess = value as Boolean?
                if (isSuccess != null) {
                    if (!isSuccess) {
                        Toast.makeText(activity,
                            activity.getString(R.string.fetch_error_message),
                            Toast.LENGTH_SHORT).show()
                    }

                    // The screen is left whatever the outcome, and only the toast depends on
                    // failure. When this activity is the task root, the main activity is started
                    // instead of finishing, since finishing the root would leave the task empty.
                    if (!activity.isFinishing) {
                        if (activity.isTaskRoot) {
                            val mainActivityLauncher =
                                MainActivityLauncher(activity).apply {
                                    fromWidget = false
                                }
                            mainActivityLauncher.launch()
                        } else {
                            activity.finish()
                        }
                    }
                }
            }

            // Show the message bar
            else -> {
                // Unlike the other branches, a null value throws here, because it is cast to a
                // non-null Boolean.
                if (value as Boolean) {
                    (activity.binding.fourthView as MessageBarView).showMessage()
                }
            }
        }
    }
}
