/*
 * Draws one of the item screen's composable contents, picking the branch from savedState and
 * reading the three untyped arguments through casts whose expected types differ by branch. Each
 * branch first checks whether it may skip recomposition. Remembered values are wrapped in matching
 * start and end replace groups so the slot table stays aligned between compositions. Click
 * handlers are stored as remembered function objects and rebuilt only when their keys change, so
 * the screens receive the same lambda instances across recompositions.
 */
package app.itemdetail

import android.widget.Toast
import bottomsheet.DraggableSheet
import callbacks.IndexedCallback
import theme.AppColors
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.activities.main.fragments.browse.map.bottomSheet.MapBottomSheet
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.payment.Price
import app.ui.badges.ComposeLambda
import helpers.ComposeHelpers
import itemscreen.FlashSalesItemScreen
import lambdas.ComposableLambdas
import loading.LoadingViews
import mapsheet.SheetStateChange
import app.util.MainActivityLauncher as MainScreenLauncher
import pricing.PriceViews
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import runtime.StateCollectors
import sheets.MapSheetState

/**
 * Renders one of three contents, chosen by [savedState]: the flash sales item screen,
 * the map bottom sheet, or the price section.
 */
class SeltaRiaItemContent(val firstArg: Any?,
                            val secondArg: Any?,
                            val flag: Boolean,
                            val thirdArg: Any?,
                            val savedState: Int) : Function2<Composer, Int, Unit> {

    /**
     * Maps the price-section arguments onto the primary constructor: price becomes firstArg, text
     * becomes secondArg and state becomes thirdArg. savedState is fixed at 2, which falls into the
     * else branch of renderContent.
     */
    constructor(price: Price, flag: Boolean, text: String, state: State<Any?>) : this(price, text, flag, state, 2)

    fun renderContent(composer: Composer, changed: Int) {
      val empty = Composer.Empty
      // Branch 0 expects a nullable Boolean, the activity and a nullable item. Branch 1 expects a
      // MapBottomSheet, a MapSheetState and a State. Any other value expects a Price, a String and
      // a State. A mismatched argument makes its cast throw ClassCastException.
      when (savedState) {
        0 -> {
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports skipping. For example, changed = 6 gives 6 and 3 = 2, so it may
                // skip, while changed = 1 gives 1 and renders.
                if ((changed and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // A non-null result closes the screen. A false value first shows a short toast.
                // Then, unless the activity is already finishing, it launches the main screen
                // without refresh when it is the task root, and otherwise finishes.
                val result = firstArg as Boolean?
                if (result != null) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(684524676)
                    composerImpl.endReplaceGroup()
                    val activity = secondArg as SeltaRiaItemActivity
                    if (!result) {
                        Toast.makeText(activity, activity.getString(2132018261), Toast.LENGTH_SHORT).show()
                    }
                    if (!activity.isFinishing) {
                        if (activity.isTaskRoot) {
                            val launcher = MainScreenLauncher(activity)
                            launcher.refresh = false
                            launcher.launch()
                        } else {
                            activity.finish()
                        }
                    }
                } else if (flag && (thirdArg as SeltaRiaItem?) == null) {
                    // The loading screen shows only while flag is true and no item is present.
                    // With flag false and no item, the final empty group is used instead.
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(684664362)
                    LoadingViews.loadingScreen(composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    val item = thirdArg as SeltaRiaItem?
                    if (item != null) {
                        val composerImpl = composer
                        composerImpl.startReplaceGroup(684817936)
                        val activity = secondArg as SeltaRiaItemActivity
                        // Reads the current favourite value as composition state, and the cast
                        // throws if that value is null.
                        val isFavorite = StateCollectors.collectAsState(activity.viewModel.isFavorite, composerImpl).value as Boolean

                        composerImpl.startReplaceGroup(991933063)
                        // The favourite, store and allergens actions are keyed on both activity
                        // and item, so a new item object rebuilds them. The empty check covers the
                        // first composition, when the slot holds Composer.Empty. They differ only
                        // in the index passed to SeltaRiaItemAction: 0, 1 and 2.
                        val favoriteChanged = composerImpl.changedInstance(activity) or composerImpl.changedInstance(item)
                        var favoriteAction = composerImpl.rememberedValue()
                        if (favoriteChanged || favoriteAction === empty) {
                            favoriteAction = SeltaRiaItemAction(activity, item, 0)
                            composerImpl.updateRememberedValue(favoriteAction)
                        }
                        val onFavoriteClick = favoriteAction as () -> Unit
                        composerImpl.endReplaceGroup()

                        composerImpl.startReplaceGroup(991941562)
                        // The reserve action is keyed on the activity alone, because
                        // StartReserveReference receives the chosen item as its call argument.
                        val activityChanged = composerImpl.changedInstance(activity)
                        var reserveAction = composerImpl.rememberedValue()
                        if (activityChanged || reserveAction === empty) {
                            reserveAction = StartReserveReference(activity)
                            composerImpl.updateRememberedValue(reserveAction)
                        }
                        val onReserve = reserveAction as (BasicItem) -> Unit
                        composerImpl.endReplaceGroup()

                        composerImpl.startReplaceGroup(991943753)
                        val storeChanged = composerImpl.changedInstance(activity) or composerImpl.changedInstance(item)
                        var storeAction = composerImpl.rememberedValue()
                        if (storeChanged || storeAction === empty) {
                            storeAction = SeltaRiaItemAction(activity, item, 1)
                            composerImpl.updateRememberedValue(storeAction)
                        }
                        val onStoreClick = storeAction as () -> Unit
                        composerImpl.endReplaceGroup()

                        composerImpl.startReplaceGroup(991946469)
                        val allergensChanged = composerImpl.changedInstance(activity) or composerImpl.changedInstance(item)
                        var allergensAction = composerImpl.rememberedValue()
                        if (allergensChanged || allergensAction === empty) {
                            allergensAction = SeltaRiaItemAction(activity, item, 2)
                            composerImpl.updateRememberedValue(allergensAction)
                        }
                        val onAllergensClick = allergensAction as () -> Unit
                        // Ends the previous group, starts the next one and returns its remembered value
                        var selectionAction = app.outlined.ComposerHelpers.nextRememberedGroup(composerImpl, false, 991948942)
                        // The selection callback has no key, so it is created once while the slot
                        // is empty and then reused.
                        if (selectionAction === empty) {
                            selectionAction = IndexedCallback(17)
                            composerImpl.updateRememberedValue(selectionAction)
                        }
                        val onSelection = selectionAction as (Any?) -> Unit
                        composerImpl.endReplaceGroup()

                        composerImpl.startReplaceGroup(991950772)
                        val backCallback = activity.backCallback
                        // changed compares with equals rather than identity, so a different back
                        // callback that compares equal keeps the old wrapper.
                        val callbackChanged = composerImpl.changed(backCallback)
                        var backAction = composerImpl.rememberedValue()
                        if (callbackChanged || backAction === empty) {
                            backAction = HandleOnBackPressedReference(backCallback)
                            composerImpl.updateRememberedValue(backAction)
                        }
                        val onBack = backAction as () -> Unit
                        composerImpl.endReplaceGroup()

                        val viewModel = activity.viewModel
                        composerImpl.startReplaceGroup(991954123)
                        // The banner tracker is keyed on the view model alone, which is the only
                        // object it holds.
                        val viewModelChanged = composerImpl.changedInstance(viewModel)
                        var bannerAction = composerImpl.rememberedValue()
                        if (viewModelChanged || bannerAction === empty) {
                            bannerAction = TrackOnBannerClickedReference(viewModel)
                            composerImpl.updateRememberedValue(bannerAction)
                        }
                        val onBannerClick = bannerAction as (Boolean, BasicItem) -> Unit
                        composerImpl.endReplaceGroup()

                        // Each handler comes from the groups above, so recomposing with the same
                        // activity and item passes the screen identical lambda instances.
                        FlashSalesItemScreen.render(item, isFavorite, flag, activity.contentDependencies, onFavoriteClick,
                            onReserve, onStoreClick, onAllergensClick, onSelection, onBack, onBannerClick,
                            composerImpl, 100663296, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        // With no result, and no item while flag is false, nothing is drawn, but
                        // the group keeps the slot structure consistent with the other branches.
                        val composerImpl = composer
                        composerImpl.startReplaceGroup(685925814)
                        composerImpl.endReplaceGroup()
                    }
                }
        }
        1 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                    val mapInfo = firstArg as MapBottomSheet
            // Without sheet data, this branch draws nothing.
            if (mapInfo.sheetData != null) {
                val topOffset = mapInfo.topOffset
                val sheetColor = AppColors.SHEET_COLOR
                val fillModifier = androidx.compose.foundation.layout.d_2.c
                val sheetState = secondArg as MapSheetState
                // The sheet body is a remembered composable lambda built around mapInfo.
                val sheetContent = ComposableLambdas.remember(300363526, ComposeLambda(mapInfo, 7), composer)
                val composerImpl = composer
                composerImpl.startReplaceGroup(723855431)
                // The state-change handler is rebuilt only when flag changes; a different state
                // object on its own reuses the previous SheetStateChange.
                val flagChanged = composerImpl.changed(flag)
                val state = thirdArg as State<Any?>
                var stateChange = composerImpl.rememberedValue()
                if (flagChanged || stateChange === empty) {
                    stateChange = SheetStateChange(state, flag)
                    composerImpl.updateRememberedValue(stateChange)
                }
                val onStateChange = stateChange as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                DraggableSheet.render(topOffset, sheetState, sheetContent, fillModifier, null, sheetColor,
                    onStateChange, composerImpl, 200064, 16)
            }
        }
        else -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                    val priceInfo = firstArg as Price
            val currencySymbol = secondArg as String
            val composerImpl = composer
            composerImpl.startReplaceGroup(-2088583120)
            val state = thirdArg as State<Any?>
            val remembered = composerImpl.rememberedValue()
            // Reuses the remembered click handler when the slot holds one, and otherwise obtains
            // it from ComposeHelpers.rememberStateAction for the given state.
            val onClick = (if (remembered === empty) ComposeHelpers.rememberStateAction(state, 25, composerImpl) else remembered) as () -> Unit
            composerImpl.endReplaceGroup()
            // priceInfo and currencySymbol are the price and text given to the secondary
            // constructor, and flag is passed straight through.
            PriceViews.priceSection(priceInfo, flag, currencySymbol, onClick, composerImpl, 3072, 0)
        }
    }
    }

    /**
     * Compose calls this with the composer and its change bits, and all the work happens in
     * renderContent.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
