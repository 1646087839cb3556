/*
 * Draws the favourites screen's state onto the activity. One collector class serves four flows:
 * each wrapper passes a fixed kind, which picks both the branch and the cast applied to every
 * emitted value. It reads and writes the activity's binding, adapter and popupWindow directly, so
 * it has to run on the main thread while the activity is alive.
 */
package app.seltaria.favorites

import android.widget.Toast
import extensions.setVisibleOrGone
import app.util.AppUtils
import app.util.MainActivityLauncher
import com.app.tgtg.R
import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import kotlinx.coroutines.flow.FlowCollector

// kind picks what is rendered: 0 bucket header, 1 item list, 2 loading state, else close event
class FavoritesCollector(
    private val activity: SeltaRiaFavoritesListActivity,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The items flow starts as null before the first successful fetch, and null leaves
                // the toolbar unchanged.
                val bucket = value as DiscoverBucket?
                if (bucket != null) {
                    activity.binding.closeButton.text = bucket.title
                    // With no icon URL, the icon view keeps whatever visibility it already had; it
                    // is not hidden.
                    if (!bucket.iconUrl.isNullOrEmpty()) {
                        activity.binding.ivToolbarIcon.setVisibleOrGone(true)
                        bucket.iconUrl?.let {
                            AppUtils.loadImage(
                                url = it,
                                imageView = activity.binding.ivToolbarIcon
                            )
                        }
                    }
                }
            }

            1 -> {
                val items = value as List<*>?
                if (items != null) {
                    val adapter = activity.adapter
                    // Entries that are not SeltaRiaItem are dropped, so the list can have fewer
                    // rows than the bucket.
                    val seltaRiaItems = items.filterIsInstance<SeltaRiaItem>()
                    // Clearing and then adding replaces the whole list in place instead of merging
                    // it, and notifyDataSetChanged then rebinds every row, since no per-row change
                    // is reported.
                    adapter.items.clear()
                    adapter.items.addAll(seltaRiaItems)
                    adapter.notifyDataSetChanged()
                }
            }

            2 -> {
                val loading = value as Boolean
                if (loading) {
                    activity.popupWindow.show(activity.binding.screen)
                } else {
                    activity.popupWindow.hide()
                }
            }

            else -> {
                // The close flow starts as null, so subscribing does nothing until a Boolean is
                // set.
                val closeEvent = value as Boolean?
                if (closeEvent != null) {
                    // True closes the screen silently; false shows a short error toast first.
                    if (!closeEvent) {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.an_error_happened_suggest_to_try_again),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // If the activity is already finishing, both paths are skipped, so a repeated
                    // event does no extra work.
                    if (!activity.isFinishing) {
                        // As task root there is no activity beneath to return to, so the main
                        // screen is launched, flagged as not from a widget, and this activity is
                        // not finished here.
                        if (activity.isTaskRoot) {
                            MainActivityLauncher(activity).apply {
                                fromWidget = false
                                launch()
                            }
                        } else {
                            activity.finish()
                        }
                    }
                }
            }
        }
    }
}
