/*
 * Handles several activity events in one callable, with id choosing the branch: 0 builds the whole
 * store page from loaded store information, 1 leaves the screen and shows a toast first when the
 * value is false, 2 toggles the distance text, 3 hides the loading popup and goes back, and any
 * other id clicks the back button. Null payloads for ids 0 and 1 are ignored.
 */
package app.store.view

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.ItemState
import extensions.formatDistance
import extensions.isNotNullOrEmpty
import extensions.visibleOrGone
import app.store.view2.SeltaRiaView
import app.store.view2.StoreAddressView
import app.store.view2.StoreContactView
import app.store.view2.StoreItemsView
import app.util.MainActivityLauncher
import util.isNullOrEmptyString
import util.loadAvatar

// One class serves several observers of the activity; id selects which one.
class StoreViewCallback(
    val activity: StoreViewActivity,
    val id: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (id) {
            0 -> {
                val storeInfo = it as StoreInformation?
                if (storeInfo != null) {
                    // Loading ends only once real store data arrives; a null value leaves the
                    // screen unchanged.
                    activity.loadingPopup?.hide()
                    activity.shouldShowLoading = false
                    val layoutManager = LinearLayoutManager(activity)
                    layoutManager.orientation = RecyclerView.VERTICAL
                    // Module order is the page order: address, flash sales, items, optional detail
                    // view, contact.
                    val modules = arrayListOf<Any>()
                    modules.add(StoreAddressView(activity))
                    // Only flash-sale items that are AVAILABLE or FEW_LEFT count; for example, one
                    // SOLD_OUT and one AVAILABLE flash-sale item still add the SeltaRiaView.
                    val seltaRia = storeInfo.items?.filterIsInstance<SeltaRiaItem>()?.filter {
                        it.itemState == ItemState.AVAILABLE || it.itemState == ItemState.FEW_LEFT
                    }
                    if (seltaRia.isNotNullOrEmpty())
                        modules.add(SeltaRiaView(activity))
                    // Every item that is not a flash-sale item goes to StoreItemsView, whatever
                    // its state.
                    val rest = storeInfo.items?.filter {
                        it !is SeltaRiaItem
                    }
                    if (rest.isNotNullOrEmpty()) {
                        // Each listed item gets a back-reference to this store before the view
                        // receives it.
                        rest!!.forEach { item -> item.store = storeInfo }
                        // The display and filler types are read from the activity's saved-state
                        // arguments.
                        val displayType = activity.getStoreArguments().savedStateHandle.get<String>("displayType")
                        val fillerType = activity.getStoreArguments().savedStateHandle.get<String>("fillerType")
                        modules.add(
                            StoreItemsView(
                            activity = activity,
                            items = rest,
                            displayType = displayType,
                            fillerType = fillerType
                        ))
                    }
                    // The detail view is added only when the activity already holds one.
                    activity.storeDetailView?.let { modules.add(it) }
                    modules.add(StoreContactView(activity))
                    activity.modules = modules
                    // An adapter is built on each store load and filled with the same module list
                    // stored on the activity, replacing any earlier adapter.
                    val storeAdapter = ItemChangedCallback(storeInfo)
                    activity.adapter = storeAdapter
                    storeAdapter.items.clear()
                    storeAdapter.items.addAll(activity.modules)
                    activity.binding.recyclerView.layoutManager = layoutManager
                    activity.binding.recyclerView.adapter = activity.adapter
                    loadAvatar(storeInfo.logoPicture.currentUrl, activity.binding.ivStoreLogo)
                    activity.binding.storeNameAndBranch.text = storeInfo.storeNameAndBranch
                    activity.binding.storeName.text = storeInfo.storeName
                    // A null or empty branch hides the branch view instead of showing blank text.
                    if (storeInfo.branch.isNullOrEmptyString()) {
                        activity.binding.branch.visibility = View.GONE
                    } else {
                        activity.binding.branch.text = storeInfo.branch
                        activity.binding.branch.visibility = View.VISIBLE
                    }
                    activity.binding.distance.text = storeInfo.distance.formatDistance()
                    activity.binding.branch.text = storeInfo.branch
                }
            }
            1 -> {
                val shouldGoBack = it as Boolean?
                if (shouldGoBack != null) {
                    // Nothing happens on an activity that is already finishing or destroyed.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        if (!shouldGoBack) Toast.makeText(activity, activity.getString(R.string.couldnt_save_your_changes), Toast.LENGTH_SHORT).show()
                        // As the task root the activity is not finished; the main activity is
                        // launched without animation instead.
                        if (activity.isTaskRoot) {
                            val launcher = MainActivityLauncher(activity)
                            launcher.animate = false
                            launcher.launch()
                        } else {
                            activity.finish()
                        }
                    }
                }
            }
            2 -> {
                // A true value hides the distance text and false shows it.
                val hide = it as Boolean?
                activity.binding.distance.visibleOrGone(!hide!!)
            }
            3 -> {
                it as View
                activity.loadingPopup?.hide()
                activity.shouldShowLoading = false
                // Loading is stopped before the back press is dispatched.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                it as View
                // Every id not listed above lands here and acts as a back-button click.
                activity.binding.backButton.performClick()
            }
        }
    }
}
