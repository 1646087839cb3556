/*
 * Dispatches clicks and LiveData values for StorePreviewFragment according to the action code
 * fixed at construction. Codes 0 and 1 handle the close and about taps. Code 2 fills the header
 * and the adapter from a StoreInformation, then raises the sheet to half height. Any other code
 * treats the value as a Throwable, shows it and dismisses the fragment.
 */
package app.store.view

import android.view.View
import com.app.tgtg.R
import app.di.Navigator
import extensions.formatDistance
import extensions.isNotNullOrEmpty
import app.util.AppUtils
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.ItemState
import com.google.android.material.bottomsheet.BottomSheetBehavior

class StorePreviewHandler(
    private val fragment: StorePreviewFragment,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> (p1 as View).also { _ -> fragment.dismiss() }
            1 -> (p1 as View).also { _ ->
                fragment.viewModel.apply {
                    // The store screen opens only once store information has loaded, and before
                    // that the tap is ignored.
                    fragment.viewModel.storeInfo.value?.let {
                        Navigator.openStore(
                            activity = fragment.requireActivity(),
                            favoriteStoreItem = it,
                            displayType = displayType,
                            fillerType = fillerType
                        )
                    }
                }
            }

            // A null value is skipped entirely, so the previous contents stay on screen.
            2 -> (p1 as StoreInformation?)?.also { storeInfo ->
                val storeLogo = storeInfo.logoPicture.currentUrl

                AppUtils.clearImage(fragment.binding!!.ivStoreLogo)
                AppUtils.loadAvatar(storeLogo, fragment.binding!!.ivStoreLogo)

                // An empty name hides the view instead of leaving a blank line.
                if (AppUtils.isNullOrEmpty(storeInfo.storeName))
                    fragment.binding!!.guide.visibility = View.GONE
                else {
                    fragment.binding!!.guide.text = storeInfo.storeName
                    fragment.binding!!.guide.visibility = View.VISIBLE
                }

                if (AppUtils.isNullOrEmpty(storeInfo.branch))
                    fragment.binding!!.titleText.visibility = View.GONE
                else {
                    fragment.binding!!.titleText.text = storeInfo.branch
                    fragment.binding!!.titleText.visibility = View.VISIBLE
                }

                fragment.binding!!.cancelButton.text = formatDistance(storeInfo.distance)
                fragment.adapter.apply {
                    // The cast assumes the list is an ArrayList and throws if it is some other
                    // list type.
                    val storeItems = storeInfo.items as ArrayList<BasicItem>
                    // Clearing first makes each update replace the rows rather than append to
                    // them.
                    items.clear()
                    val previewItems = mutableListOf<PreviewListItem>()

                    // Non-flash-sale items each become their own MagicBag row, while flash sales
                    // are grouped into one SeltaRia row placed first.
                    val filteredMagicBags = storeItems.filter { it !is SeltaRiaItem }
                    // Flash sales that can still be bought
                    val magicBags = storeItems
                        .filterIsInstance<SeltaRiaItem>()
                        .filterTo(ArrayList()) { it.itemState == ItemState.AVAILABLE || it.itemState == ItemState.FEW_LEFT }
                        .takeIf { it.isNotNullOrEmpty() }

                    // takeIf turns an empty filtered list into null, so no empty group row is
                    // added.
                    magicBags?.also { previewItems.add(SeltaRia(it)) }
                    filteredMagicBags.forEach { previewItems.add(MagicBag(it)) }

                    if (filteredMagicBags.isNotNullOrEmpty()) {
                        // Sold-out items are moved to the end of the list
                        val soldOutItems = mutableListOf<PreviewListItem>().apply {
                            filteredMagicBags.indices.forEach {
                                if (!AppUtils.isAvailable(filteredMagicBags[it])) add(MagicBag(filteredMagicBags[it]))
                            }
                        }
                        // MagicBag is a data class, so the fresh wrappers equal the ones already
                        // added and removal matches them. For example, with A available, B sold
                        // out and C available, previewItems goes from [A, B, C] to [A, C], the
                        // final items are [A, C, B], and highlightIndex is 2.
                        previewItems.removeAll(soldOutItems.toSet() as Collection<PreviewListItem>)
                        items.addAll(previewItems)
                        if (soldOutItems.isNotNullOrEmpty()) {
                            // This is the index of the first sold-out row. For example, one
                            // SeltaRia row plus two available bags gives 3.
                            highlightIndex = previewItems.size
                            items.addAll(soldOutItems)
                        }
                    }
                }
                // A full refresh is used because the whole list has just been replaced.
                fragment.adapter.notifyDataSetChanged()

                val dialogView =
                    fragment.dialog?.findViewById<View>(R.id.bottomSheetMapPreview)
                val behavior = dialogView?.let { BottomSheetBehavior.from(it) }

                behavior?.also {
                    // An automatic peek height undoes the zero set in onViewCreated, making the
                    // sheet visible.
                    it.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO)
                    // Requests a new layout pass for the content after the peek change.
                    fragment.binding!!.constraintRoot.requestLayout()
                    // The half-expanded state set next opens the sheet to 70% of its height.
                    it.setHalfExpandedRatio(0.70f)
                    it.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                }
            }

            else -> (p1 as Throwable).also { fault ->
                AppUtils.showError(fragment.requireContext(), fault)
                // Closes the preview after the error is shown, so it is never left half filled.
                fragment.dismiss()
            }
        }
    }
}
