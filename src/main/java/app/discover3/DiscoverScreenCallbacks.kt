package app.discover3

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.item.viewmodel.ScreenName
import app.store.view.StorePreviewFragment
import app.callbacks.FavoritesBucketListener
import android.content.Intent
import android.view.View
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.Impression
import app.di.Navigator
import app.state.ListEvent
import app.userstate.PrefUtils
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/** The Discover screen's callbacks, under the name of the search list's callbacks. */
fun DiscoverCallback(fragment: DiscoverFragment, index: Int) = DiscoverScreenCallback(fragment, index)

class DiscoverScreenCallback(private val fragment: DiscoverFragment, private val index: Int) : (Any?) -> Unit, () -> Unit {
    override fun invoke(value: Any?) = fragment.onDiscoverCallback(index, value)

    override fun invoke() = fragment.onDiscoverCallback(index, null)
}

/**
 * The Discover screen's observers and clicks, by [index]: 0 a bucket seen (or a card impression in it), 1 a card row seen, 2 the
 * verify-email banner, 3 the loaded rows, 4 the feed spinner, 5 the pull-to-refresh spinner, 6-8 the
 * settings results and the reloaded favourites bucket, 9 an error event, 10 a favourite changed,
 * 11 a referral answered, 12 a location error, 13 a search, 14 an item or a store, 15 a header, 16 the quick filters left on.
 */
internal fun DiscoverFragment.onDiscoverCallback(index: Int, value: Any?) {
    val viewBinding = binding ?: return
    when (index) {
        0 -> if (value is Impression) discoverViewModel.impressionTracker.track(value) else (value as? DiscoverBucket)?.let {
            discoverViewModel.eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_DISCOVER, AnalyticsProperty.DISCOVER_BUCKET, it.displayType)
        }
        1 -> (value as? DiscoverRow)?.let {
            discoverViewModel.eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_DISCOVER, AnalyticsProperty.BUCKET, it.javaClass.simpleName)
        }
        2 -> {
            val mail = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL)
            if (mail.resolveActivity(requireContext().packageManager) != null) startActivity(mail)
            animateVerifyEmailBannerOut()
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val rows = (value as? ListEvent<DiscoverRow>)?.consume() ?: return
            discoverAdapter.items.clear()
            discoverAdapter.items.addAll(rows)
            discoverAdapter.notifyDataSetChanged()
            viewBinding.errorView.visibility = View.GONE
            viewBinding.recyclerStores.visibility = View.VISIBLE
            viewBinding.loadingView.visibility = View.GONE
            savedLayoutState?.let { viewBinding.recyclerStores.layoutManager?.onRestoreInstanceState(it) }
            savedLayoutState = null
        }
        4 -> viewBinding.loadingView.visibility =
            if (value == true && discoverAdapter.items.isEmpty()) View.VISIBLE else View.GONE
        5 -> if (value == false) viewBinding.loadingView.visibility = View.GONE
        6, 7, 8 -> if (value is DiscoverBucket) {
            // The favourites changed: the feed reloads, so the favourites row comes or goes beside Nearby as on a fresh start.
            refreshDiscover()
        } else if (value is kotlin.Result<*>) {
            value.exceptionOrNull()?.let { discoverViewModel.handleError(it) }
        }
        9 -> (value as? GenericErrors)?.let {
            viewBinding.loadingView.visibility = View.GONE
            if (discoverAdapter.items.isEmpty()) {
                viewBinding.recyclerStores.visibility = View.GONE
                viewBinding.errorView.visibility = View.VISIBLE
                viewBinding.errorView.showError(it)
            }
        }
        10 -> discoverAdapter.notifyDataSetChanged()
        11 -> if (value == true) refreshDiscover()
        12 -> viewBinding.loadingView.visibility = View.GONE
        13 -> DiscoverActionHandler(this, 13).invoke(value as? String ?: viewBinding.searchAndFilterView.searchText)
        14 -> when (value) {
            is BasicItem -> Navigator.openItemView(hostActivity = requireActivity(), itemId = value.information.itemId, openedFrom = "DISCOVER")
            // A store card of a stores row opens the store's preview sheet, as ItemActionHandler's store case does.
            is StoreInformation -> value.storeId?.let { storeId ->
                StorePreviewFragment().apply { arguments = bundleOf("storeId" to storeId, "openedFrom" to ScreenName.SCREEN_DISCOVER.value) }
                    .show(parentFragmentManager, "StorePreviewFragment")
            }
        }
        15 -> (value as? DiscoverBucket)?.let { openBucket(it) }
        else -> DiscoverActionHandler(this, 1).invoke(value)
    }
}

/** Opens the whole bucket ("see all"). */
internal fun DiscoverFragment.openBucket(bucket: DiscoverBucket) {
    val intent = Intent(requireContext(), BrowseBucketActivity::class.java)
        .putExtra("FILLER_TYPE", bucket.fillerType)
        .putExtra("TITLE", bucket.title)
        .putExtra("DISPLAY_TYPE", bucket.displayType)
        .putExtra("enter_from", "DISCOVER")
    startActivity(intent)
}

/** The feed adapter's row listeners, by kind: 0 favourite an item, 1 open a store, 2 see a whole bucket. */
class DiscoverAdapterListener(
    private val fragment: DiscoverFragment,
    private val kind: Int,
) : (Any?) -> Unit, (Any?, Any?) -> Unit {

    override fun invoke(value: Any?) = invoke(value, null)

    override fun invoke(value: Any?, row: Any?) {
        when (kind) {
            0 -> (value as? BasicItem)?.let { item ->
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // The reloaded favourites bucket reaches the screen through basketData.
                    ToggleFavoriteAction(fragment.discoverViewModel, item, FavoritesBucketListener {}).run()
                }
            }
            1 -> {
                // A bucket row's card tap: the card and its adapter, handled as the item handler does.
                if (value is app.discover2.BaseStoreItemView && row != null) return ItemActionHandler(fragment, 0).invoke(value, row)
                val store = value as? StoreInformation ?: (value as? BasicItem)?.store
                val storeId = store?.storeId ?: return
                Navigator.openStore(fragment.requireActivity(), storeId.value, store, displayType = (row as? DiscoverBucket)?.displayType)
            }
            else -> ((value as? DiscoverBucket) ?: (row as? DiscoverBucket))?.let { fragment.openBucket(it) }
        }
    }
}

/**
 * The referral welcome dialog's buttons: 0 (primary) accepts the referral in its first round, 1
 * (secondary) declines it; in a later round both mark that round's welcome as seen. Both close it.
 */
class ReferralDialogButtonListener(
    private val fragment: DiscoverFragment,
    private val dialog: AlertDialog,
    private val button: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val viewModel = fragment.discoverViewModel
        when {
            viewModel.isFirstRound() -> viewModel.refreshUserReferral(
                if (button == 0) ReferralAcceptanceState.ACCEPTED else ReferralAcceptanceState.DECLINED,
            )
            else -> {
                val round = if (viewModel.isSecondRound()) "SecondRound" else "ThirdRound"
                PrefUtils.getUserPreferences().edit()
                    .putBoolean("${PrefUtils.getUserId()}_userReferralWelcomeDialog${round}Seen", true)
                    .apply()
            }
        }
        dialog.dismiss()
    }
}
