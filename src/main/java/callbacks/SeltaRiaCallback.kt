/*
 * Handles callbacks for the flash-sales list screen, choosing the behaviour by the integer kind
 * given at construction and casting the single argument to what that kind needs. The kinds cover
 * back navigation, impression tracking, binding a loaded bucket into the header and list, showing
 * or hiding a loading popup, and a location result that leaves the screen. The bucket branch
 * attaches the adapter, layout manager and scroll listener to secondView. It then tracks
 * impressions at once or sets shouldTrackImpressions so they are tracked later. A null argument in
 * the nullable branches does nothing.
 */
package callbacks

import app.analytics2.Impression
import app.payment.dialog.LoadingPopupWindow
import app.obnedor.callbacks.CallbackDispatcher
import app.util.AppUtils
import app.util.MainActivityLauncher
import extensions.setVisibleOrGone
import androidx.recyclerview.widget.ListScrollListener
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast
import com.app.tgtg.R
import com.app.tgtg.activities.flashsales.list.FlashSalesLayoutManager
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

class SeltaRiaCallback(val activity: FlashSalesListActivity,val kind: Int):(Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when(kind){
            0->{
                val it =arg as View
                    // Going through the dispatcher lets registered back callbacks run before the
                    // default back handling.
                    activity.onBackPressedDispatcher.onBackPressed()
            }
            1->{
                val it =arg as Impression
                val viewModel = activity.viewModelLazy.value
                viewModel.eventRepository.trackImpression(it)
            }
            2->{
                val bucketResponse =arg as DiscoverBucket?
                if (bucketResponse != null) {
                    // The bucket is stored on the activity first, because the rest of this branch
                    // reads activity.bucket rather than the local value.
                    activity.bucket = bucketResponse
                    bucketResponse.displayType
                    activity.binding.sixthView.text = activity.bucket?.bucketTitle
                    val binding = activity.binding
                    binding.thirdView.setOnClickListener(com.adyen.checkout.ui.core.a_2(activity, 4))
                    binding.sixthView.text = activity.bucket?.title
                    // The icon view is made visible only when the URL is non-empty; otherwise its
                    // visibility stays as it was.
                    if (activity.bucket?.iconUrl?.isNotEmpty() == true) {
                        setVisibleOrGone(binding.fourthView, true)
                        activity.bucket?.iconUrl?.let {
                            AppUtils.loadImage(
                                it,
                                binding.fourthView
                            )
                        }
                    }
                    val adapter = activity.adapter
                    // Both callbacks are set before the adapter is attached and filled, so items
                    // bound during setItems already have them.
                    adapter.timerCallback = CallbackDispatcher(activity, 7)
                    adapter.itemClickListener = EventConsumer(activity, 0)

                    val carouselLayoutManager: LinearLayoutManager = FlashSalesLayoutManager(activity)
                    carouselLayoutManager.setOrientation(1)
                    binding.secondView.layoutManager = carouselLayoutManager
                    binding.secondView.adapter = adapter
                    activity.bucket?.let { adapter.setItems(it) }
                    binding.secondView.addOnScrollListener(ListScrollListener(activity, 1))
                    // Pending impressions are cleared before tracking starts for this bucket.
                    activity.impressionHelper.pendingItems.clear()
                    // findFirstVisibleItemPosition returns -1 while nothing is laid out, for
                    // example right after the adapter is set and before the first layout pass.
                    val firstVisiblePosition =
                        (activity.binding.secondView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Track impressions now if items are laid out, otherwise defer it
                    if (firstVisiblePosition > -1) {
                        activity.trackVisibleImpressions()
                    } else {
                        activity.shouldTrackImpressions = true
                    }
                }
            }
            3->{
                val isLoadingVisible =arg as Boolean?
                if (isLoadingVisible != null) {
                    if (isLoadingVisible) {
                        // The popup is created once and reused, so later true values only show it
                        // again.
                        if (activity.loadingPopup == null) {
                            activity.loadingPopup = LoadingPopupWindow(activity)
                        }
                        activity.loadingPopup?.show(activity.binding.firstView)
                    } else {
                        // A false value before any popup exists does nothing, because loadingPopup
                        // is still null.
                        activity.loadingPopup?.hide()
                    }
                }
            }
            else->{
                val isSuccess =arg as Boolean?
                if (isSuccess != null) {
                    if (!isSuccess) {
                        // A failed result shows a short toast but still leaves the screen below.
                        Toast.makeText(activity, activity.getString(R.string.title_location_undetectable), Toast.LENGTH_SHORT).show()
                    }
                    // Navigation is skipped when the activity is already finishing, so a repeated
                    // result does not finish or relaunch twice.
                    if (!activity.isFinishing) {
                        // When this activity is the task root, finishing it would leave no screen
                        // behind, so the main activity is launched with clearBackStack false.
                        // Otherwise finish returns to the previous screen.
                        if (activity.isTaskRoot) {
                            val launcher = MainActivityLauncher(activity)
                            launcher.clearBackStack = false
                            launcher.launch()
                        } else {
                            activity.finish()
                        }
                    }
                }
            }
        }
    }
}
