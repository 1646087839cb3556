/*
 * Routes one of five events from the manufacturer item details screen to that screen's views and
 * view model, picking the event by a mode fixed at construction. The object is a function of one
 * untyped argument, so each branch first casts it to what its event carries: a clicked view, a
 * loaded item, or a nullable Boolean. The item-loaded branch does most of the work, filling
 * badges, prices, brand, diet tags, the FAQ list and several layout and scroll listeners from one
 * ManufacturerItem, then recording an impression. The other branches handle back, sharing, the
 * progress bar, and leaving the screen once a request ends.
 */
package app.items.ui

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.address.CountryCode
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.ContextType
import app.databinding.ItemCardBinding
import app.donation.OnLayoutReadyListener
import app.item.viewmodel.LayoutReadyListener
import extensions.formatPriceTimes
import extensions.setDebouncedClickListener
import app.ui.resources.DrawableResolver
import app.util.AppUtils
import app.util.ImpressionTracker
import app.util.MainActivityLauncher
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.model.remote.item.ManufacturerItemInformation
import com.app.tgtg.model.remote.item.response.ItemState
import com.app.tgtg.model.remote.item.response.ManufacturerItem
import java.util.Locale

/**
 * Callbacks for ManufacturerItemDetailsActivity, chosen by [mode]:
 * 0 = back button, 1 = share, 2 = item loaded, 3 = loading indicator, otherwise = request finished.
 */
class ManufacturerItemDetailsCallback(val activity: ManufacturerItemDetailsActivity, val mode: Int) :
    (Any?) -> Unit {
    /**
     * The mode is read on every call, so one instance always runs the same branch. Modes 0 and 1
     * use a non-null cast, so a null or non-View argument throws; the other branches cast to
     * nullable types and do nothing when given null.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val view = p1 as View
                // The flag is cleared before the back press is dispatched. Going through the
                // dispatcher lets registered back callbacks run before the activity's default back
                // handling.
                activity.viewModel.exposeManufacturerFlag.value = false
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                val view = p1 as View
                // With no managed item yet loaded, the click does nothing.
                val item = activity.viewModel.managedItem.value
                if (item != null) {
                    val sharingService = activity.sharingService
                    // The link is built only from the item id, so every share of the same item
                    // yields the same link.
                    val link =
                        "https://share.example/item/${item.information.itemId}/delivery"
                    activity.startActivity(
                        Intent.createChooser(
                            sharingService.createShareIntent(
                                link,
                                null
                            ), ""
                        )
                    )
                }
            }
            2 -> {
                // A null item skips the whole branch, leaving every view as it was.
                val item = p1 as ManufacturerItem?
                if (item != null) {
                    val danishCountryCode = CountryCode.DK.toString()
                    // This checks the item's pickup country, not the device, and drives the
                    // inspection smiley below.
                    val isDanishIndividualItem =
                        danishCountryCode == item.store.storeLocation.address.pickupCountry?.isoCode
                    val binding = activity.binding
                    // The badge is chosen by the device locale's country, not by where the item is
                    // picked up. For example, a phone set to Austria gets the same drawable as
                    // Germany, and any unlisted country falls to the else drawable.
                    val countryCode = Locale.getDefault().country
                    val icon = when {
                        countryCode == CountryCode.BE.toString() -> ContextCompat.getDrawable(activity,
                            2131231640)
                        countryCode == danishCountryCode -> ContextCompat.getDrawable(activity,
                            2131231642)
                        countryCode == CountryCode.FR.toString() -> ContextCompat.getDrawable(activity,
                            2131231644)
                        countryCode == CountryCode.IT.toString() -> ContextCompat.getDrawable(activity,
                            2131231646)
                        countryCode == CountryCode.NL.toString() -> ContextCompat.getDrawable(activity,
                            2131231647)
                        countryCode == CountryCode.DE.toString() || countryCode == CountryCode.AT.toString() -> ContextCompat.getDrawable(
                            activity,
                            2131231641)
                        countryCode == CountryCode.ES.toString() -> ContextCompat.getDrawable(activity,
                            2131231643)
                        countryCode == CountryCode.PT.toString() -> ContextCompat.getDrawable(activity,
                            2131231648)
                        else -> ContextCompat.getDrawable(activity,
                            2131231645)
                    }

                    // A null parcel type counts as non-PETFOOD, so the badge is set. For PETFOOD
                    // picked up outside Denmark, the whole image container is hidden. For PETFOOD
                    // picked up in Denmark, neither step runs and the container keeps its current
                    // state.
                    if (item.information.manufacturerInformation?.parcelType != "PETFOOD") {
                        icon?.let { binding.cmManufacturerDetailsContent.ivSustainabilityBadge.setImageDrawable(it) }
                    } else if (danishCountryCode != item.store.storeLocation.address.pickupCountry?.isoCode) {
                        binding.cmManufacturerDetailsContent.imageContainer.visibility = View.GONE
                    }

                    binding.cmManufacturerDetailsContent.smileyIv.visibility =
                        if (isDanishIndividualItem) View.VISIBLE else View.GONE
                    if (isDanishIndividualItem) {
                        // The title language follows the device locale, while whether the smiley
                        // appears at all follows the pickup country.
                        val inspectionReportTitle =
                            if (Locale.getDefault().country == danishCountryCode) "Kontrol rapport" else "Inspection Report"
                        binding.cmManufacturerDetailsContent.smileyIv.setImageResource(2131231434)
                        binding.cmManufacturerDetailsContent.smileyIv.setDebouncedClickListener { view ->
                            // DispatchLambda case 26 opens the inspection report with this title.
                            app.ui.badges.DispatchLambda(26, activity,
                                inspectionReportTitle).invoke(
                                view)
                        }
                    }
                    binding.cmManufacturerDetailsContent.mainContentLayout.visibility = View.VISIBLE

                    binding.cmManufacturerDetailsContent.faqTitle.text =
                        activity.resources.getString(2132018597)

                    val detailBinding = binding.motionLayoutMnu
                    // Both listeners receive the same item. The scroll listener is also stored on
                    // the activity, so the instance registered on the observer stays reachable
                    // from there.
                    detailBinding.viewTreeObserver.addOnGlobalLayoutListener(
                        LayoutReadyListener(detailBinding, activity, item, 6))
                    val listener = ManufacturerMotionListener(activity, item)
                    detailBinding.setTransitionListener(listener)
                    activity.postCollapseListener = ManufacturerScrollListener(activity, item)
                    detailBinding.viewTreeObserver.addOnScrollChangedListener(activity.postCollapseListener)

                    val coverImage = binding.coverImageMnu
                    // Available items get a full-opacity cover and an analytics event. Otherwise
                    // the cover is dimmed to 0.4 and the reserve button is disabled.
                    if (AppUtils.isItemAvailable(item)) {
                        // The when is used as an expression, so it must cover every ItemState
                        // value.
                        val statusDrawableId = when (item.itemState) {
                            ItemState.SOLD_OUT, ItemState.SALES_ENDED, ItemState.INACTIVE_TODAY -> {
                                2131231453
                            }
                            ItemState.AVAILABLE -> {
                                2131231455
                            }
                            ItemState.FEW_LEFT -> {
                                2131231459
                            }
                        }
                        DrawableResolver.getDrawable(activity, statusDrawableId)
                        activity.viewModel.isPopupShown = true
                        coverImage.alpha = 1.0f
                        activity.viewModel.trackEvent(AnalyticsEvent.CORE_AVAILABLE_PRODUCT_PRESENTED,
                            mapOf(
                                AnalyticsProperty.ITEM_TYPE to item.itemTypeForTrackingValue()))
                    } else {
                        binding.btnReserve.apply {
                            text = activity.getString(2132019481)
                            isEnabled = false
                            // The empty debounced listener replaces whatever click handler the
                            // button had, so tapping the disabled button does nothing.
                            setDebouncedClickListener {
                            }
                        }
                        val bottomNav = binding.bottomNavMnu
                        bottomNav.viewTreeObserver.addOnGlobalLayoutListener(
                            OnLayoutReadyListener(3, bottomNav, binding)
                        )

                        binding.bottomNavShadowMnu.visibility = View.VISIBLE
                        binding.bottomNavLayoutMnu.visibility = View.VISIBLE
                        coverImage.alpha = 0.4f
                    }

                    val imageUrl = item.information.coverPicture.currentUrl

                    AppUtils.loadRestImage(imageUrl, coverImage)
                    binding.toolbarTitle.text = AppUtils.getItemName(
                        activity, item)

                    binding.cmManufacturerDetailsContent.itemTitle.text =
                        AppUtils.getItemName(activity, item)

                    val count = item.information.manufacturerInformation?.productCount
                    binding.cmManufacturerDetailsContent.numProductsTextView.text =
                        count?.toInt()?.let { binding.cmManufacturerDetailsContent.root.resources.getQuantityString(2131886101, it, it) }
                            ?: ""

                    val totalPriceTextView =
                        binding.cmManufacturerDetailsContent.tvDetailsTotalValue
                    totalPriceTextView.text = formatPriceTimes(item.information.displayValue, 1)
                    totalPriceTextView.paintFlags =
                        totalPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                    val deliveryDateFormat = activity.resources.getString(2132018592)
                    binding.cmManufacturerDetailsContent.tvCardTotal.text = String.format(
                        deliveryDateFormat,
                        item.information.manufacturerInformation?.estimatedDelivery)

                    val deliveryInfo = item.information.manufacturerInformation

                    val bindingPrice = binding.cmManufacturerDetailsContent

                    val thirdLineLayout = bindingPrice.thirdLineLayout
                    val preDiscountLayout = bindingPrice.preDiscountLayout
                    val freeDeliveryTv = bindingPrice.freeDeliveryTv
                    val parcelIv = bindingPrice.parcelIv
                    val priceTvFreeDelivery = bindingPrice.priceTvFreeDelivery
                    val priceTvNormal = bindingPrice.priceTvNormal

                    val priceBeforeDiscountLabel =
                        deliveryInfo?.priceBeforeDiscount

                    // A pre-discount price switches to the discounted layout. The display price
                    // goes into the free-delivery price view, the old price is struck through, and
                    // the third line is shown whether or not delivery is free. The free-delivery
                    // markers appear only when isFreeDelivery is true.
                    if (deliveryInfo != null && priceBeforeDiscountLabel != null) {
                        if (item.information.manufacturerInformation.isFreeDelivery) {
                            parcelIv.visibility = View.VISIBLE
                            freeDeliveryTv.visibility = View.VISIBLE
                        }
                        priceTvNormal.visibility = View.GONE
                        preDiscountLayout.visibility = View.VISIBLE
                        thirdLineLayout.visibility = View.VISIBLE
                        priceTvFreeDelivery.visibility = View.VISIBLE
                        priceTvFreeDelivery.text =
                            formatPriceTimes(item.information.displayPrice, 1)

                        val priceBeforeDiscountValue = bindingPrice.tvPriceBeforeDiscount
                        priceBeforeDiscountValue.text =
                            formatPriceTimes(priceBeforeDiscountLabel, 1)
                        priceBeforeDiscountValue.paintFlags =
                            priceBeforeDiscountValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        // Without a pre-discount price, a free-delivery item shows its markers and
                        // the display price in the third line. A non-free item hides the third
                        // line. The normal price view is shown in both cases.
                        if (deliveryInfo?.isFreeDelivery == true) {
                            parcelIv.visibility = View.VISIBLE
                            freeDeliveryTv.visibility = View.VISIBLE
                            priceTvFreeDelivery.text =
                                formatPriceTimes(item.information.displayPrice, 1)
                        } else {
                            thirdLineLayout.visibility = View.GONE
                        }
                        priceTvNormal.text = formatPriceTimes(item.information.displayPrice, 1)

                        priceTvNormal.visibility = View.VISIBLE
                        preDiscountLayout.visibility = View.GONE
                    }

                    val manufacturerInformation = item.information.manufacturerInformation
                    val brandName = binding.cmManufacturerDetailsContent.tvBrandName
                    val brandLogoImage = binding.ivBrandLogo
                    val brand = manufacturerInformation?.brand

                    // The name shows whenever a brand exists. The logo, and the larger top and
                    // bottom padding on the card (52 and 48 dp converted to pixels), apply only
                    // when the brand has a logo URL. If the brand has no logo, the logo's
                    // visibility is left unchanged.
                    if (brand != null) {
                        val brandLogoUrl = brand.brandLogo?.currentUrl
                        if (brandLogoUrl != null) {
                            brandLogoImage.visibility = View.VISIBLE
                            AppUtils.loadCircleImage(brandLogoUrl,
                                brandLogoImage,
                                2131231023)
                            val paddingTop = AppUtils.dpToPx(52)
                            val paddingBottom = AppUtils.dpToPx(48)
                            binding.itemCardLayout.setPadding(0, paddingTop, 0, paddingBottom)
                        }
                        brandName.visibility = View.VISIBLE
                        brandName.text = brand.brandName
                    } else {
                        brandLogoImage.visibility = View.GONE
                        brandName.visibility = View.GONE
                    }

                    binding.cmManufacturerDetailsContent.tvRestaurantDescription.setOriginalText(
                        item.information.description ?: "")
                    binding.cmManufacturerDetailsContent.tvRestaurantDescription.setExpandActivatedCallback(
                        ExpandableTextCallback(
                            activity, item, binding.cmManufacturerDetailsContent.tvRestaurantDescription))

                    val isDiscount =
                        item.information.manufacturerInformation?.priceBeforeDiscount != null

                    val binding2 = binding.cmManufacturerDetailsContent

                    // Set when the diet label shows the discount text instead of a diet type
                    var isDiet = false
                    // Set only when the item has no diet categories and no discount. Combined with
                    // no sold-today quantity, it hides the whole tag layout further down.
                    var hideTagLayout = false

                    // Label precedence is vegan, then vegetarian, then the discount text. With
                    // none of these, dietContainerMnu is hidden. Only vegan also shows the second
                    // leaf icon.
                    if (item.information.dietCategories.isNotEmpty()) {
                        binding2.dietContainer.visibility = View.VISIBLE
                        if (item.information.dietCategories.contains(ManufacturerItemInformation.DietCategory.VEGAN.toString())) {
                            binding2.dietType.text =
                                binding2.root.context.getString(2132018097)
                            binding2.tagLeaf2.visibility = View.VISIBLE

                        } else if (item.information.dietCategories.contains(
                                ManufacturerItemInformation.DietCategory.VEGETARIAN.toString())
                        ) {
                            binding2.dietType.text =
                                binding2.root.context.getString(2132018098)
                        } else if (isDiscount) {
                            binding2.tagLeaf1.visibility = View.GONE
                            binding2.dietType.text =
                                binding2.root.context.getString(2132018593)
                            isDiet = true
                        } else {
                            binding2.dietContainerMnu.visibility = View.GONE
                        }
                    } else if (isDiscount) {
                        binding2.dietContainer.visibility = View.VISIBLE
                        binding2.tagLeaf1.visibility = View.GONE
                        binding2.dietType.text =
                            binding2.root.context.getString(2132018593)
                        isDiet = true
                    } else {
                        binding2.dietContainerMnu.visibility = View.GONE
                        hideTagLayout = true
                    }

                    // Unavailable states use the same string resource as the disabled reserve
                    // button, over an untinted background.
                    if (item.itemState == ItemState.INACTIVE_TODAY || item.itemState === ItemState.SALES_ENDED || item.itemState === ItemState.SOLD_OUT) {
                        binding2.tvItemDiscountPhrase.background =
                            DrawableResolver.getDrawable(binding2.root.context, 2131231454)
                        binding2.tvItemDiscountPhrase.text =
                            activity.getString(2132019481)
                    } else {
                        // The discount phrase appears here only if the diet label is not already
                        // showing it, so the discount text is not shown twice.
                        if (!isDiet && isDiscount) {
                            val discountDrawable = ContextCompat.getDrawable(activity, 2131231454)
                            // mutate() gives this drawable its own state, so tinting does not
                            // change other drawables loaded from the same resource.
                            discountDrawable?.mutate()?.setTint(ContextCompat.getColor(activity, 2131099856))
                            binding2.tvItemDiscountPhrase.background = discountDrawable
                            binding2.tvItemDiscountPhrase.text =
                                activity.getString(2132018593)

                        } else {
                            val availableDrawable = ContextCompat.getDrawable(activity, 2131231454)
                            availableDrawable?.mutate()?.setTint(ContextCompat.getColor(activity, 2131100901))
                            binding2.tvItemDiscountPhrase.background = availableDrawable

                            var quantityShown = false
                            val deliveryData = item.information.manufacturerInformation
                            if (deliveryData?.itemsSoldToday != null) {
                                val quantity = item.information.manufacturerInformation.itemsSoldToday
                                if (quantity != null) {
                                    // The count is truncated and suffixed with a plus sign; for
                                    // example, 12.7 items sold today becomes "12+" inside the
                                    // format string.
                                    val quantityPhrase = quantity.toInt().toString() + "+"
                                    val itemDetailsQuantityWithTextPhrase: String =
                                        binding2.root.context.getString(2132018515)
                                    binding2.tvItemDiscountPhrase.text = String.format(
                                        itemDetailsQuantityWithTextPhrase,
                                        quantityPhrase)
                                    quantityShown = true
                                }
                            } else binding2.itemAmount.visibility = View.GONE
                            if (!quantityShown && hideTagLayout) {
                                binding2.tagLayout.visibility = View.GONE
                            }
                        }

                    }

                    val faqList = item.information.manufacturerInformation?.faqList
                    // The holder list and the container are emptied first, so a repeated call
                    // rebuilds the FAQ rather than appending to it. This also keeps each holder's
                    // index equal to its question's index.
                    activity.itemHolders.clear()
                    binding.cmManufacturerDetailsContent.faqContainer.removeAllViews()
                    if (!faqList.isNullOrEmpty()) {
                        item.information.manufacturerInformation?.faqList?.forEachIndexed { index, faqItem ->
                            activity.itemHolders.add(ItemCardBinding.inflate(activity.layoutInflater))
                            // Only the last question loses its bottom divider; with 3 questions,
                            // index 2 matches size - 1. If the list were null, the comparison with
                            // false never matches.
                            if (index == (item.information.manufacturerInformation.faqList?.let { it.size - 1 } ?: false)) {
                                activity.itemHolders[index].dividerBottom.visibility = View.GONE
                            }
                            activity.itemHolders[index].itemCardTextViewTitle.text =
                                faqItem.question
                            val questionLayout = activity.itemHolders[index].questionLayout
                            questionLayout.setDebouncedClickListener(
                                FaqQuestionClickCallback(index, 0, faqItem, activity))
                            // The placeholder is shown by index before the card's root is attached
                            // to the container.
                            activity.showPlaceholder(index)
                            activity.binding.cmManufacturerDetailsContent.faqContainer.addView(
                                activity.itemHolders[index].root)
                        }
                    } else binding.cmManufacturerDetailsContent.faqTitle.visibility = View.GONE

                    // This second availability check registers a layout listener on the bottom nav
                    // for available items. Unavailable items got a different listener on the same
                    // view earlier.
                    if (AppUtils.isItemAvailable(item)) {
                        val bottomNav = binding.bottomNavMnu
                        bottomNav.viewTreeObserver.addOnGlobalLayoutListener(
                            LayoutReadyListener(bottomNav, binding, activity, 5))
                    }

                    val deepLinkAttributions = activity.viewModel.getDeepLinkAttributions()
                    val viewModel = activity.viewModel
                    // An impression is recorded each time a non-null item arrives, tagged as a
                    // detail view and carrying any deep-link attributions from the view model.
                    val impression = ImpressionTracker.createImpression(
                        viewModel.impressionHelper, item, ContextType.DETAIL,
                        attributions = deepLinkAttributions)
                    viewModel.eventRepository.track(impression)
                }
            }

            3 -> {
                // True shows the progress bar and false hides it. Null leaves it as it is.
                val requestStatus = p1 as Boolean?
                if (requestStatus != null) {
                    if (requestStatus) {
                        activity.binding.itemDetailsProgressBar.visibility = View.VISIBLE
                    } else {
                        activity.binding.itemDetailsProgressBar.visibility = View.GONE
                    }
                }
            }

            else -> {
                val succeeded = p1 as Boolean?
                if (succeeded != null) {
                    // A failure shows a toast first. Success and failure both then leave the
                    // screen, unless the activity is already finishing.
                    if (!succeeded) {
                        Toast.makeText(activity, activity.getString(2132018261), Toast.LENGTH_SHORT).show()
                    }
                    if (!activity.isFinishing) {
                        // If this activity is the root of its task, finishing it would leave
                        // nothing to return to. The main activity is launched instead, without a
                        // transition animation.
                        if (activity.isTaskRoot) {
                            val launcher = MainActivityLauncher(activity)
                            launcher.animateTransition = false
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
