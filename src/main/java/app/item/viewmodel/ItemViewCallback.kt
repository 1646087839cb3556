/*
 * Turns one untyped callback value into a reaction on the item screen, chosen by the integer
 * actionId fixed when the callback is built. Action 0 binds a BasicItem into every module of the
 * activity. Actions 1 to 5 react to a list of nearby items or to boolean flags. Actions 6 to 10
 * and the fallback branch start checkout, toggle a favorite, record an impression or run the
 * post-purchase animation. Each branch casts p1 to its own type, so an instance must be paired
 * with a source whose value matches its actionId. The callback also builds new instances with
 * other ids (7, 8, 11) as listeners for child views, so one class serves both as the data observer
 * and as the click handler.
 */
package app.item.viewmodel

import actions.ModuleClickListener
import app.analytics2.Impression
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import callbacks.ModuleCallback
import com.app.tgtg.R
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.model.remote.item.MagicBagItemInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.Item
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.item.response.PackagingOptions
import concurrency.ScopeLauncher
import app.coroutines.CoroutineLauncher
import app.payment.dialog.InfoRowView
import app.payment.dialog.PopupDialogBuilder
import extensions.ViewExtensions
import app.donation.OnLayoutReadyListener
import app.util.AppUtils
import app.item.viewmodel.LayoutReadyListener as LayoutChangeListener
import app.util.DateFormatter
import app.util.MainActivityLauncher
import util.NumberFormatter
import java.util.Locale

/**
 * Implementing Function1<Any?, Unit> lets an instance be passed wherever a (Any?) -> Unit is
 * expected, as with onFavoriteClick and impressionListener below.
 */
class ItemViewCallback(
    private val activity: ItemViewActivity,
    private val actionId: Int
) : Function1<Any?, Unit> {

    /**
     * The nullable casts (BasicItem?, List?, Boolean?) make a null value a silent no-op. Branches
     * 7 and 8 cast to non-null types, so a null or wrongly typed value throws there.
     */
    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                // A null item skips the whole binding pass, leaving every module as it was.
                val basicItem = p1 as BasicItem?
                if (basicItem != null) {
                    val binding = activity.binding

                    // Available items keep a fully opaque cover. Every other item goes through the
                    // sold-out setup before the shared binding below runs.
                    if (AppUtils.isAvailable(basicItem)) {
                        binding.coverImage.setAlpha(1.0f)
                    } else {
                        // Sold-out state: show the bottom navigation and the sold-out module
                        activity.updatePositiveButton()
                        // This reads the same activity.binding again, so navBinding and binding
                        // refer to the same views.
                        val navBinding = activity.binding
                        val bottomNav = navBinding.bottomNav
                        // The global-layout listener runs its work once the bottom bar takes part
                        // in a layout pass. It is registered before the bar and its shadow are
                        // made visible, which triggers that pass.
                        bottomNav.viewTreeObserver.addOnGlobalLayoutListener(
                            OnLayoutReadyListener(2, bottomNav, navBinding)
                        )
                        navBinding.bottomNavShadow.visibility = View.VISIBLE
                        navBinding.bottomNavLayout.visibility = View.VISIBLE
                        // The tag banner is hidden by alpha rather than visibility, so it keeps
                        // its layout space. Text set on it later in this pass stays invisible for
                        // sold-out items.
                        activity.binding.coverImage.setAlpha(0.4f)
                        activity.binding.tvTagBanner.setAlpha(0.0f)
                        activity.binding.soldOutView.visibility = View.VISIBLE

                        val soldOutInfo = activity.binding.soldOutView
                        soldOutInfo.item = basicItem
                        // The item is read back through the property and null-checked, so the
                        // sold-out details below are filled only when the view holds an item.
                        val soldOutItem = soldOutInfo.item
                        if (soldOutItem != null) {
                            soldOutInfo.binding.btnSoldOutFavorite.setOnClickListener(
                                com.adyen.checkout.issuerlist.internal.ui.view.a_2(8, soldOutInfo, soldOutItem)
                            )
                            val nextSalesWindowPurchaseStart = soldOutItem.nextSalesWindowPurchaseStart
                            // A null or empty start time falls through to the generic text in the
                            // else branch.
                            if (nextSalesWindowPurchaseStart != null && nextSalesWindowPurchaseStart.length != 0) {
                                // Both formats get the same formatTime result. Only the string
                                // resource changes, depending on whether the next window starts
                                // today.
                                soldOutInfo.binding.tvNextSalesWindow.text =
                                    if (DateFormatter.isToday(soldOutItem.nextSalesWindowPurchaseStart)) {
                                        soldOutInfo.context.getString(
                                            2132018293,
                                            DateFormatter.formatTime(soldOutInfo.context, soldOutItem.nextSalesWindowPurchaseStart)
                                        )
                                    } else {
                                        soldOutInfo.context.getString(
                                            2132018294,
                                            DateFormatter.formatTime(soldOutInfo.context, soldOutItem.nextSalesWindowPurchaseStart)
                                        )
                                    }
                            } else {
                                soldOutInfo.binding.tvNextSalesWindow.text = soldOutInfo.context.getString(2132018295)
                            }
                            // The favorite prompt appears only for items that are not yet
                            // favorites.
                            soldOutInfo.binding.clSoldOutFavView.visibility =
                                if (!soldOutItem.favorite) View.VISIBLE else View.GONE
                        }

                        // Id 11 has no case of its own, so it reaches the else branch, which
                        // toggles the favorite of the item currently held by the view model.
                        activity.binding.soldOutView.onFavoriteClick = ItemViewCallback(activity, 11)
                    }

                    // Images, names and the modules below are bound for both available and
                    // sold-out items.
                    AppUtils.loadRestImage(basicItem.information.coverPicture.currentUrl, binding.coverImage)
                    AppUtils.loadAvatar(basicItem.logoPicture.currentUrl, binding.ivStoreLogo)

                    binding.tvStoreName.text = basicItem.store.storeNameAndBranch ?: ""
                    binding.tvToolbarTitle.text = basicItem.store.storeNameAndBranch

                    binding.itemInfoView.bind(basicItem, activity)

                    // Address module
                    val addressView = binding.addressView
                    addressView.item = basicItem
                    addressView.binding.tvAddress.text = basicItem.pickupLocation.address.streetAddress
                    // The debounced listener wraps a ModuleCallback built with the address view
                    // and id 9.
                    ViewExtensions.setDebouncedClickListener(
                        addressView.binding.storeInfoLayout,
                        ModuleCallback(addressView, 9)
                    )

                    // Description module
                    val descriptionView = binding.descriptionView
                    descriptionView.item = basicItem
                    val descriptionBinding = descriptionView.binding
                    // An empty description shows a placeholder instead, with a different string
                    // for CHARITY items than for every other type.
                    if (AppUtils.isEmptyText(basicItem.information.description)) {
                        when (basicItem.itemType) {
                            ItemType.CHARITY -> {
                                descriptionBinding.emptyDescriptionLayout.visibility = View.VISIBLE
                                descriptionBinding.tvEmptyDescription.setText(2132018244)
                            }
                            else -> {
                                descriptionBinding.emptyDescriptionLayout.visibility = View.VISIBLE
                                descriptionBinding.tvEmptyDescription.setText(2132018243)
                            }
                        }
                        descriptionBinding.descriptionLayout.visibility = View.GONE
                    } else {
                        descriptionBinding.emptyDescriptionLayout.visibility = View.GONE
                        descriptionBinding.descriptionLayout.visibility = View.VISIBLE
                        descriptionBinding.tvDescription.text = basicItem.information.description
                        // The layout listener is attached only when there is description text to
                        // measure.
                        descriptionView.viewTreeObserver.addOnGlobalLayoutListener(
                            LayoutChangeListener(descriptionView, descriptionView, descriptionBinding, 1)
                        )
                    }
                    // Old rows are cleared first because addView appends; a second bind of a
                    // refreshed item would otherwise stack duplicate rows.
                    descriptionBinding.infoRowsLayout.removeAllViews()
                    val primaryInfo = AppUtils.getPrimaryInfoText(descriptionView.context, basicItem)
                    val secondaryInfo = AppUtils.getSecondaryInfoText(descriptionView.context, basicItem)
                    val infoRowsLayout = descriptionBinding.infoRowsLayout
                    if (primaryInfo != null) {
                        infoRowsLayout.addView(descriptionView.createInfoRow(primaryInfo))
                    }
                    if (secondaryInfo != null) {
                        infoRowsLayout.addView(descriptionView.createInfoRow(secondaryInfo))
                    }
                    // The rows container is hidden only when neither info text exists. One
                    // non-null text is enough to show it.
                    if (primaryInfo == null && secondaryInfo == null) {
                        infoRowsLayout.visibility = View.GONE
                    }
                    // The accessibility text joins a resource label, "... " and the description.
                    // For example, label "L" and description "Bread" give "L... Bread".
                    descriptionBinding.descriptionContainer.contentDescription =
                        descriptionView.resources.getString(2132018252) + "... " + basicItem.information.description
                    ViewExtensions.setDebouncedClickListener(
                        descriptionBinding.allergensBtn,
                        ModuleClickListener(12, activity, descriptionView)
                    )
                    // The smiley-report button is shown only for MagicBagItemInformation with a
                    // non-null link. Otherwise its visibility is left as it is.
                    val magicBagInformation = basicItem.information as? MagicBagItemInformation
                    if (magicBagInformation != null) {
                        val smileyReportLink = magicBagInformation.smileyReportLink
                        if (smileyReportLink != null) {
                            val smileyReportBtn = descriptionBinding.smileyReportBtn
                            smileyReportBtn.visibility = View.VISIBLE
                            ViewExtensions.setDebouncedClickListener(
                                smileyReportBtn,
                                ModuleClickListener(13, descriptionView, smileyReportLink)
                            )
                        }
                    }
                    descriptionView.trackEvent = TrackEventCallback(activity, 1)

                    // Rating module
                    val ratingView = binding.ratingView
                    ratingView.item = basicItem
                    val ratingBinding = ratingView.binding
                    val averageOverallRating = basicItem.information.averageOverallRating
                    // With no rating, the title is hidden and the empty-state container is rebuilt
                    // with exactly one InfoRowView at position 0.
                    if (averageOverallRating == null) {
                        ratingBinding.moduleTitle.visibility = View.GONE
                        val emptyStateLayout = ratingBinding.emptyStateLayout
                        emptyStateLayout.removeAllViews()
                        val context = ratingView.context
                        val title = ratingView.context.getString(2132018273)
                        val description = ratingView.context.getString(2132018272)
                        // The row's fields are set before refresh() is called, so the row draws
                        // the title, icon and description assigned here.
                        val emptyRow = InfoRowView(context)
                        emptyRow.title = title
                        emptyRow.iconRes = 2131231774
                        emptyRow.description = description
                        emptyRow.position = 0
                        emptyRow.refresh()
                        ratingView.binding.emptyStateLayout.addView(emptyRow)
                        emptyStateLayout.visibility = View.VISIBLE
                    } else {
                        ratingBinding.moduleTitle.visibility = View.VISIBLE
                        ratingBinding.ratingHeader.visibility = View.VISIBLE
                        val tvRatingCount = ratingBinding.tvRatingCount
                        tvRatingCount.visibility = View.VISIBLE
                        ratingBinding.ratingDivider.visibility = View.VISIBLE
                        // The rating text combines the display value, " / " and the formatted 5.0.
                        ratingBinding.tvRatingValue.text = com.google.android.material.datepicker.f_2.p(
                            averageOverallRating.displayValue,
                            " / ",
                            NumberFormatter.format(5.0, 1, 4)
                        )
                        if (ViewExtensions.isNotNullOrEmpty(basicItem.information.positiveRatingReasons)) {
                            val positiveRatingReasons = basicItem.information.positiveRatingReasons
                            if (positiveRatingReasons != null) {
                                // Position starts at 1 and advances for every reason, recognised
                                // or not. For example, ["X", "POSITIVE_FEEDBACK_GREAT_VALUE"]
                                // gives the value row position 2.
                                var position = 1
                                for (reason in positiveRatingReasons) {
                                    // Uppercasing with Locale.ROOT makes matching case-insensitive
                                    // and independent of the device locale. Unknown reasons add no
                                    // row.
                                    when (reason.uppercase(Locale.ROOT)) {
                                        "POSITIVE_FEEDBACK_DELICIOUS_FOOD" -> ratingView.addReason(
                                            InfoRowView(ratingView.context, 2131231146, ratingView.context.getString(2132018266), position)
                                        )
                                        "POSITIVE_FEEDBACK_QUICK_COLLECTION" -> ratingView.addReason(
                                            InfoRowView(ratingView.context, 2131231150, ratingView.context.getString(2132018274), position)
                                        )
                                        "POSITIVE_FEEDBACK_GREAT_VARIETY" -> ratingView.addReason(
                                            InfoRowView(ratingView.context, 2131231149, ratingView.context.getString(2132018278), position)
                                        )
                                        "POSITIVE_FEEDBACK_GREAT_QUANTITY" -> ratingView.addReason(
                                            InfoRowView(ratingView.context, 2131231147, ratingView.context.getString(2132018265), position)
                                        )
                                        "POSITIVE_FEEDBACK_FRIENDLY_STAFF" -> ratingView.addReason(
                                            InfoRowView(ratingView.context, 2131231151, ratingView.context.getString(2132018271), position)
                                        )
                                        "POSITIVE_FEEDBACK_GREAT_VALUE" -> ratingView.addReason(
                                            InfoRowView(ratingView.context, 2131231148, ratingView.context.getString(2132018277), position)
                                        )
                                    }
                                    position++
                                }
                            }
                        }
                        // Counts of zero or below are clamped to 1. For example, ratingCount 0 and
                        // monthCount 6 become 1 and 6, which selects the single-rating,
                        // several-months format.
                        val ratingCount = if (averageOverallRating.ratingCount > 0) averageOverallRating.ratingCount else 1
                        val monthCount = if (averageOverallRating.monthCount > 0) averageOverallRating.monthCount else 1
                        // Four string resources cover the combinations of one or more ratings and
                        // one or more months. Only the counts above 1 are passed as format
                        // arguments.
                        if (ratingCount == 1) {
                            if (monthCount == 1) {
                                tvRatingCount.text = ratingView.context.getString(2132018267)
                            } else {
                                val format = ratingView.context.getString(2132018268)
                                app.outlined.ComposerHelpers.setFormattedText(
                                    arrayOf<Any>(monthCount.toString()), 1, format, "format(...)", tvRatingCount
                                )
                            }
                        } else if (monthCount == 1) {
                            val format = ratingView.context.getString(2132018269)
                            app.outlined.ComposerHelpers.setFormattedText(
                                arrayOf<Any>(ratingCount.toString()), 1, format, "format(...)", tvRatingCount
                            )
                        } else {
                            val format = ratingView.context.getString(2132018270)
                            // Both counts are passed, ratings first and months second, and the
                            // argument count 2 matches the array size.
                            app.outlined.ComposerHelpers.setFormattedText(
                                arrayOf<Any>(ratingCount.toString(), monthCount.toString()), 2, format, "format(...)", tvRatingCount
                            )
                        }
                        // Only the first three reasons are shown, and only when there are at least three
                        val reasonViews = ratingView.reasonViews
                        if (!reasonViews.isEmpty() && reasonViews.size >= 3) {
                            val reasonsLayout = ratingBinding.reasonsLayout
                            reasonsLayout.visibility = View.VISIBLE
                            // filterIndexed keeps indices 0 to 2, so a fourth or later reason is
                            // never placed in the layout.
                            val topReasons = reasonViews.filterIndexed { index, _ -> index < 3 }
                            for (reasonView in topReasons) {
                                // A row already attached is removed from reasonsLayout before
                                // being added again, so a repeat bind moves it instead of failing
                                // on a child that already has a parent.
                                if (reasonView.parent != null) {
                                    reasonsLayout.removeView(reasonView)
                                }
                                reasonsLayout.addView(reasonView)
                            }
                        }
                    }

                    // Packaging module
                    val packagingView = binding.packagingView
                    packagingView.item = basicItem
                    val packagingBinding = packagingView.binding
                    // UNKNOWN hides the packaging layout. Each other option sets one text.
                    when (basicItem.information.packagingOption) {
                        PackagingOptions.UNKNOWN ->
                            packagingBinding.packagingLayout.visibility = View.GONE
                        PackagingOptions.CANT_BRING_ANYTHING ->
                            packagingBinding.tvPackagingInfo.text = packagingView.context.getString(2132018258)
                        PackagingOptions.BAG_ALLOWED ->
                            packagingBinding.tvPackagingInfo.text = packagingView.context.getString(2132018257)
                        PackagingOptions.MUST_BRING_BAG ->
                            packagingBinding.tvPackagingInfo.text = packagingView.context.getString(2132018259)
                        PackagingOptions.MUST_BRING_PACKAGING ->
                            packagingBinding.tvPackagingInfo.text = packagingView.context.getString(2132018260)
                        // The two charge options use getText, which keeps any styling spans in the
                        // resource, while the others use getString.
                        PackagingOptions.ADDITIONAL_CHARGES_MAY_APPLY ->
                            packagingBinding.tvPackagingInfo.text = packagingView.context.getText(2132018286)
                        PackagingOptions.ADDITIONAL_CHARGES_MANDATED ->
                            packagingBinding.tvPackagingInfo.text = packagingView.context.getText(2132018289)
                    }

                    // The view model is flagged as having shown the item only after all modules
                    // above are bound.
                    activity.getViewModel().itemShown = true

                    // Banner for the first tag with a long text, dynamic price excluded
                    val itemTags = basicItem.itemTags
                    // The banner uses the first tag that is not "DYNAMIC_PRICE" and has a long
                    // text. A null tag list or no match leaves the banner untouched.
                    val tagInfo = itemTags?.firstOrNull { it.id != "DYNAMIC_PRICE" && it.longText != null }
                    if (tagInfo != null) {
                        val longText = tagInfo.longText
                        if (longText != null) {
                            activity.binding.tvTagBanner.text = longText
                            activity.binding.tvTagBanner.setBackgroundColor(
                                androidx.compose.ui.graphics.a_2.y(AppUtils.getTagBackgroundColor(tagInfo.id))
                            )
                            activity.binding.tvTagBanner.setTextColor(
                                androidx.compose.ui.graphics.a_2.y(AppUtils.getTagTextColor(tagInfo.id))
                            )
                        }
                    }
                    // The tag view always receives a list, empty when the item has no tags, and is
                    // visible only when at least one tag exists.
                    activity.binding.cvTags.tags = basicItem.itemTags ?: emptyList()
                    activity.binding.cvTags.visibility =
                        if (!basicItem.itemTags.isNullOrEmpty()) View.VISIBLE else View.GONE

                    val favorite = basicItem.favorite
                    val favoriteBinding = activity.binding
                    favoriteBinding.itemViewFavIcon.setIsFavorite(favorite, false, true)
                    // The view model must already hold an item when this runs; otherwise the !!
                    // throws.
                    val currentItem = activity.getViewModel().item.getValue()!!
                    currentItem.onFavoriteChangedListener = ModuleCallback(favoriteBinding, 8)

                    // Charity items bind every module first and then hide price, rating, favorite,
                    // share, allergen, packaging and sold-out views. Tags are hidden only when
                    // exactly one item is available.
                    if (basicItem.itemType == ItemType.CHARITY) {
                        activity.binding.soldOutView.visibility = View.GONE
                        activity.binding.favoriteTooltipContainer.visibility = View.GONE
                        activity.binding.itemInfoView.binding.priceLayout.visibility = View.GONE
                        activity.binding.itemViewFavIcon.visibility = View.GONE
                        activity.binding.ibShare.visibility = View.GONE
                        activity.binding.itemInfoView.binding.llRating.visibility = View.GONE
                        activity.binding.itemInfoView.binding.tvNoRating.visibility = View.GONE
                        activity.binding.ratingView.visibility = View.GONE
                        activity.binding.descriptionView.binding.allergensBtn.visibility = View.GONE
                        activity.binding.packagingView.visibility = View.GONE
                        if (basicItem.itemsAvailable == 1) {
                            activity.binding.cvTags.visibility = View.GONE
                        }
                    }
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val items = p1 as List<Item>?
                if (items != null && !items.isEmpty()) {
                    val binding = activity.binding
                    val item = activity.getViewModel().item.getValue()!!
                    binding.nearByStoresView.item = item
                    binding.nearByStoresView.setData(items, activity.impressionHelper)
                    // Ids 7 and 8 route back into this class: a favorite click toggles the clicked
                    // Item, and an impression goes to the view model's tracker.
                    binding.nearByStoresView.onFavoriteClick = ItemViewCallback(activity, 7)
                    binding.nearByStoresView.onCloseButtonClicked = ItemViewActionListener(activity, 1)
                    binding.nearByStoresView.impressionListener = ItemViewCallback(activity, 8)

                    val bottomView = activity.binding.nearByStoresBottomView
                    // The bottom view is finished by OnLayoutReadyListener once layout has run,
                    // with mode 1 and the activity.
                    bottomView.viewTreeObserver.addOnGlobalLayoutListener(
                        OnLayoutReadyListener(1, bottomView, activity)
                    )
                }
            }

            2 -> {
                val loading = p1 as Boolean?
                if (loading != null) {
                    // True shows the loading overlay and false removes it from layout; null
                    // changes nothing.
                    activity.binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
                }
            }

            3 -> {
                val closeAndShowBagSummary = p1 as Boolean?
                if (closeAndShowBagSummary != null && closeAndShowBagSummary) {
                    activity.binding.bagSummaryView.show()
                }
            }

            4 -> {
                val finishActivity = p1 as Boolean?
                if (finishActivity != null) {
                    // False shows a toast before leaving. True leaves without a message.
                    if (!finishActivity) {
                        Toast.makeText(activity, activity.getString(2132018261), Toast.LENGTH_SHORT).show()
                    }
                    // The isFinishing check keeps a second signal from finishing again or
                    // launching the main screen twice.
                    if (!activity.isFinishing) {
                        // As task root, finishing would leave the task with no screen, so the main
                        // activity is launched instead, with navigateToBag off. This activity is
                        // not finished in that branch.
                        if (activity.isTaskRoot) {
                            val launcher = MainActivityLauncher(activity)
                            launcher.navigateToBag = false
                            launcher.launch()
                        } else {
                            activity.finish()
                        }
                    }
                }
            }

            5 -> {
                val deleteBag = p1 as Boolean?
                if (deleteBag != null) {
                    PopupDialogBuilder(activity).apply {
                        setTitleRes(R.string.purchased)
                        setPrimaryButtonRes(android.R.string.ok)
                        isFocusable = false
                        isAnimated = true
                        onPrimaryClick = ItemViewActionListener(activity, 0)
                    }.createPopup()
                }
            }

            6 -> {
                activity.startCheckout()
            }

            7 -> {
                val item = p1 as Item
                val viewModel = activity.getViewModel()
                // Launching in viewModelScope ties the favorite toggle to the view model's
                // lifetime, so it is cancelled when the view model is cleared.
                ScopeLauncher.launch(viewModel.viewModelScope, FavoriteToggleTask(viewModel, item, null))
            }

            8 -> {
                val impression = p1 as Impression
                activity.getViewModel().impressionTracker.track(impression)
            }

            9 -> {
                // Starts checkout exactly as action 6 does.
                activity.startCheckout()
            }

            10 -> {
                activity.updatePositiveButton()
                val viewModel = activity.getViewModel()
                // The post-animation task runs in viewModelScope alongside the slide-in below.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, PostAnimationTask(viewModel, null), 3)

                // Slide the bottom navigation in from below
                val translateAnimation = TranslateAnimation(
                    /* fromXDelta = */ 0.0f,
                    /* toXDelta = */ 0.0f,
                    /* fromYDelta = */ (activity.binding.bottomNav.height * 1.5).toFloat(),
                    /* toYDelta = */ 0.0f
                )
                translateAnimation.setDuration(1000L)
                // fillAfter keeps the bar at its end position once the 1000 ms animation finishes.
                translateAnimation.setFillAfter(true)
                activity.binding.bottomNav.startAnimation(translateAnimation)

                // The refresh is requested and the reserve button then shows the loading text at
                // once, without waiting for the refresh.
                activity.getViewModel().refresh()

                activity.binding.btnReserve.text = activity.getText(R.string.loading_btn_loading)
            }

            else -> {
                // Every id without its own case, including 11, lands here. The value p1 is
                // ignored, the item held by the view model is toggled instead, and a null item
                // does nothing.
                val currentItem = activity.getViewModel().item.getValue()
                if (currentItem != null) {
                    val viewModel = activity.getViewModel()
                    ScopeLauncher.launch(viewModel.viewModelScope, FavoriteToggleTask(viewModel, currentItem, null))
                }
            }
        }
    }
}
