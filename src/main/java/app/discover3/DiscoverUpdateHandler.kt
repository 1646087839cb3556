/*
 * Receives an observed value and applies it to a SearchFragment, with discoverIndex fixing what
 * the value must be. Each value is cast without a check, so a value of the wrong type throws
 * ClassCastException. Impressions go to the view model's tracker, and loaded item lists are
 * appended under a distance header. A loading flag shows or hides the shared popup, a hide flag
 * closes the message bar, and errors go to showError.
 */
package app.discover3

import app.analytics2.Impression
import com.app.tgtg.customview.MessageBarView
import com.app.tgtg.model.local.GenericErrors
import config.AppConfig
import distance.DefaultDistanceKm
import distance.DefaultDistanceUnit
import listadapter.GenericItem
import app.discover.browsebuckets.TextItem
import java.util.Arrays

class DiscoverUpdateHandler(
    val fragment: SearchFragment,
    val discoverIndex: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (discoverIndex) {
            0 -> {
                val impression = value as Impression
                val viewModel = fragment.itemListViewModel
                viewModel.impressionTracker.track(impression)
            }
            1 -> {
                // A null list throws on list!!, and an empty one adds nothing, not even the
                // header.
                val list = value as ArrayList<GenericItem>?
                if (!list!!.isEmpty()) {
                    val adapters = fragment.adapters
                    val message: String
                    if (AppConfig.getInstance().isMetric) {
                        val format = fragment.getString(2132017923)
                        // The metric setting picks both the string and the limit
                        // (DefaultDistanceKm.MAX or DefaultDistanceUnit.MAX). The limit is cut to
                        // Int by toInt(), so a limit of 30.9 would print as 30.
                        message = String.format(format, DefaultDistanceKm.MAX.value.toInt())
                    } else {
                        val format = fragment.getString(2132017922)
                        message = String.format(format, DefaultDistanceUnit.MAX.value.toInt())
                    }
                    // The header text goes in front of the loaded items
                    val items = arrayOf<GenericItem>(TextItem(message))
                    val itemAdapter = adapters.itemAdapter
                    itemAdapter.add(Arrays.asList(*items))
                    fragment.adapters.itemAdapter.add(list)
                }
            }
            2 -> {
                val isLoading = value as Boolean
                // Shows the popup only while the first page of a visible fragment loads. A null
                // scrollListener gives null rather than 1, so that case dismisses the popup, as do
                // later pages and a false flag.
                if (isLoading && fragment.isVisible && fragment.scrollListener?.currentPage == 1) {
                    val loadingPopup = fragment.loadingPopup.value
                    val binding = fragment.binding
                    loadingPopup.show(binding!!.root)
                } else {
                    fragment.loadingPopup.value.dismiss()
                }
            }
            3 -> {
                val shouldHide = value as Boolean
                if (shouldHide) {
                    val parent = fragment.requireParentFragment() as FragmentDiscover
                    val messageBar = parent.requireActivity().findViewById<MessageBarView>(2131362428)
                    messageBar?.hide()
                }
            }
            else -> {
                val errors = value as GenericErrors
                if (errors is GenericErrors.LocationNotAvailable) {
                    // LocationNotAvailable is rebuilt with a DiscoverCallback at index 2, whose
                    // invoke calls resetList. Other errors pass through unchanged.
                    val retry = DiscoverCallback(fragment, 2)
                    fragment.showError(GenericErrors.LocationNotAvailable(retry))
                } else {
                    fragment.showError(errors)
                }
            }
        }
    }
}
