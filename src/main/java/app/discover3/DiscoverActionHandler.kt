/*
 * Routes the discover screen's single-argument callbacks to the fragment's views, its view model
 * and other activities, with the constructor selector picking the branch. Each branch casts the
 * untyped value to the type it expects, so a selector must only be paired with values of that
 * type. Many branches ignore null and only react to a non-null value or to one specific Boolean.
 * Selector 10 relies on the holder stored by the fallback branch, and selector 13 hands follow-up
 * work to DiscoverRunnable selector 6 through the app bar's offset listener. Every call returns
 * Unit so the class fits the (Any?) -> Any function type.
 */
package app.discover3

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.Impression
import app.api2.DiscoverBucketsRepository
import app.callbacks.AppBarExpandCallback
import app.coroutines.CoroutineLauncher
import app.dispatch3.DeepLinkLambda
import app.email.ProfileField
import app.logging.AppLogger
import app.map.browse.BannerShowAction
import app.parcel.DisplayParameters
import app.referral2.ReferralOrigin
import app.discover2.StoreItemsAdapter
import app.userstate.FilterStore
import app.util.ActivityTransitions
import app.util.NavigationTab
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketCardRow
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.activities.tabdiscover.model.buckets.CollectionRow
import com.app.tgtg.activities.tabdiscover.model.buckets.DynamicCardRow
import com.app.tgtg.activities.tabdiscover.model.buckets.ReferralCardRow
import com.app.tgtg.customview.MessageBarView
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.CityGuide
import com.app.tgtg.model.remote.item.QuickFilter
import com.app.tgtg.model.remote.item.response.ExtraCard

// One-argument callbacks of the discover screen; the selector picks the action.
class DiscoverActionHandler(
   val fragment: DiscoverFragment,
   val selector: Int
) : (Any?) -> Any {

   /**
    * Casts are unchecked: a selector paired with the wrong value type fails with a
    * ClassCastException at the cast.
    */
   @Suppress("UNCHECKED_CAST")
   override fun invoke(value: Any?): Any {
      when (this.selector) {
         0 -> {
            // The map tab opens only when the host activity is MainActivity, but both tracking
            // events below fire either way, one keyed CITY_NAME and the other CITY.
            val guide = value as CityGuide
            val activity = fragment.requireActivity() as? MainActivity
            if (activity != null) {
               activity.openTab(NavigationTab.MAP, cityGuide = guide)
            }
            val viewModel = fragment.discoverViewModel
            viewModel.eventTrackingManager.track(
               AnalyticsEvent.ACTION_CITY_GUIDE_CLICKED,
               linkedMapOf(AnalyticsProperty.CITY_NAME to guide.cityNameInEnglish)
            )
            val viewModel2 = fragment.discoverViewModel
            viewModel2.eventTrackingManager.track(
               AnalyticsEvent.ACTION_CITY_GUIDE_SELECTED,
               linkedMapOf(AnalyticsProperty.CITY to guide.cityNameInEnglish)
            )
         }
         1 -> {
            val activeFilters = value as List<QuickFilter>
            val viewModel = fragment.discoverViewModel
            // Only the latest quick filter update keeps running
            viewModel.refreshJob?.cancel(null)
            // The job is stored so that the next quick filter change can cancel it before
            // launching its own.
            viewModel.refreshJob = CoroutineLauncher.launch(
               viewModel.viewModelScope, null, null, FavouriteFiltersUpdate(viewModel, activeFilters, null), 3
            )
         }
         2 -> {
            // The view is only cast; the branch launches PostResultSafely before starting the
            // email edit screen.
            value as View
            val viewModel = fragment.discoverViewModel
            CoroutineLauncher.launch(viewModel.viewModelScope, null, null, PostResultSafely(viewModel, null), 3)
            val activity = fragment.requireActivity()
            val intent = Intent(activity, EditDataActivity::class.java)
            intent.putExtra("DATA", ProfileField.EMAIL)
            activity.startActivity(intent, ActivityTransitions.defaultOptions(activity))
         }
         3 -> {
            val shown = value as Boolean?
            if (shown != null) {
               if (shown) {
                  // Showing runs only when the overlay is not already visible, so repeated true
                  // values do not restart the fade-in.
                  fragment.binding?.transparentOverlay?.takeIf { it.visibility != View.VISIBLE }?.let { overlay ->
                     val itemLayoutManager = fragment.binding!!.recyclerView.layoutManager as? LinearLayoutManager
                     val selectedPosition = fragment.discoverViewModel.filtersRepository.selectedPosition
                     if (itemLayoutManager != null && selectedPosition != null) {
                        // Place the overlay right below the selected row
                        val anchor = itemLayoutManager.findViewByPosition(selectedPosition)
                        if (anchor != null) {
                           // For example, a row bottom of 400 px inside a list at y 120 gives an
                           // overlay y of 520; if the row is not laid out, the overlay keeps its
                           // old y.
                           val overlayY = anchor.bottom + fragment.binding!!.recyclerView.y.toInt()
                           fragment.binding!!.transparentOverlay.y = overlayY.toFloat()
                        }
                     } else {
                        // Without a LinearLayoutManager or a selected position, the overlay is
                        // hidden and the fade-in is skipped, but the touch listener below is still
                        // replaced.
                        fragment.binding!!.transparentOverlay.visibility = View.GONE
                        return@let
                     }
                     overlay.isClickable = true
                     overlay.isFocusable = true
                     overlay.visibility = View.VISIBLE
                     overlay.alpha = 0.0F
                     // Fades from fully transparent to 0.67 alpha over 300 ms.
                     overlay.animate().alpha(0.67F).setDuration(300L).start()
                  }
                  fragment.binding!!.recyclerView.setOnTouchListener(ItemChangedCallback(true, 0))
               } else {
                  fragment.binding?.transparentOverlay?.takeIf { it.visibility == View.VISIBLE }?.let { overlay ->
                     overlay.isClickable = false
                     overlay.isFocusable = false
                     overlay.animate().setDuration(300L).alpha(0.0F).withEndAction(BannerShowAction(overlay, 1)).start()
                  }
                  fragment.binding!!.recyclerView.setOnTouchListener(ItemChangedCallback(false, 0))
               }
            }
         }
         4 -> {
            val isLoading = value as Boolean?
            if (isLoading != null) {
               // A null value leaves the indicator as it was.
               if (isLoading) {
                  fragment.binding!!.loadingIndicator.visibility = View.VISIBLE
               } else {
                  fragment.binding!!.loadingIndicator.visibility = View.GONE
               }
            }
         }
         5 -> {
            val error = value as GenericErrors?
            if (error != null) {
               fragment.updateLocationView()
               fragment.binding!!.loadingIndicator.visibility = View.GONE
               fragment.binding!!.errorView.showError(error)
               // For these two location errors the search and filter bar is hidden and the app bar
               // scroll flags are turned off; selector 9 restores both once items arrive.
               if (error is GenericErrors.NoLocationSelected || error is GenericErrors.LocationServiceNotAvailable) {
                  fragment.binding!!.searchPlusFilterView.visibility = View.GONE
                  fragment.setAppBarScrollFlags(false)
               }
            }
         }
         6 -> {
            fragment.refreshDiscover()
         }
         7 -> {
            val isReset = value as Boolean?
            if (isReset != null && isReset) {
               fragment.resetView()
               Toast.makeText(fragment.context, 2132019649, Toast.LENGTH_LONG).show()
            }
         }
         8 -> {
            val isLocationReady = value as Boolean?
            if (isLocationReady != null && !isLocationReady) {
               fragment.updateLocationView()
               fragment.binding!!.errorView.visibility = View.GONE
            }
         }
         9 -> {
            val items = value as List<Any?>
            // An empty list changes nothing: no tracking, no adapter update and no bar restore.
            if (items.isNotEmpty()) {
               if (!fragment.discoverViewModel.userRepository.getRemoteConfig().showManufacturerItems) {
                  (items as MutableList<Any?>).removeIf(PredicateAdapter(0, DeepLinkLambda(29)))
               }

               // Screen tracking with the shown buckets and filters
               val viewModel = fragment.discoverViewModel
               AppLogger.instance.debug("trackScreen - Screen_Discover")
               val properties = HashMap<AnalyticsProperty, Any?>()
               val userRepository = viewModel.userRepository
               properties[AnalyticsProperty.VERIFY_SHOWN_BANNER] = userRepository.isVerifyBannerShown()
               properties[AnalyticsProperty.DELIVERY_HAS_STOCK] = userRepository.getRemoteConfig().isManufacturerSupplyAvailable
               val bucketsState = viewModel.bucketsState
               if (bucketsState != null) {
                  val state = bucketsState.state
                  if (state != null) {
                     properties[AnalyticsProperty.STATE] = state
                  }
                  val rows = bucketsState.rows
                  // Fillers are grouped by row type, not by row order: rows [BucketRow a,
                  // DiscoverBucket b] give [b, a].
                  val bucketsShown = ArrayList<String?>()
                  for (bucket in rows.filterIsInstance<DiscoverBucket>()) {
                     bucketsShown.add(bucket.fillerType)
                  }
                  for (row in rows.filterIsInstance<BucketRow>()) {
                     bucketsShown.add(row.bucket.fillerType)
                  }
                  for (row in rows.filterIsInstance<CollectionRow>()) {
                     bucketsShown.add(row.bucket.fillerType)
                  }
                  for (row in rows.filterIsInstance<BucketCardRow>()) {
                     bucketsShown.add(row.bucket.fillerType)
                  }
                  properties[AnalyticsProperty.BUCKETS_SHOWN] = bucketsShown
                  properties[AnalyticsProperty.C2B_REFERRAL_CARD_SHOWN] = rows.any { it is ReferralCardRow }
                  properties[AnalyticsProperty.DYNAMIC_CARD] = rows.any { it is DynamicCardRow }
                  properties[AnalyticsProperty.DYNAMIC_ITEM] = viewModel.itemRepository.dynamicItem
                  properties[AnalyticsProperty.AVAILABLE_FILTERS] = viewModel.filtersRepository.availableFilters.map { it.id }
                  properties[AnalyticsProperty.SELECTED_FILTERS] = viewModel.getSelectedFilters().map { it.id }
               }
               // The widget source is reported once, because the flag is cleared after the first
               // tracked screen.
               if (viewModel.openedFromWidget) {
                  properties[AnalyticsProperty.SOURCE] = "Widget"
                  viewModel.openedFromWidget = false
               }
               viewModel.eventTrackingManager.track(AnalyticsEvent.SCREEN_DISCOVER, properties)

               val adapter = fragment.discoverAdapter
               // The adapter's list is replaced wholesale and fully redrawn, not diffed.
               adapter.items.clear()
               adapter.items.addAll(items)
               adapter.notifyDataSetChanged()

               val listener = fragment.favoritesListener
               if (listener != null) {
                  val currentBucket = fragment.discoverViewModel.itemRepository.currentBucket
                  // With no current bucket, the host is told there are no available items.
                  val hasAvailableItems = if (currentBucket != null) DiscoverBucketsRepository.hasAvailableItems(currentBucket) else false
                  (listener as MainActivity).setHasAvailableItems(hasAvailableItems)
               }

               // The bar and its scroll flags are restored only if they were hidden, for example
               // by selector 5.
               if (fragment.binding!!.searchPlusFilterView.visibility != View.VISIBLE) {
                  fragment.binding!!.searchPlusFilterView.visibility = View.VISIBLE
                  fragment.setAppBarScrollFlags(true)
               }
            }
         }
         10 -> {
            val bucket = value as DiscoverBucket?
            if (bucket != null) {
               val stateHolder = fragment.stateHolder
               // Updates are dropped until the fallback branch has stored a holder. A bucket
               // without an extra card passes an empty ExtraCard instead of null.
               if (stateHolder != null) {
                  val extraCard = bucket.extraCard
                  stateHolder.updateItems(
                     bucket.items,
                     bucket.displayType,
                     bucket.fillerType,
                     extraCard ?: ExtraCard()
                  )
               }
            }
         }
         11 -> {
            val hideMessageBar = value as Boolean?
            if (hideMessageBar != null && hideMessageBar) {
               // The message bar is looked up in the activity by view id and hidden only if it
               // exists there.
               val messageBar = fragment.requireActivity().findViewById<MessageBarView>(2131362428)
               if (messageBar != null) {
                  messageBar.hide()
               }
            }
         }
         12 -> {
            val openInvite = value as Boolean?
            if (openInvite != null && openInvite) {
               val activity = fragment.requireActivity()
               val openedFrom = ReferralOrigin.DISCOVER.value
               val intent = Intent(activity, InviteFriendsActivity::class.java)
               intent.putExtra("openedFrom", openedFrom)
               activity.startActivity(intent, ActivityTransitions.defaultOptions(activity))
            }
         }
         13 -> {
            val searchText = value as String
            // Surrounding spaces are dropped, so "  pizza " is stored as "pizza".
            FilterStore.getInstance().setSearchText(searchText.trim())
            fragment.binding!!.appBar.setExpanded(true, true)
            val appBar = fragment.binding!!.appBar
            // Runs once the app bar is fully expanded again
            val callback = DiscoverRunnable(fragment, 6)
            appBar.addOnOffsetChangedListener(AppBarOffsetListener(AppBarExpandCallback(2, callback, appBar)))
         }
         14 -> {
            val impression = value as Impression
            fragment.discoverViewModel.impressionTracker.track(impression)
         }
         15 -> {
            val item = value as DisplayParameters
            val viewModel = fragment.discoverViewModel
            val listener = fragment.favoritesListener
            // The favorites listener is passed as is and may be null.
            CoroutineLauncher.launch(viewModel.viewModelScope, null, null, FavoriteToggle(viewModel, item, listener, null), 3)
         }
         else -> {
            // Any selector outside 0 to 15 stores the value as the fragment's item holder, which
            // selector 10 then feeds.
            fragment.stateHolder = value as StoreItemsAdapter
         }
      }
      return Unit
   }
}
