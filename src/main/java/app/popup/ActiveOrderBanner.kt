/*
 * Fills the home-screen banner for orders that are ready, or about to be ready, for pickup, and
 * prepares a tooltip on the solbeNia view. showBanner picks the list (the passed orders, else
 * receiptsReadyForPickup) and reads its first order. It fills the alert banner in one of three
 * ways: an isFlashSale order, a single store order, or several orders with two images. The two
 * non-flash paths go through updateBanner, which sets the text and image, decides about the
 * tooltip and posts ActivityTransitions after the delay. isVisible is shared state, and
 * markAsHidden clearing it switches off the tooltip in later updateBanner calls.
 */
package app.popup

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import app.databinding.MainViewBinding
import extensions.setDebouncedClickListener
import extensions.setVisibleOrGone
import app.userstate.AppPreferences
import app.util.AppUtils
import app.util.DateFormatter
import app.util.FadeOutListener
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderType
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * receiptsReadyForPickup is the fallback when showBanner gets no orders, and updateBanner always
 * reads it for the hideSubtitle check, whichever list was passed.
 */
class ActiveOrderBanner(
    val receiptsReadyForPickup: List<Order>,
    val pickupType: DefaultConfig?
) : BannerPopup() {

    override val bannerType = BannerType.ActiveOrderBannerAndPopup
    /**
     * Set once at construction: true when a pickupType is given or AppPreferences reports the
     * order banner as not dismissed; a later dismissal changes nothing until markAsHidden runs.
     */
    override var isVisible = pickupType != null || !AppPreferences.isOrderBannerDismissed()
    override val isDismissable = true

    override fun hideAlert(mainViewBinding: MainViewBinding) {
        mainViewBinding.alertBanner.visibility = View.GONE
    }

    /**
     * The container hides at once, while the tooltip fades out over 300 ms. The solbeNia root
     * is hidden only after that fade ends.
     */
    override fun dismissPopup(mainViewBinding: MainViewBinding) {
        mainViewBinding.tooltipContainer.visibility = View.GONE
        mainViewBinding.solbeNia.tooltip.apply {
            clearAnimation()
            animate()
                .alpha(0f)
                .setDuration(300)
                .setInterpolator(AccelerateInterpolator())
                .setListener(FadeOutListener {
                    mainViewBinding.solbeNia.root.visibility = View.GONE
                })
                .start()
        }
    }

    /**
     * With isVisible false, later updateBanner calls compute both transitionToParcel and
     * hideSubtitle as false, so the tooltip is hidden instead of set up.
     */
    override fun markAsHidden() {
        isVisible = false
    }

    fun showBanner(
        mainViewBinding: MainViewBinding,
        animate: Boolean,
        delay: Int,
        onClick: (View) -> Unit,
        orders: List<Order>?
    ) {
        val ctx = mainViewBinding.root.context

        // The list must be non-empty. A non-null orders list is used even when it is empty, and
        // receiptsReadyForPickup is read only when orders is null.
        val order = orders?.get(0) ?: receiptsReadyForPickup[0]
        val oneOrderReady = if (orders != null) orders.size == 1 else receiptsReadyForPickup.size == 1
        val isBag = order.orderType == OrderType.MANUFACTURER
        val isCharityBox = order.orderType == OrderType.CHARITY
        val isFlashSale = order.isSeltaRia

        // Both ends of the interval are asserted non-null, so an order without a pickup interval,
        // start or end throws here.
        val intervalStart = order.pickupInterval?.intervalStart!!
        val intervalEnd = order.pickupInterval!!.intervalEnd!!
        val intervalStartMillis = DateFormatter.parseMillis(intervalStart)
        val nowMillis = DateFormatter.now()
        val diffMillis = intervalStartMillis - nowMillis
        val timeToPickupSeconds = TimeUnit.MILLISECONDS.toSeconds(diffMillis)
        // Both values are in seconds. For example, a start 90 minutes away gives diffMillis
        // 5,400,000, timeToPickupSeconds 5,400 and 5,400 − 1,800 = 3,600, while a start 20 minutes
        // away gives 1,200 − 1,800 = −600. The value is positive only when the start is more than
        // 30 minutes off.
        val minutesBeforeOrderIsReady = timeToPickupSeconds - TimeUnit.MINUTES.toSeconds(30)
        val willBeAvailable = timeToPickupSeconds > 0

        val orderSize = orders?.size ?: receiptsReadyForPickup.size

        val alertBannerEntireBinding = mainViewBinding.alertBanner
        with(alertBannerEntireBinding) {
            setSeltaRiaVisibility(isFlashSale)

            // This branch never calls updateBanner, so it sets up no tooltip and posts no
            // ActivityTransitions. It only fills the banner and makes it visible after delay ms.
            if (isFlashSale) {
                // Only the first order is shown and the message is hidden.
                val seltaRiaOrder = (orders ?: receiptsReadyForPickup)[0]
                setDebouncedClickListener(alertBannerEntireBinding, onClick)
                binding.apply {
                    seltaRiaIcon.visibility = View.GONE
                    message.visibility = View.GONE
                    seltaRiaLabel.visibility = View.VISIBLE
                    seltaRiaLabel.setText(R.string.android_flash_sales_ready_alert_title)
                    val flashSaleImageUrl =
                        seltaRiaOrder.itemLogo?.currentUrl ?: seltaRiaOrder.storeLogo?.currentUrl
                    secondaryIcon.visibility = View.GONE
                    secondaryText.visibility = View.GONE
                    imageTrio.root.visibility = View.VISIBLE
                    AppUtils.loadAvatar(flashSaleImageUrl, imageTrio.ivStoreLogo)
                    setImagesVisible(false)
                    countText.apply {
                        val numberOfOrders = (orders ?: receiptsReadyForPickup).size
                        // With 3 orders the count text shows the plus-n string with 2. With a
                        // single order the count text is hidden.
                        if (numberOfOrders > 1) {
                            extraCount.visibility = View.GONE
                            visibility = View.VISIBLE
                            text =
                                alertBannerEntireBinding.context.resources.getString(
                                    R.string.gby_active_flash_sales_order_plus_n_more,
                                    numberOfOrders - 1
                                )
                        } else {
                            visibility = View.GONE
                        }
                    }
                }

                // Show the alert banner after the delay
                Handler(Looper.getMainLooper()).postDelayed(
                    { mainViewBinding.alertBanner.visibility = View.VISIBLE },
                    delay.toLong()
                )
            } else {
                // Store order.
                if (oneOrderReady) {
                    // Manufacturer bags prefer the cover image, then the item logo, then the store
                    // logo. Other order types start at the item logo.
                    val itemUrlForBanner = if (isBag) {
                        order.itemCoverImage?.currentUrl
                            ?: order.itemLogo?.currentUrl
                            ?: order.storeLogo?.currentUrl
                    } else {
                        order.itemLogo?.currentUrl ?: order.storeLogo?.currentUrl
                    }

                    updateBanner(
                        mainViewBinding,
                        animate,
                        isBag,
                        pickupType,
                        orderSize,
                        itemUrlForBanner,
                        isCharityBox,
                        delay,
                        onClick
                    )

                    // Subtitle and image.
                    setImagesVisible(false)
                    if (isBag) {
                        // Overwrite string resources for manufacturer
                        alertBannerEntireBinding.binding.message.text =
                            mainViewBinding.root.context.resources
                                .getQuantityString(R.plurals.mobile_home_click_to_collect, orderSize)
                        val text = mainViewBinding.root.context.resources
                            .getQuantityString(R.plurals.mobile_home_your_brought_bags, orderSize)
                        alertBannerEntireBinding.setSubtitle(text)
                    } else {
                        // The time gap picks the subtitle: more than 30 minutes before the start
                        // shows the start time, otherwise the end of the interval. Example: a
                        // start at 18:00 today seen at 17:00 gives 1,800 > 0 and the same-day
                        // string with 18:00, while at 17:45 it gives −900 and the open-until
                        // string.
                        if (minutesBeforeOrderIsReady > 0) {
                            val day = DateFormatter.formatDay(ctx, intervalStart)
                            val time = DateFormatter.formatTime(ctx, intervalStart)
                            val bannerSubtitle = when {
                                DateFormatter.isToday(intervalStart) -> ctx.getString(
                                    R.string.gby_order_now_timeslot_sameday,
                                    time
                                )

                                DateFormatter.isTomorrow(intervalStart) -> ctx.getString(
                                    R.string.gby_order_now_timeslot_tomorrow,
                                    time
                                )

                                else -> ctx.getString(R.string.gby_order_now_timeslot_nsday, day, time)
                            }
                            alertBannerEntireBinding.setSubtitle(bannerSubtitle)
                        } else {
                            val isTomorrow =
                                DateFormatter.isTomorrow(intervalEnd)
                            val res =
                                if (isTomorrow) R.string.gby_order_now_open_until_tomorrow
                                else R.string.gby_order_now_open_until
                            val bannerSubtitle = ctx.getString(
                                res,
                                DateFormatter.formatTime(ctx, intervalEnd)
                            )
                            alertBannerEntireBinding.setSubtitle(bannerSubtitle)
                        }
                    }
                } else {
                    // The second image is taken from the second order of the passed orders, or of
                    // receiptsReadyForPickup when none are passed.
                    val secondOrder = (orders ?: receiptsReadyForPickup)[1]
                    val itemUrlForBanner = if (isBag) {
                        order.itemCoverImage?.currentUrl
                            ?: order.itemLogo?.currentUrl
                            ?: order.storeLogo?.currentUrl
                    } else {
                        order.itemLogo?.currentUrl ?: order.storeLogo?.currentUrl
                    }
                    // isBag is passed as false, so the ready text here always uses the
                    // collections-ready plural, even for bags.
                    updateBanner(
                        mainViewBinding,
                        animate,
                        false,
                        pickupType,
                        orderSize,
                        itemUrlForBanner,
                        isCharityBox,
                        delay,
                        onClick
                    )
                    val text = mainViewBinding.root.context.resources.getQuantityString(
                        R.plurals.mobile_home_your_brought_bags,
                        orderSize
                    )
                    setSubtitle(text)
                    setImagesVisible(true)
                    // Same fallback as the first image, applied to the second order. It is set
                    // with false, while updateBanner set the first image with true.
                    val secondUrl = if (isBag) {
                        secondOrder.itemCoverImage?.currentUrl
                            ?: secondOrder.itemLogo?.currentUrl
                            ?: secondOrder.storeLogo?.currentUrl
                    } else {
                        secondOrder.itemLogo?.currentUrl ?: secondOrder.storeLogo?.currentUrl
                    }
                    setImage(secondUrl, false)
                }
            }
        }
    }

    /**
     * Shared by both non-flash paths in showBanner. It sets the click listener, the ready text and
     * the first image, then prepares or hides the tooltip, and finally posts ActivityTransitions
     * with the hideSubtitle holder after delay ms. The pickupType parameter shadows the property
     * of the same name.
     */
    fun updateBanner(
        mainViewBinding: MainViewBinding,
        animate: Boolean,
        isBag: Boolean,
        pickupType: DefaultConfig?,
        orderSize: Int,
        orderImage: String?,
        isCharityBox: Boolean,
        delay: Int,
        onClick: (View) -> Unit
    ) {
        // A parcel transition needs all three: animate requested, a non-null pickupType, and
        // isVisible still true.
        val transitionToParcel = animate && pickupType != null && isVisible

        // A BooleanRef, so one mutable holder reaches ActivityTransitions. receiptsReadyForPickup
        // must be non-empty here. The value is true only with no transition, no stored dismissal,
        // isVisible set, and neither of the first two receipts a manufacturer order. For example,
        // receipts [charity, manufacturer] give false. Receipts after the second are not checked.
        val hideSubtitle = Ref.BooleanRef().apply {
            val shouldHide = !transitionToParcel && !AppPreferences.isOrderBannerDismissed() &&
                    isVisible && receiptsReadyForPickup[0].orderType != OrderType.MANUFACTURER
            element = if (receiptsReadyForPickup.size > 1) {
                shouldHide && receiptsReadyForPickup[1].orderType != OrderType.MANUFACTURER
            } else {
                shouldHide
            }
        }
        val readyText = if (isBag) {
            mainViewBinding.root.context.resources.getQuantityString(
                R.plurals.mobile_home_click_to_collect,
                orderSize
            )
        } else {
            mainViewBinding.root.context.resources.getQuantityString(
                R.plurals.mobile_home_n_collections_ready,
                orderSize
            )
        }

        // The parcel texts and image are set only on a parcel transition, and this method never
        // resets them.
        if (transitionToParcel && pickupType == DefaultConfig.Parcel) {
            with(mainViewBinding.solbeNia) {
                tvTopText.setText(R.string.gby_parcel_order_confirmed)
                tooltipLabel.setText(R.string.gby_parcel_cta_send)
                tooltipDivider.visibility = View.VISIBLE
                parcelImage.visibility = View.VISIBLE
            }
        }

        val alertBannerEntireBinding = mainViewBinding.alertBanner
        setDebouncedClickListener(alertBannerEntireBinding, onClick)
        alertBannerEntireBinding.setText(readyText)
        alertBannerEntireBinding.setImage(orderImage, true)
        // The tooltip is prepared only when accessibility touch is off and either a parcel
        // transition or hideSubtitle applies; otherwise the tooltip view is hidden.
        if (!AppUtils.isAccessibilityTouchEnabled(mainViewBinding.root.context) && (transitionToParcel || hideSubtitle.element)) {
            val tooltipContainerBinding = mainViewBinding.tooltipContainer
            // True when the tooltip container is not VISIBLE. Only then is the tooltip configured;
            // otherwise the tooltip view is set to GONE.
            val tooltipVisible = tooltipContainerBinding.visibility != View.VISIBLE
            with(mainViewBinding.solbeNia) {
                if (tooltipVisible) {
                    tooltip.setOnClickListener { dismissPopup(mainViewBinding) }
                    tooltipCloseIcon.setOnClickListener { dismissPopup(mainViewBinding) }

                    val translationY = AppUtils.dpToPx(32).toFloat()
                    mainViewBinding.solbeNia.tooltipScroll.translationY = -translationY
                    mainViewBinding.solbeNia.tooltipArrow.translationY = -translationY

                    val goneInc =
                        if (hideSubtitle.element) View.GONE else View.VISIBLE
                    tooltipLabel.visibility = goneInc
                    tooltipIcon.visibility = goneInc
                    ivTopIcon.visibility = goneInc
                    // A Parcel pickupType reaches this block only together with
                    // transitionToParcel, so it keeps the texts set in the parcel block above.
                    if (hideSubtitle.element) {
                        tooltipTitle.text = mainViewBinding.solbeNia.root.context.resources.getQuantityString(R.plurals.mobile_home_n_collections_ready_mobile, orderSize)
                        tvTopText.text = mainViewBinding.solbeNia.root.context.resources.getQuantityString(R.plurals.mobile_home_click_to_collect_mobile, orderSize)
                    } else if (pickupType != DefaultConfig.Parcel) {
                        tooltipTitle.setText(R.string.gby_clickbait_when_header)
                        tvTopText.setText(R.string.gby_clickbait_when_container)
                        val showIcon = !isCharityBox
                        ivTopIcon.setVisibleOrGone(showIcon)
                        tvTopText.setVisibleOrGone(showIcon)
                        tooltipLabel.setText(if (isCharityBox) R.string.gby_credits else R.string.android_mobile_reserve_credits_per_bag_label_multiple)
                    }
                    tvTopText.gravity = if (hideSubtitle.element) Gravity.CENTER else Gravity.START
                    // The tooltip becomes VISIBLE at zero alpha, so it takes up space but is
                    // unseen until its alpha is raised. dismissPopup fades it back to 0.
                    tooltip.alpha = 0f
                    tooltip.visibility = View.VISIBLE
                    tooltipScroll.visibility = View.VISIBLE
                    tooltipArrow.visibility = View.VISIBLE
                } else {
                    tooltip.visibility = View.GONE
                }
            }
        } else {
            mainViewBinding.solbeNia.tooltip.visibility = View.GONE
        }

        // Display the banner view
        Handler(Looper.getMainLooper()).postDelayed(
            ActivityTransitions(
                mainViewBinding,
                transitionToParcel,
                hideSubtitle,
                this
            ), delay.toLong()
        )
    }
}
