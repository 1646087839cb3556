/*
 * Routes many unrelated UI callbacks through one Function1 implementation. Each instance captures
 * two values and an integer selector, and invoke casts those captures and the incoming parameter
 * to whatever types the selected branch expects before acting. Branches handle discover carousels,
 * bottom sheets, Compose lazy lists, lifecycle registration, charity schedule confirmation, help
 * center navigation, item view setup, login code entry, consent links, order banners, map markers,
 * search results, favorites toggles and manufacturer item screens. Instances share no state of
 * their own, and a mismatch between selector and argument types surfaces as a ClassCastException
 * at the first cast.
 */
package app.ui.badges

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.Editable
import android.webkit.URLUtil
import android.widget.PopupWindow
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.ContextType
import app.calendar.CancelOrdersCoroutine
import app.calendar.CharityScheduleViewModel
import app.calendar.CustomDaysClosedEvent
import app.checkout.CheckoutDialogFragment as AdyenCheckoutFragment
import app.checks.CollectionChecks
import app.composable.ComposableBlock
import app.concurrency.Launcher
import app.util.ContextUtils
import app.core.ListItemMapper
import app.core.MonthlyOrdersContent
import app.core.NullResultLambda
import app.favorites.ItemInactiveStateBinder
import app.databinding.ActivityManufacturerItemDetailsBinding
import app.databinding.BannerBinding
import app.databinding.DiscoverCarouselBinding
import app.delivery.carousel.DeliveryAdapterCarousel
import app.payment.dialog.PopupDialogBuilder
import app.discover3.DiscoverCallback
import app.discover3.DiscoverFragment
import app.discover3.SearchFragment
import app.discoveritems.IconHeaderItem
import app.discoveritems.NavItem
import app.effects.ForegroundFlagWriter
import app.seltaria.SeltaRiaViewHolderCallback
import app.seltaria.favorites.SeltaRiaAdapter
import app.geo.LocationMapper
import app.helpcenter.HelpAnswerRequest
import app.home.EventTrackerLambda
import app.home.RecommendedItemClick as RecommendationItemClick
import app.home.BannerPopup
import app.item.viewmodel.HideViewRunnable
import app.item.viewmodel.ItemViewClickListener
import app.item.viewmodel.LayoutReadyListener as ItemViewListener
import app.item.viewmodel.ItemViewModel
import app.item.viewmodel.ScreenName
import app.itemlist.ResultState
import app.itemview.ItemAdapter
import app.itemview.ItemInfoClickListener
import app.lambda.LambdaDispatcher
import app.lazylist.LazyItems
import androidx.compose.runtime.State
import app.listitem.IdAssigner
import app.items.ui.ManufacturerFragment
import app.items.ui.MenuImpressionElement
import app.manufacturer.NpsAnswerListener
import app.map.browse.BrowseMapFragment
import app.map.icons.MarkerIcons
import app.map.markers.MarkerSpec
import app.map.overlay.MapOverlayManager
import app.helpcenter.OrderAction
import app.platform.LifecycleObserverAdapter
import app.platform.LinkOpener
import app.payment.dialog.CheckoutDismissListener
import app.popup.BriefOrderPopup
import app.richtext.StyledText
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import itemwrappers.ItemsWrapper as SectionItemList
import app.sheet.BottomSheetController
import app.ui.itemlist.BasicItemAdapterItem
import app.ui.itemlist.ItemListViewHolder
import app.userstate.AppPreferences
import app.util.AppUtils
import app.util.DateFormatter
import app.util.FeatureFlag2
import app.util.RecommendationVariant
import app.util.createItemEvent
import app.web.WebPages
import com.app.tgtg.activities.helpdesk.HelpCenterActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.itemview.modules.DescriptionModuleView
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.app.tgtg.activities.login.terms.TermsConsentView
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.customview.npsratingview.CalnoRixView
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.Item
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.item.response.ManufacturerItem
import com.app.tgtg.model.remote.item.response.ModularFeedAction
import com.app.tgtg.model.remote.item.response.PackagingOptions
import com.app.tgtg.model.remote.manufacturer.response.ItemDetailsFaqItem
import com.app.tgtg.model.remote.order.Order
import com.google.android.material.textfield.TextInputEditText
import java.util.Arrays
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/** Shared callback whose behaviour is picked by [kind]; [firstArg] and [secondArg] are the captured values. */
class DispatchLambda(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function1<Any?, Any> {

    /**
     * The meaning of param depends on kind: a binding, a text offset, a LazyListScope, a list, an
     * enum, an Editable, a string, an item, a bitmap, a Boolean or a Context, and several branches
     * ignore it. Branch 4 and the fallback branch return a built object; every other branch
     * returns Unit.
     */
    override fun invoke(param: Any?): Any {
        when (kind) {
            0 -> {
                val discoverBucket = firstArg as DiscoverBucket
                val navigateToItem = secondArg as Function1<Any?, Any?>
                val binding = param as DiscoverCarouselBinding
                // Non-Item entries in the bucket are dropped, and a null items list becomes an
                // empty ArrayList instead of throwing. Example: a bucket holding three Items and
                // one other entry yields an adapter over three items.
                val items = discoverBucket.items?.filterIsInstance<Item>()?.let { ArrayList(it) } ?: ArrayList()
                // The adapter and padding are applied only when hasItems accepts the filtered
                // list; otherwise the carousel's existing state is left as it was.
                if (CollectionChecks.hasItems(items)) {
                    // The captured navigation lambda is wrapped as the adapter's click callback,
                    // so tapping a card forwards to it.
                    val adapter = ItemAdapter(items, Callbackable(0, navigateToItem))
                    binding.recyclerView.adapter = adapter
                    val targetView = binding.recyclerView
                    // Horizontal padding is asymmetric, 16 dp on the left and 12 dp on the right,
                    // converted to pixels; top and bottom padding are set to zero.
                    val leftPadding = AppUtils.dpToPx(16)
                    val rightPadding = AppUtils.dpToPx(12)
                    targetView.setPadding(leftPadding, 0, rightPadding, 0)
                }
                return Unit
            }

            1 -> {
                val sheetState = firstArg as BottomSheetController
                val onHidden = secondArg as Function0<*>
                // The callback fires only when the sheet reports it is not visible, so calls made
                // while the sheet is still shown do nothing.
                if (!sheetState.isVisible) {
                    onHidden.invoke()
                }
                return Unit
            }

            2 -> {
                val styledText = firstArg as StyledText
                val linkOpener = secondArg as LinkOpener
                // param is a character offset into the styled text; the range query uses it as
                // both start and end, so only an annotation covering that exact offset matches.
                val index = param as Int
                // Only annotations tagged "TAG_URL" are considered and only the first match is
                // opened; taps outside any link are ignored.
                val first = styledText.annotationsAt(index, index, "TAG_URL").firstOrNull()
                if (first != null) {
                    linkOpener.open(first.item)
                }
                return Unit
            }

            3 -> {
                val state = firstArg as State<Any?>
                val activity = secondArg as Activity
                val lazyList = param as LazyListScope
                // The state's value is read once, so the key, content type and content lambdas all
                // index into the same list snapshot.
                val cards = state.value as List<*>
                // ListItemMapper in mode 0 supplies row keys and in mode 1 supplies content types,
                // both looking up entries in cards; itemCount comes from the same list so those
                // lookups stay in range.
                val keyLambda = ListItemMapper(0, cards, LambdaDispatcher(8))
                val itemCount = cards.size
                val contentTypeLambda = ListItemMapper(1, cards, NullResultLambda.INSTANCE)
                val content = ComposableBlock(
                    true,
                    -632812321,
                    MonthlyOrdersContent(cards, 0, activity)
                )
                // Registers one lazy row per card; each row's composable is produced by
                // MonthlyOrdersContent over the same cards and the captured activity.
                lazyList.items(itemCount, keyLambda, contentTypeLambda, content)
                return Unit
            }

            4 -> {
                val owner = firstArg as LifecycleOwner
                val observer = secondArg as Function2<*, *, *>
                // The two-argument callback is wrapped in a lifecycle observer adapter, and that
                // adapter instance is what gets registered on the owner's lifecycle.
                val observerAdapter = LifecycleObserverAdapter(observer, 4)
                owner.lifecycle.a(observerAdapter)
                // Unlike most branches this does not return Unit; it returns an object built from
                // the owner and the same adapter instance that was just registered.
                return ForegroundFlagWriter(11, owner, observerAdapter)
            }

            5 -> {
                val scheduleViewModel = firstArg as CharityScheduleViewModel
                val state = secondArg as State<Any?>
                val dayIds = param as List<*>
                // An empty selection clears the cancelled ids directly without launching work; a
                // non-empty one starts cancellation as a coroutine in the view model's scope.
                if (dayIds.isEmpty()) {
                    scheduleViewModel.cancelledIds.update(emptyList<Any?>())
                } else {
                    Launcher.launch(
                        scheduleViewModel.viewModelScope,
                        null,
                        null,
                        CancelOrdersCoroutine(scheduleViewModel, dayIds, null),
                        3
                    )
                }
                val event = AnalyticsEvent.ACTION_CUSTOM_COLLECTION_DAYS_CONFIRM
                // Conflicts is the size of the list held in state, and kept conflicts is that size
                // minus the selected days. Example: 5 conflicts with 2 selected days tracks 5 and
                // 3. Tracking runs for both branches, so an empty selection reports every conflict
                // as kept.
                val conflicts = AnalyticsProperty.NUMBER_OF_CONFLICTS to (state.value as List<*>).size
                val kept = AnalyticsProperty.NUMBER_OF_KEPT_CONFLICTS to ((state.value as List<*>).size - dayIds.size)
                scheduleViewModel.track(event, mapOf(conflicts, kept))
                return Unit
            }

            6 -> {
                val dialogVisible = firstArg as MutableState<Any?>
                val scheduleViewModel = secondArg as CharityScheduleViewModel
                val closedEvent = param as CustomDaysClosedEvent
                // The dialog is hidden on every close; the close event is tracked only when its
                // reason is not NONE.
                dialogVisible.value = false
                if (closedEvent != CustomDaysClosedEvent.NONE) {
                    scheduleViewModel.track(
                        AnalyticsEvent.ACTION_MANAGE_CUSTOM_COLLECTION_DAYS_CLOSE,
                        mapOf(
                            AnalyticsProperty.CUSTOM_DAYS_CLOSED_FROM to closedEvent.trackingName
                        )
                    )
                }
                return Unit
            }

            7 -> {
                val callback = firstArg as SeltaRiaViewHolderCallback
                val item = secondArg as SeltaRiaItem
                // The click is forwarded straight to the view holder callback's function with the
                // item captured at bind time.
                callback.onItemClick.invoke(item)
                return Unit
            }

            8 -> {
                val adapter = firstArg as SeltaRiaAdapter
                val item = secondArg as SeltaRiaItem
                // The adapter's click listener is optional, so a click with no listener installed
                // does nothing.
                adapter.onItemClick?.accept(item)
                return Unit
            }

            9 -> {
                val helpCenterActivity = firstArg as HelpCenterActivity
                val navHostFragment = secondArg as NavHostFragment
                // The activity is finished only when the call on the navigation controller returns
                // false; otherwise the activity stays open.
                val navController = navHostFragment.n()
                if (!navController.r()) {
                    helpCenterActivity.finish()
                }
                return Unit
            }

            10 -> {
                val answersRequest = firstArg as HelpAnswerRequest
                val actionCallback = secondArg as OrderAction
                val lazyList = param as LazyListScope
                // One lazy row is added per answer in the request, and every row's content is
                // built from the same request and action callback captured here.
                val itemCount = answersRequest.answers.size
                LazyItems.addItems(
                    lazyList,
                    itemCount,
                    ComposableBlock(true, 1020192730, ActionItemLambda(3, answersRequest, actionCallback))
                )
                return Unit
            }

            11 -> {
                val activity = firstArg as ItemViewActivity
                val viewModel = secondArg as ItemViewModel
                // The item is cast to BasicItem, so this branch expects the view model's item to
                // be loaded already; a null value fails the cast.
                val item = viewModel.item.value as BasicItem
                // Items with bottom navigation defer their work to a global layout listener on the
                // bottom nav; the tooltip and widget handling run only on the other path.
                if (AppUtils.hasBottomNavigation(item)) {
                    val binding = activity.binding
                    val menuContainer = binding.bottomNav
                    val listener = ItemViewListener(menuContainer, binding, activity, 0)
                    menuContainer.getViewTreeObserver().addOnGlobalLayoutListener(listener)
                } else {
                    val notFavorite = !item.favorite
                    val currentTimeMillis = System.currentTimeMillis()
                    // The add-to-favorites tooltip is shown at most once a week per user
                    var showTooltip = false
                    // The stored timestamp defaults to 0, so a user who has never seen the tooltip
                    // passes immediately. Seven days is 604,800,000 ms; a stamp three days old
                    // fails and keeps the tooltip hidden. The key is scoped by user id, and items
                    // already marked favorite never show it.
                    if (notFavorite && currentTimeMillis - AppPreferences.getPreferences().getLong(
                            "${AppPreferences.getUserId()}_addToFavoritesToolTipShownItemView",
                            0L
                        ) > TimeUnit.DAYS.toMillis(7L)
                    ) {
                        showTooltip = true
                    }
                    if (showTooltip) {
                        // The new timestamp is saved before the animation starts, so the next
                        // seven-day check fails even if the screen closes before the tooltip
                        // appears.
                        AppPreferences.getPreferences().edit()
                            .putLong(
                                "${AppPreferences.getUserId()}_addToFavoritesToolTipShownItemView",
                                System.currentTimeMillis()
                            )
                            .apply()
                        val binding = activity.binding
                        val tooltip = binding.favoriteTooltip.toolTip
                        // The tooltip starts transparent and 20 px above its rest position, is
                        // made visible, then fades in and slides down over 400 ms after a 1 s
                        // delay; when the animation ends, HideViewRunnable is run with the
                        // tooltip.
                        tooltip.alpha = 0.0f
                        tooltip.translationY = -20.0f
                        tooltip.visibility = 0
                        tooltip.animate().setDuration(400L).alpha(1.0f).translationY(0.0f)
                            .setStartDelay(1000L).withEndAction(HideViewRunnable(tooltip, 0)).start()
                    } else {
                        val binding = activity.binding
                        // Visibility 8 is View.GONE, so a suppressed tooltip takes up no layout
                        // space.
                        binding.favoriteTooltip.toolTip.visibility = 8
                    }
                    val enterFrom = activity.viewModel.enterFrom()
                    // Opening from a widget is reported only when the saved entry screen equals
                    // the WIDGET screen name value; a null entry screen skips it.
                    if (enterFrom != null && enterFrom == ScreenName.WIDGET.value) {
                        activity.viewModel.widgetEvents.onOpenedFromWidget()
                    }
                }
                // The animated dynamic-pricing indicator is made visible and clickable only when
                // dynamic price info is present; nothing here hides it when the info is absent.
                if (item.information.dynamicPriceInfo != null) {
                    val binding = activity.binding
                    binding.priceInfo.ivDynamicPricingAnimated.setVisibility(0)
                    val binding2 = activity.binding
                    binding2.priceInfo.ivDynamicPricingAnimated.setOnClickListener(ItemViewClickListener(activity, 4))
                }
                val source = activity.viewModel.source()
                val tracker = activity.viewModel
                // A detail-context item event with the entry source is tracked on every pass,
                // whichever layout branch ran above.
                tracker.eventTracker.track(
                    tracker.analyticsContext.createItemEvent(
                        item,
                        ContextType.DETAIL,
                        source = source
                    )
                )
                return Unit
            }

            12 -> {
                val clickListener = firstArg as ItemInfoClickListener
                val moduleView = secondArg as DescriptionModuleView
                // The click listener is cast to ItemViewActivity, so this branch works only when
                // the listener passed in is that activity.
                val activity = clickListener as ItemViewActivity
                // Need-to-know tracking is skipped when the item view was entered from "donation";
                // the popup below is shown either way.
                if ("donation" != activity.viewModel.savedState.read("enter_from") as String?) {
                    val basicItem = activity.viewModel.item.value
                    val knowTypes = ArrayList<String>()
                    if (basicItem?.store?.weCare != null) {
                        // A weCare value of true adds "Allergens" and false adds "Surprise"; a
                        // null store or null flag adds neither.
                        knowTypes.add(if (basicItem.store?.weCare == true) "Allergens" else "Surprise")
                    }
                    if (basicItem?.information?.packagingOption != null) {
                        // Packaging options other than the three listed add no know type.
                        when (basicItem.information.packagingOption) {
                            PackagingOptions.ADDITIONAL_CHARGES_MAY_APPLY -> {
                                knowTypes.add("Bag_Fee")
                            }
                            PackagingOptions.ADDITIONAL_CHARGES_MANDATED -> {
                                knowTypes.add("Bag_Fee_Mandated")
                            }
                            PackagingOptions.MUST_BRING_PACKAGING -> {
                                knowTypes.add("Container_Required")
                            }
                            else -> {
                            }
                        }
                    }
                    // "Future_Item" is added only when a pickup interval exists and its start lies
                    // in the future. Example: weCare true, mandated bag charges and a future
                    // pickup produce Allergens, Bag_Fee_Mandated and Future_Item, in that order.
                    if (basicItem?.pickupInterval != null && DateFormatter.isInFuture(basicItem.pickupInterval!!.intervalStart)) {
                        knowTypes.add("Future_Item")
                    }
                    val tracker = activity.viewModel
                    val event = AnalyticsEvent.SCREEN_NEED_TO_KNOW
                    val itemType = activity.viewModel.item.value
                    tracker.trackEvent(
                        event,
                        mapOf(
                            AnalyticsProperty.SOURCE to "Item_View",
                            AnalyticsProperty.KNOW_TYPE to knowTypes,
                            AnalyticsProperty.ITEM_TYPE to itemType?.itemTypeForTrackingValue()
                        )
                    )
                }
                // The popup content is read from the module view's own item, not the view model's
                // item used for tracking above.
                val activityContext = ContextUtils.findActivity(moduleView.getContext()) as Activity?
                val url = moduleView.item?.information?.allergensInfo?.url
                val description = moduleView.item?.information?.allergensInfo?.description
                // A missing allergens title falls back to a string resource from the view's
                // context.
                val title = moduleView.item?.information?.allergensInfo?.title?.takeIf { it != null }
                    ?: moduleView.getContext().getString(2132017197)

                // Precedence: a non-empty description is shown as is; otherwise a non-empty url is
                // placed into a template; otherwise a fixed string is used. Both fallbacks choose
                // their string by whether the item is a charity item.
                val content: String? = when {
                    description != null && description.length != 0 -> {
                        moduleView.item?.information?.allergensInfo?.description
                    }
                    url != null && url.length != 0 -> {
                        val baseTemplate = if (moduleView.item?.itemType == ItemType.CHARITY) {
                            moduleView.getResources().getString(2132017194)
                        } else {
                            moduleView.getResources().getString(2132017196)
                        }
                        // The template receives the opening and closing anchor tags as its two
                        // format arguments, so the template text decides which words become the
                        // link.
                        String.format(baseTemplate, "<a href='$url'>", "</a>")
                    }
                    else -> {
                        if (moduleView.item?.itemType == ItemType.CHARITY) {
                            moduleView.getResources().getString(2132017193)
                        } else {
                            moduleView.getResources().getString(2132017195)
                        }
                    }
                }
                // When no activity can be found from the view's context, no popup is shown.
                if (activityContext != null) {
                    val builder = PopupDialogBuilder(activityContext)
                    builder.title = title
                    builder.animationFile = "star.json"
                    // hasLink is true whenever the url is non-empty, including when a description
                    // took precedence over the link template.
                    builder.hasLink = !(url == null || url.length == 0)
                    builder.message = content
                    builder.setButtonText(2132017191)
                    builder.show()
                }
                return Unit
            }

            13 -> {
                val moduleView = firstArg as DescriptionModuleView
                val url = secondArg as String
                val ctx = moduleView.getContext()
                val uri = Uri.parse(url)
                // Uri.parse accepts any string, so the captured url is handed as is to whichever
                // app resolves the generic VIEW intent.
                ctx.startActivity(Intent("android.intent.action.VIEW", uri))
                return Unit
            }

            14 -> {
                val loginActivity = firstArg as EmailCodeAccessActivity
                val editText = secondArg as TextInputEditText
                val editable = param as Editable
                // Verification runs on every change where the text is longer than five characters,
                // so a six-character code triggers it; the code is read from the edit text rather
                // than from the Editable.
                if (editable.length > 5) {
                    // The binding is asserted non-null, so this branch expects the activity's
                    // views to be bound.
                    val barBinding = loginActivity.binding!!
                    barBinding.loadingView.setVisibility(0)
                    loginActivity.viewModel.verifyCode(editText.getText().toString())
                    AppUtils.hideKeyboard(loginActivity)
                }
                return Unit
            }

            15 -> {
                val popupWindow = firstArg as PopupWindow
                val activity = secondArg as EmailCodeAccessActivity
                // The popup is dismissed before the back-press dispatcher is invoked, so it is
                // closed before back handling runs.
                popupWindow.dismiss()
                activity.onBackPressedDispatcher.e()
                return Unit
            }

            16 -> {
                val consentView = firstArg as TermsConsentView
                val host = secondArg as Activity
                val url = param as String
                // With no country selected no link can be matched, so a toast is shown; when
                // offline a different toast is shown. Links matching neither the privacy nor the
                // terms url are ignored.
                if (consentView.country == null) {
                    Toast.makeText(consentView.getContext(), 2132019501, 1).show()
                } else if (AppUtils.isOnline(consentView.getContext())) {
                    val country = consentView.country!!
                    // The privacy url is compared first, so if both urls were equal the privacy
                    // page would open.
                    if (url == country.privacyUrl) {
                        WebPages.open(host, "privacy", url, 2132019730)
                    } else {
                        val otherCountry = consentView.country!!
                        if (url == otherCountry.termsUrl) {
                            WebPages.open(host, "termsAndConditions", url, 2132019731)
                        }
                    }
                } else {
                    Toast.makeText(consentView.getContext(), 2132018085, 1).show()
                }
                return Unit
            }

            17 -> {
                val mainActivity = firstArg as MainActivity
                val order = secondArg as Order
                // The order banner is hidden before navigating; an invitation id, when present,
                // takes precedence over the order id.
                mainActivity.hideOrderBanner()
                if (order.invitationId != null) {
                    val navigator = mainActivity.navigator
                    navigator.openOrder(invitationId = order.invitationId, orderType = order.orderType)
                } else {
                    val navigator = mainActivity.navigator
                    navigator.openOrder(orderId = order.orderId, orderType = order.orderType)
                }
                return Unit
            }

            18 -> {
                val mainActivity = firstArg as MainActivity
                val briefOrders = secondArg as List<BriefOrder>
                val selectedItem = param as BasicItem
                val popupQueue = mainActivity.popupQueue
                // Only the first brief order is shown and later marked as shown, so this branch
                // expects a non-empty list.
                val order = briefOrders[0]
                val onDismiss = EventTrackerLambda(mainActivity, 3)
                val onCancel = BannerPopup(mainActivity, briefOrders, 1)
                val variant = mainActivity.viewModel.featureConfig.getString(
                    FeatureFlag2.APP_CC_STORE_CANCEL_RECOMMENDATIONS
                )
                // Recommendations show only when the feature config value exists and matches the
                // SHOW_RECOMMENDATION variant; a missing value means no recommendation.
                val showRecommendation = if (variant != null) {
                    AppUtils.isVariant(variant, RecommendationVariant.SHOW_RECOMMENDATION.value)
                } else {
                    false
                }
                popupQueue.enqueue(
                    BriefOrderPopup(
                        order,
                        onDismiss,
                        onCancel,
                        showRecommendation,
                        selectedItem,
                        RecommendationItemClick(selectedItem, mainActivity, 1)
                    )
                )
                // After the popup is queued, the high-priority phase is ended with the view
                // model's pending flag passed along, and then the order change is recorded as
                // shown.
                mainActivity.popupQueue.endHighPriority(
                    "end high prio // Order change",
                    mainActivity.viewModel.hasPendingHighPriority()
                )
                mainActivity.viewModel.markOrderChangeShown(briefOrders[0])
                return Unit
            }

            19 -> {
                val mapFragment = firstArg as BrowseMapFragment
                val info = secondArg as LatLngInfo
                val bitmap = param as Bitmap?
                if (bitmap != null) {
                    // A null bitmap, or a location whose request is no longer in markerRequests,
                    // adds no marker, so icons arriving late are dropped.
                    if (mapFragment.markerRequests.containsKey(info)) {
                        val mapAdapter = mapFragment.mapAdapter
                        mapFragment.requireContext()
                        val overlayManager = mapAdapter as MapOverlayManager
                        val markerOptions = MarkerSpec()
                        markerOptions.icon = MarkerIcons.fromBitmap(bitmap)
                        markerOptions.position = LocationMapper.toPosition(info)
                        // Anchors of 0.5 on both axes centre the icon on the mapped position.
                        markerOptions.anchorU = 0.5f
                        markerOptions.anchorV = 0.5f
                        // addMarker can return null; only a non-null marker is stored, keyed by
                        // the same location info used for the request check.
                        val marker = overlayManager.map.addMarker(markerOptions)
                        if (marker != null) {
                            overlayManager.markers.put(info, marker)
                        }
                    }
                }
                return Unit
            }

            20 -> {
                val listItem = firstArg as BasicItemAdapterItem
                val viewHolder = secondArg as ItemListViewHolder
                // The item is asserted non-null, so the list item must carry an item when its
                // favorite icon is clicked.
                val item = listItem.item!!
                // The icon is animated to the flipped state before the callback runs; the item's
                // own favorite field is not changed here, so the callback receives the item with
                // its old value.
                viewHolder.favoriteIcon.setIsFavorite(!item.favorite, true)
                listItem.onFavoriteClick.invoke(item)
                return Unit
            }

            21 -> {
                val bannerBinding = firstArg as BannerBinding
                val fragment = secondArg as DiscoverFragment
                // The banner is hidden, the list is scrolled to the top and the dismissal is
                // written into the filter view model's state.
                bannerBinding.bannerContainer.setVisibility(8)
                fragment.scrollTo(0)
                val filterViewModel = fragment.viewModel
                filterViewModel.state.bannerDismissed = true
                return Unit
            }

            22 -> {
                val firstSearch = firstArg as Ref.BooleanRef
                val fragment = secondArg as SearchFragment
                val itemIds = param as ArrayList<*>
                // The shared flag is checked before results are read; when it is set, the item
                // list is ignored and an error is chosen: active filters first, then an active
                // search, otherwise the location error.
                if (firstSearch.element) {
                    val filter = fragment.filterViewModel.filterStore.getFilter()
                    var message: GenericErrors? = null
                    if (filter.isFilterOn()) {
                        message = GenericErrors.NoResultWithDiscoverSearchAndFilters(DiscoverCallback(fragment, 3))
                    } else if (filter.isSearchOn()) {
                        message = GenericErrors.NoResultWithDiscoverSearch(DiscoverCallback(fragment, 4))
                    } else {
                        message = GenericErrors.NoResultsWithCurrentLocation
                    }
                    fragment.showError(message)
                    fragment.resultsViewModel.setResultState(ResultState.NO_RESULTS)
                } else {
                    val currentPage = fragment.page
                    val discoverAdapter = fragment.feedAdapter
                    // Pages after the first append to the section; page 1 clears it and rebuilds
                    // it from scratch.
                    if (currentPage != 1) {
                        discoverAdapter.itemSection.add(itemIds)
                    } else {
                        discoverAdapter.itemSection.clear()
                        // An empty first page shows a navigation item built from two strings
                        // instead of results.
                        if (itemIds.isEmpty()) {
                            val navItem = NavItem(fragment.getString(2132017925), fragment.getString(2132017924))
                            discoverAdapter.itemSection.add(Arrays.asList(navItem))
                        } else {
                            discoverAdapter.itemSection.add(itemIds)
                            if (itemIds.size >= 5) {
                                // Insert the header after the first results
                                val insertAt = Math.min(4, itemIds.size)
                                val navItem = IconHeaderItem(
                                    fragment.getString(2132018236),
                                    2131231109
                                )
                                val navAdapter = discoverAdapter.itemSection
                                // intercept may transform the header list before insertion, and
                                // ids are assigned only when the section is configured to assign
                                // them.
                                val wrapped = navAdapter.intercept(Arrays.asList(navItem))
                                if (navAdapter.assignIds) {
                                    IdAssigner.DEFAULT.assignIds(wrapped)
                                }
                                if (wrapped.size > 0) {
                                    // startRange is the number of adapter rows before this
                                    // section, so the list index is insertAt minus that offset
                                    // while the change notification uses the absolute position.
                                    // Example: with one row before the section, the header goes to
                                    // list index 3 and is announced at position 4.
                                    val startRange = navAdapter.owner.itemCountBefore(navAdapter.order)
                                    val itemList = navAdapter.itemList
                                    itemList.items.addAll(insertAt - startRange, wrapped)
                                    val adapterRef = itemList.adapter
                                    adapterRef?.notifyRangeInserted(insertAt, wrapped.size)
                                    // View types for the header are registered after the insertion
                                    // has been notified.
                                    navAdapter.registerTypes(wrapped)
                                }
                            }
                        }
                    }
                    val searchBinding = fragment.binding!!
                    (searchBinding.resultsContainer as ConstraintLayout).setVisibility(0)
                    (searchBinding.resultsList as RecyclerView).setVisibility(0)
                    val footerAdapter = fragment.footerAdapter
                    // Whenever results are rendered the footer is cleared and the error view is
                    // set to gone.
                    footerAdapter.clear()
                    val searchBinding2 = fragment.binding!!
                    (searchBinding2.errorView as GenericErrorView).setVisibility(8)
                    // Five or fewer entries count as FEW_RESULTS and six or more as FULL_RESULTS;
                    // the empty-first-page case with the navigation item reports FEW_RESULTS
                    // because the list size is 0.
                    val resultType = if (itemIds.size <= 5) ResultState.FEW_RESULTS else ResultState.FULL_RESULTS
                    fragment.resultsViewModel.setResultState(resultType)
                }
                return Unit
            }

            23 -> {
                val basicItem = firstArg as SeltaRiaItem
                val wrapper = secondArg as ItemInactiveStateBinder
                // Unlike branch 20, this flips the item's own favorite field first, so the icon
                // and the listener both see the updated value.
                basicItem.favorite = !basicItem.favorite
                val seltaRiaItemView = wrapper.binding.favoriteIcon
                seltaRiaItemView.setIsFavorite(basicItem.favorite, true)
                wrapper.listener.onFavoriteToggled(basicItem)
                return Unit
            }

            24 -> {
                val fragment = firstArg as ManufacturerFragment
                val element = secondArg as MenuImpressionElement
                val inView = param as Boolean
                // Only items coming into view are recorded, keyed by the item id as text; seeing
                // the same item again overwrites its entry, and a missing title is stored as an
                // empty string.
                if (inView) {
                    val mapRef = fragment.trackedImpressions
                    val itemId = element.itemId.toString()
                    val name = element.info?.title ?: ""
                    mapRef.put(itemId, name)
                }
                return Unit
            }

            25 -> {
                val binding = firstArg as ActivityManufacturerItemDetailsBinding
                val dialogActivity = secondArg as ManufacturerItemDetailsActivity
                // The reserve button and the view model flag are both turned off before the
                // checkout is created, so further taps have no effect while it opens.
                binding.reserveButton.setEnabled(false)
                dialogActivity.viewModel.isReserveEnabled = false
                dialogActivity.updateReserveButton()
                val manufacturerItem = dialogActivity.viewModel.item.value
                // When no item is loaded, no checkout is shown and the button stays disabled.
                if (manufacturerItem != null) {
                    val checkoutFragment = AdyenCheckoutFragment.newInstance(
                        manufacturerItem,
                        dialogActivity.viewModel.savedState.read("enter_from") as String?,
                        "adyencheckout://itemview.example",
                        dialogActivity.viewModel.savedState.read("fillerType") as String?,
                        onDismiss = CheckoutDismissListener(binding, 2)
                    )
                    // The checkout dialog is shown with the tag "CHECKOUT" on the activity's
                    // fragment manager.
                    checkoutFragment.show(dialogActivity.getSupportFragmentManager(), "CHECKOUT")
                }
                return Unit
            }

            26 -> {
                val dialogActivity = firstArg as ManufacturerItemDetailsActivity
                val title = secondArg as String
                // Opens a fixed page under the "faqItemManufacturer" tag with the captured string
                // as the page title and no title resource.
                WebPages.open(dialogActivity, "faqItemManufacturer", "https://www.findsmiley.dk/1248444", null, true, title)
                return Unit
            }

            27 -> {
                val dialogActivity = firstArg as ManufacturerItemDetailsActivity
                val faqItem = secondArg as ItemDetailsFaqItem
                val visited = dialogActivity.viewedFaqIds
                val eventId = faqItem.eventId
                // Each FAQ event id is added at most once, and a null id is never stored.
                if (!visited.contains(eventId)) {
                    val id = faqItem.eventId
                    if (id != null) {
                        dialogActivity.viewedFaqIds.add(id)
                    }
                }
                val linkUrl = faqItem.linkUrl
                val question = faqItem.question
                // Offline shows a short toast; online with an invalid link does nothing. The
                // question is used as the page title, falling back to a string resource when it is
                // null.
                if (AppUtils.isOnline(dialogActivity)) {
                    if (URLUtil.isValidUrl(linkUrl)) {
                        val defaultTitle = question ?: dialogActivity.getString(2132018251)
                        WebPages.open(dialogActivity, "faqItemManufacturer", linkUrl, 2132018251, true, defaultTitle)
                    }
                } else {
                    Toast.makeText(dialogActivity, 2132018085, 0).show()
                }
                return Unit
            }

            28 -> {
                val carousel = firstArg as DeliveryAdapterCarousel
                val action = secondArg as ModularFeedAction
                val actionData = action.actionData
                val fragment = carousel.actionListener as ManufacturerFragment
                // Only actions carrying data navigate. The first saved filter is kept across
                // repeated navigations because it is stored only when none is saved yet.
                if (actionData != null) {
                    if (fragment.savedFilter == null) {
                        fragment.savedFilter = fragment.currentFilter
                    }
                    val recyclerBinding = fragment.binding!!
                    // The list's layout state and the restoreScroll and isNavigating flags are
                    // written before openAction, so they are already set when the action runs.
                    val layoutState = recyclerBinding.recyclerView.getLayoutManager()?.j0()
                    fragment.savedListState = layoutState
                    fragment.restoreScroll = true
                    fragment.isNavigating = true
                    fragment.openAction(actionData)
                }
                return Unit
            }

            else -> {
                // Any kind not matched above lands here and returns a new CalnoRixView rather
                // than Unit.
                val questions = firstArg as List<*>
                val orderActivity = secondArg as ManufacturerOrderActivity
                val ctx = param as Context
                // The rating view is built from the Context passed as param and bound to the
                // questions with 0 and a listener holding the same questions and the order
                // activity; the bound view is the return value.
                val calnoRixView = CalnoRixView(ctx, null)
                calnoRixView.bind(questions, 0, NpsAnswerListener(questions, orderActivity))
                return calnoRixView
            }
        }
    }
}
