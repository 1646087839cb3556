@file:JvmName("ComposeUtilsKt")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package common

import D2.O_2
import F.y_2
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.ObserverModifierNode
import H0.P_2
import H0.Q0_2
import H0.e0_2
import H0.j0_2
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.LocalDensity
import K8.i_2
import U.H3_2
import U.T3_2
import U.g2_2
import U.m2_2
import U.s1_2
import androidx.compose.runtime.MutableFloatState
import X.V_2
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.layout.AlignmentLine
import com.airbnb.lottie.LottieComposition
import D2.m
import D2.j
import H0.z
import H0.c
import H0.y
import H0.u
import H0.t
import H0.p
import H0.l
import H0.m
import H0.B
import H0.C
import H0.b
import H0.e
import H0.d
import H0.o
import H0.q0
import H0.t0
import H0.Q
import H0.y0
import H0.v0
import H0.g
import H0.h
import H0.i0
import H0.S0
import I0.a
import Z.b
import Z.n
import Z.p
import Z.c
import X.d
import accessibility.ContentDescriptionSetter
import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Base64
import android.view.View
import android.webkit.URLUtil
import android.widget.EditText
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import animations.SourceAnimationRecompose
import animations.VoucherCardContent
import borders.FloatRecompose
import buttons.ShowcaseRecompose
import cards.ListRecompose
import app.actions.ScreenLambda as PairRecompose
import app.actions.ClickListener as VoucherRecompose
import clicks.DebouncedClickListener
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import com.app.tgtg.model.remote.profile.response.C2CReferralDetails
import com.app.tgtg.model.remote.torlania.SpecialRewardV1
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher
import com.app.tgtg.model.remote.voucher.UsageDetailsType
import com.app.tgtg.model.remote.voucher.VoucherState
import com.app.tgtg.model.remote.voucher.VoucherUsageDetails
import config.AppConfig
import content.NotificationDismissContent
import content.SavedCardContent
import theme.ButtonSize
import theme.ButtonVariant
import theme.AppColors as Colors
import theme.Dimens
import theme.AppTypography as Typography
import app.charity.FlagsContent as ModifierRecompose
import app.charity.ScreenContent as TripleRecompose
import dismiss.DismissAction
import distance.DefaultDistanceKm
import distance.DefaultDistanceUnit
import events.EventObserver
import expiry.VoucherCardRecompose
import app.order.ui.DualContent as MarkersRecompose
import id.DistanceFormatter
import app.manageaccount.ManageAccountViewModel
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.io.File
import java.math.BigDecimal
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import app.address2.DispatchIntLambda as LoaderRecompose
import app.address2.DispatchLambda as VoucherDetailsRecompose
import logout.LogoutAction
import markers.CardBackgroundContent
import app.ui.components.SlideLambda as CardBackgroundRecompose
import markers.LogoCardContent
import markers.LogoDialogContent
import app.ui.components.LottieMarker
import app.ui.components.LottieMarkerData
import app.local.dao.OrderDaoImpl
import orders.OrderUpdateCallable
import orders.SetNeedsSyncCallable
import ui.SliderValueGetter
import app.badges.DispatchLambda2 as ScreenRecompose
import referral.NotificationCardRecompose
import referral.PurchaseDialogContent
import referral.ReferralCardLambda
import referral.ReferralCardRecompose
import app.flashsale.ui.SwitchFunction2Action as FunctionRecompose
import retrofit2.HttpException
import rewardlist.RewardsScreenRecompose
import app.torlania.RewardState as SpecialRewardViewModel
import app.torlania.VoucherStatus
import rewardscreen.RewardsListContent
import rewardsheet.RedeemEffect
import rewardsheet.RewardSheetContent
import screens.ClickableContent
import screens.ScaffoldListContent
import screens.VoucherDialogContent
import app.ui.badges.ComposableDispatcher as VoucherDialogRecompose
import torlania.PlaceholderCard
import torlania.SheetDismissAction
import app.compose.lambdas.SwitchComposableLambda as IntRecompose
import tags.MarkerVibration
import tags.TagsContent
import textwatch.TextChangeCallbacks
import app.util.CurrencyCache
import app.util.CurrencyKey
import app.util.DateFormatter
import app.util.TextWatcherAdapter
import vibration.VibrateAction
import voucherdetails.VoucherLinkAction
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import timber.log.Timber
import androidx.compose.ui.unit.Density
import com.airbnb.lottie.compose.LottieCompositionResultImpl
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionSpec
import androidx.compose.runtime.Applier
import androidx.compose.ui.unit.Dp

fun getBooleanState(state: MutableState<Boolean>): Boolean = state.value

fun getLottieComposition(result: LottieCompositionResult): LottieComposition? {
    return (result as LottieCompositionResultImpl).value
}

abstract class SynchronizedCheckpoint {
    open fun syncCheckpoint(value: Int) {
        synchronized(this) {
            return
        }
    }
}

fun isMetricLocale(): Boolean {
    return AppConfig.get().imperialUnits
}

fun isHttpError(e: Throwable, code: Int): Boolean {
    return e is HttpException && e.code() == code
}

fun isNotNullOrEmpty(collection: Collection<*>?): Boolean {
    return collection != null && !collection.isEmpty()
}

fun getBooleanValue(state: MutableState<Boolean>): Boolean = state.value

fun verifySignature(publicKey: PublicKey, data: String, signature: String): Boolean {
    return try {
        val publicSignature = Signature.getInstance("SHA256withRSA")
        publicSignature.initVerify(publicKey)
        publicSignature.update(data.toByteArray(Charsets.UTF_8))
        val decodedSignature = Base64.decode(signature, 8)
        publicSignature.verify(decodedSignature)
    } catch (e: Exception) {
        false
    }
}

@Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
fun parseRsaPublicKey(key: String): PublicKey {
    val sanitizedKey = key.replace("\n", "", false)
        .replace("-----BEGIN PUBLIC KEY-----", "", false)
        .replace("-----END PUBLIC KEY-----", "", false)
    val decodedKey = Base64.decode(sanitizedKey, 0)
    val keySpec = X509EncodedKeySpec(decodedKey)
    return KeyFactory.getInstance("RSA").generatePublic(keySpec)
}

fun formatPrice(price: Price?): String = formatPriceTimes(price, 1)

fun formatPriceTimes(price: Price?, times: Int): String {
    val appLanguage = AppConfig.get().app.resources.getString(2132017204)
    val currency = price?.currency
    var result = ""
    if (currency != null && currency.length != 0) {
        try {
            val key = CurrencyKey(appLanguage, price!!.currency, price.decimals)
            val formatters = CurrencyCache.formatters
            var formatter = formatters.get(key)
            if (formatter == null) {
                val currencyInstance = NumberFormat.getCurrencyInstance(Locale.forLanguageTag(appLanguage))
                currencyInstance.currency = Currency.getInstance(price.currency)
                currencyInstance.maximumFractionDigits = price.decimals
                formatter = currencyInstance
                formatters.put(key, formatter)
            }

            val priceAmount = BigDecimal(price.minorUnits)
                .divide(BigDecimal.TEN.pow(price.decimals))
                .multiply(BigDecimal(times))

            result = (formatter as NumberFormat).format(priceAmount)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
    return result
}

fun formatDistance(distanceKm: Double): String {
    return if (isMetricLocale()) {
        val distanceFt = 3280.84 * distanceKm
        if (distanceFt < 1000.0) {
            com.google.android.material.datepicker.f_2.o(CurrencyCache.formatNumber(distanceFt, 0, 4), " ft")
        } else {
            com.google.android.material.datepicker.f_2.o(CurrencyCache.formatNumber(distanceKm * 0.621371, 0, 6), " mi")
        }
    } else if (distanceKm < 1.0) {
        com.google.android.material.datepicker.f_2.o(CurrencyCache.formatNumber(distanceKm * 1000, 0, 4), " m")
    } else if (distanceKm < 10.0) {
        com.google.android.material.datepicker.f_2.o(CurrencyCache.formatNumber(distanceKm, 0, 6), " km")
    } else {
        com.google.android.material.datepicker.f_2.o(CurrencyCache.formatNumber(distanceKm, 0, 4), " km")
    }
}

fun formatDistanceLocalized(distanceKm: Double): String {
    return if (isMetricLocale()) {
        DistanceFormatter.format(distanceKm) + " mi"
    } else {
        DistanceFormatter.format(distanceKm) + " km"
    }
}

fun clampDistanceMax(distanceKm: Double): Double {
    return if (isMetricLocale()) {
        Math.min(distanceKm * 0.621371, DefaultDistanceKm.MAX.value())
    } else {
        Math.min(distanceKm, DefaultDistanceUnit.MAX.value())
    }
}

fun minSideLength(box: IntArray): Int {
    return minOf(box[2] - box[0], box[3] - box[1])
}

fun canMeasureOrLayOut(node: P_2): Boolean {
    return when (node.z.c) {
        LayoutNode.LayoutState.LookaheadMeasuring,
        LayoutNode.LayoutState.LookaheadLayingOut -> true

        LayoutNode.LayoutState.Measuring,
        LayoutNode.LayoutState.LayingOut -> false

        LayoutNode.LayoutState.Idle -> {
            val parent = node.t() ?: throw IllegalArgumentException("no parent for idle node")
            canMeasureOrLayOut(parent)
        }
    }
}

fun shouldMeasureNode(node: P_2): Boolean {
    if (node.c != null) {
        if ((node.t() as P_2?)?.c == null || node.z.b) {
            return true
        }
    }
    return false
}

fun collectChildCoordinates(scope: MeasureScope): ArrayList<Any?> {
    val layoutNode: P_2 = (scope as j0_2).i0()
    val useLookahead = canMeasureOrLayOut(layoutNode)
    val childList: List<P_2> = layoutNode.p()
    val result = ArrayList<Any?>(childList.size)
    val size = childList.size
    for (index in 0 until size) {
        val child = childList.get(index) as P_2
        result.add(if (useLookahead) child.l() else child.m())
    }
    return result
}

fun markLayoutDirty(node: LayoutModifierNode) {
    H0.p_2.f(node).B()
}

fun markDrawDirty(node: SemanticsModifierNode) {
    H0.p_2.f(node).C()
}

fun packFloatAndBool(f: Float, z: Boolean): Long {
    val floatBits = f.toBits()
    val boolBits = if (z) 1L else 0L
    return (boolBits and 0xFFFFFFFFL) or (floatBits.toLong() shl 32)
}

fun getAttachedView(node: DelegatableNode): View {
    if (!(node as Modifier.Node).node.isAttached) {
        V_2.L0("Cannot get View because the Modifier node is not currently attached.")
    }
    val owner = H0.T_2.a(H0.p_2.f(node))
    return owner as View
}

fun findAncestorByKey(node: DelegatableNode, key: Any?): Q0_2? {
    val root = (node as Modifier.Node).node
    if (!root.isAttached) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }
    var current: Modifier.Node? = root.parent
    var layoutNode: P_2? = H0.p_2.f(node)
    while (layoutNode != null) {
        if ((layoutNode.y.e.aggregateChildKindSet and 0x40000) != 0) {
            while (current != null) {
                if ((current.kindSet and 0x40000) != 0) {
                    var candidate: Modifier.Node? = current
                    var stack: Z.e_2<Modifier.Node>? = null
                    while (candidate != null) {
                        if (candidate is Q0_2) {
                            if (key == candidate.m()) {
                                return candidate
                            }
                        } else if ((candidate.kindSet and 0x40000) != 0 && candidate is H0.q_2) {
                            var delegate: Modifier.Node? = candidate.o
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x40000) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = Z.e_2(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = H0.p_2.b(stack)
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.t()
        current = layoutNode?.y?.d
    }
    return null
}

fun findAncestorMatching(node: Q0_2): Q0_2? {
    val root = (node as Modifier.Node).node
    if (!root.isAttached) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }
    var current: Modifier.Node? = root.parent
    var layoutNode: P_2? = H0.p_2.f(node)
    while (layoutNode != null) {
        if ((layoutNode.y.e.aggregateChildKindSet and 0x40000) != 0) {
            while (current != null) {
                if ((current.kindSet and 0x40000) != 0) {
                    var candidate: Modifier.Node? = current
                    var stack: Z.e_2<Modifier.Node>? = null
                    while (candidate != null) {
                        if (candidate is Q0_2) {
                            if (node.m() == candidate.m() && V_2.n(node, candidate)) {
                                return candidate
                            }
                        } else if ((candidate.kindSet and 0x40000) != 0 && candidate is H0.q_2) {
                            var delegate: Modifier.Node? = candidate.o
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x40000) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = Z.e_2(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = H0.p_2.b(stack)
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.t()
        current = layoutNode?.y?.d
    }
    return null
}

fun readCompositionLocal(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? {
    if (!(node as Modifier.Node).node.isAttached) {
        V_2.L0("Cannot read CompositionLocal because the Modifier node is not currently attached.")
    }
    val compositionLocalMap = H0.p_2.f(node).u
    return qd.F_2.C(compositionLocalMap, local)
}

fun setDebouncedClickListener(view: View, listener: (View) -> Unit) {
    val clickListener = DebouncedClickListener(null)
    clickListener.onClick = listener
    view.setOnClickListener(clickListener)
}

fun setVisibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun addTextChangedCallback(editText: EditText, callback: (CharSequence?) -> Unit) {
    editText.addTextChangedListener(TextWatcherAdapter(TextChangeCallbacks(1, callback)))
}

fun traverseAncestors(node: Q0_2, handler: (Q0_2) -> Boolean) {
    val root = (node as Modifier.Node).node

    if (!root.isAttached) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }

    var current: Modifier.Node? = root.parent
    var layoutNode: P_2? = H0.p_2.f(node)

    while (layoutNode != null) {

        if ((layoutNode.y.e.aggregateChildKindSet and 0x40000) != 0) {

            while (current != null) {

                if ((current.kindSet and 0x40000) != 0) {

                    var candidate: Modifier.Node? = current
                    var stack: Z.e_2<Modifier.Node>? = null

                    while (candidate != null) {

                        if (candidate is Q0_2) {
                            if (node.m() == candidate.m() &&
                                V_2.n(node, candidate) &&
                                !handler(candidate)
                            ) {
                                return
                            }
                        } else if ((candidate.kindSet and 0x40000) != 0 && candidate is H0.q_2) {
                            var delegate: Modifier.Node? = candidate.o
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x40000) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = Z.e_2(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }

                        candidate = H0.p_2.b(stack)
                    }
                }
                current = current.parent
            }
        }

        layoutNode = layoutNode.t()
        current = layoutNode?.y?.d
    }
}

fun traverseSubtree(node: Q0_2, handler: (Q0_2) -> TraversableNode.Companion.TraverseDescendantsAction) {
    val root = (node as Modifier.Node).node

    if (!root.isAttached) {
        V_2.L0("visitSubtreeIf called on an unattached node")
    }

    val branches = Z.e_2(arrayOfNulls<Modifier.Node>(16))

    val firstChild = root.child
    if (firstChild == null) {
        H0.p_2.a(branches, root)
    } else {
        branches.b(firstChild)
    }

    outer@ while (branches.n()) {

        val child = branches.p(branches.c - 1)

        if ((child.aggregateChildKindSet and 0x40000) != 0) {

            var current: Modifier.Node? = child

            while (current != null) {

                if ((current.kindSet and 0x40000) != 0) {

                    var stack: Z.e_2<Modifier.Node>? = null
                    var candidate: Modifier.Node? = current

                    while (candidate != null) {

                        if (candidate is Q0_2) {

                            val action = if (
                                node.m() == candidate.m() &&
                                V_2.n(node, candidate)
                            ) {
                                handler(candidate)
                            } else {
                                TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                            }

                            if (action == TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal) {
                                return
                            }
                            if (action == TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                continue@outer
                            }
                        } else if ((candidate.kindSet and 0x40000) != 0 && candidate is H0.q_2) {
                            var delegate: Modifier.Node? = candidate.o
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x40000) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = Z.e_2(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }

                        candidate = H0.p_2.b(stack)
                    }
                }

                current = current.child
            }
        }

        H0.p_2.a(branches, child)
    }
}

fun calculateAlignmentLine(node: e0_2, line: AlignmentLine): Int {
    val child: e0_2 = node.q0() as e0_2
    if (child == null) {
        V_2.L0("Child of $node cannot be null when calculating alignment line")
    }
    var linePosition = Int.MIN_VALUE
    if (node.t0().c().containsKey(line)) {
        val value = node.t0().c().get(line)
        if (value != null) {
            linePosition = value
        }
    } else {
        val childPosition = child.Q(line)
        if (childPosition != Int.MIN_VALUE) {
            child.g = true
            node.h = true
            node.y0()
            child.g = false
            node.h = false
            val offset = if (line is HorizontalAlignmentLine) {
                (child.v0() and 0xFFFFFFFFL).toInt()
            } else {
                (child.v0() shr 32).toInt()
            }
            linePosition = childPosition + offset
        }
    }
    return linePosition
}

fun growCapacity(currentCapacity: Int, minCapacity: Int): Int {
    if (minCapacity < 0) {
        throw AssertionError("cannot store more than MAX_VALUE elements")
    }

    val oldCapacity = currentCapacity
    var newCapacity = oldCapacity + (oldCapacity shr 1) + 1

    if (newCapacity < minCapacity) {
        newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
    }

    if (newCapacity < 0) {
        newCapacity = Integer.MAX_VALUE
    }

    return newCapacity
}

fun compareOffsets(lhsPacked: Long, rhsPacked: Long): Int {
    val lhsUnspecified = (lhsPacked and 0xFFFFFFFFL).toInt() == 0
    return if (lhsUnspecified != ((rhsPacked and 0xFFFFFFFFL).toInt() == 0)) {
        if (lhsUnspecified) 1 else -1
    } else {
        val yDiff = Float.fromBits((lhsPacked shr 32).toInt()) -
            Float.fromBits((rhsPacked shr 32).toInt())
        kotlin.math.sign(yDiff).toInt()
    }
}

fun rewardStatusText(reward: SpecialRewardV1, composer: Composer): String {
    val comp = composer
    comp.startReplaceGroup(1870818382)
    val resId = when (VoucherStatus.valueOf(reward.status)) {
        VoucherStatus.CLAIMED -> {
            comp.startReplaceGroup(683668479)
            val result = V_2.H0(
                    2132019457,
                    arrayOf(DateFormatter.formatDate(reward.expirationDate)),
                    comp
                )
            comp.endReplaceGroup()
            result
        }

        VoucherStatus.RESERVED -> {
            comp.startReplaceGroup(683585027)
            comp.endReplaceGroup()
            ""
        }

        VoucherStatus.REDEEMED -> {
            comp.startReplaceGroup(683879682)
            val result = V_2.H0(
                    2132019460,
                    arrayOf(DateFormatter.formatDate(reward.redeemDate)),
                    comp
                )
            comp.endReplaceGroup()
            result
        }

        VoucherStatus.EXPIRED -> {
            comp.startReplaceGroup(684087103)
            val result = V_2.H0(
                    2132019455,
                    arrayOf(DateFormatter.formatDate(reward.expirationDate)),
                    comp
                )
            comp.endReplaceGroup()
            result
        }
    }
    comp.endReplaceGroup()
    return resId
}

fun applyViewPadding(view: View, top: Int = 0, bottom: Int = 0) {
    view.setPadding(
            view.paddingLeft,
            view.paddingTop + top,
            view.paddingRight,
            view.paddingBottom + bottom
        )
}

fun usageAmountText(
    usageType: UsageDetailsType,
    amount: String,
    composer: Composer
): String {
    val comp = composer
    comp.startReplaceGroup(681168268)
    val resId = when (usageType) {
        UsageDetailsType.REFUND -> androidx.fragment.app.A_2.y("+ ", amount)
        UsageDetailsType.PAYMENT -> androidx.fragment.app.A_2.y("- ", amount)
    }
    comp.endReplaceGroup()
    return resId
}

// Returns the first child node carrying the given kind, or null when a layout node (kind 2) comes first.
fun firstChildOfKind(node: DelegatableNode, kind: Int): Modifier.Node? {
    var child = (node as Modifier.Node).node.child
    if (child != null && (child.aggregateChildKindSet and kind) != 0) {
        while (child != null) {
            val kindSet = child.kindSet
            if ((kindSet and 2) != 0) {
                return null
            }
            if ((kindSet and kind) != 0) {
                return child
            }
            child = child.child
        }
        return null
    }
    return null
}

// Fetches the signing key for the given key id; waits at most five seconds for the background lookup.
@Throws(InterruptedException::class, MalformedURLException::class)
fun fetchPublicKeyForKid(kid: String): String? {
    val host = "www." + G8.x_2.q
    val url = URL("https", host, "/.well-known/oauth/openid/keys/")
    val lock = ReentrantLock()
    val condition = lock.newCondition()
    val result = Ref.ObjectRef<String?>()
    lock.lock()
    G8.x_2.c().execute(Z2.L_2(url, result, kid, lock, condition))
    try {
        condition.await(5000L, TimeUnit.MILLISECONDS)
    } finally {
        lock.unlock()
    }
    return result.element
}

fun invalidateCoordinator(node: DrawModifierNode) {
    if ((node as Modifier.Node).node.isAttached) {
        H0.p_2.d(node, 1).S0()
    }
}

fun VoucherDetailsDialog(voucher: BasicVoucher, filter: List<*>, onDismissRequest: () -> Unit, composer: Composer, changed: Int) {
    val comp = composer
    comp.startRestartGroup(-1589414890)
    var dirty = if ((changed and 6) == 0) (if (comp.changed(voucher)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.changedInstance(filter)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changedInstance(onDismissRequest)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        i_2.j(
            onDismissRequest, null,
            f0.g_2.b(-257586465, VoucherDialogContent(3, voucher, onDismissRequest, filter), comp), comp,
            ((dirty shr 6) and 0xe) or 0x180, 2
        )
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = TripleRecompose(voucher, filter, onDismissRequest as Any, changed, 15)
    }
}

fun itemActivityClass(item: BasicItem): Class<*> {
    return when (item.itemType) {
        ItemType.MANUFACTURER -> ManufacturerItemDetailsActivity::class.java
        ItemType.FLASH_SALES -> SeltaRiaItemActivity::class.java
        else -> ItemViewActivity::class.java
    }
}

fun SourceLottieAnimation(
    iterations: Int,
    changed: Int,
    defaults: Int,
    composer: Composer,
    modifier: Modifier?,
    source: String,
    markers: List<*>?
) {
    val comp = composer
    comp.startRestartGroup(1021569409)
    var iterationCount = iterations
    val modifierDefault = defaults and 1
    var resolvedModifier = modifier
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (comp.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.changed(source)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changedInstance(markers)) 256 else 128)
    }
    val iterationsDefault = defaults and 8
    if (iterationsDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.changed(iterationCount)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = Modifier
        }
        if (iterationsDefault != 0) {
            iterationCount = 1
        }
        val spec: LottieCompositionSpec = if (URLUtil.isValidUrl(source)) {
            LottieCompositionSpec.Url(source)
        } else {
            LottieCompositionSpec.Asset(source)
        }
        val compositionResult = i_2.z0(spec, comp, 0)
        val animatable = J8.f_2.h0(
            compositionResult.value, false, false, false, 0.0f,
            if (iterationCount == 0) Int.MAX_VALUE else iterationCount, comp, 958
        )
        val composition = compositionResult.value
        comp.startReplaceGroup(334926377)
        val animatableChanged = comp.changed(animatable)
        var progressValue = comp.rememberedValue()
        if (animatableChanged || progressValue === Composer.Empty) {
            progressValue = SliderValueGetter(animatable, 6)
            comp.updateRememberedValue(progressValue)
        }
        val progressProvider = progressValue as () -> Unit
        comp.endReplaceGroup()
        H8.n_2.g(
            composition, progressProvider, resolvedModifier, false, false, false, false, null, false, null, null,
            false, false, null, null, false, comp, (dirty shl 6) and 0x380, 0, 131064
        )
        if (Build.VERSION.SDK_INT >= 26 && markers != null) {
            LottieHapticMarkers(
                compositionResult.value,
                ((animatable as LottieAnimationState).value as Number).toFloat(), markers, comp, 0
            )
        }
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = SourceAnimationRecompose(resolvedModifier, source, markers, iterationCount, changed, defaults)
    }
}

fun DismissibleNotificationCard(
    cornerRadius: Float,
    clickable: Boolean,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    onNotificationDismiss: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val comp = composer
    comp.startRestartGroup(-1302510454)
    var dirty = if ((changed and 6) == 0) (if (comp.changed(cornerRadius)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.changed(clickable)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changedInstance(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.changedInstance(onDismiss)) 2048 else 1024)
    }
    val dirty2 = if ((changed and 0x6000) == 0) dirty or (if (comp.changedInstance(onNotificationDismiss)) 16384 else 8192) else dirty
    if ((dirty2 and 0x2493) == 9362 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        comp.startReplaceGroup(276074054)
        var heightValue = comp.rememberedValue()
        val empty = Composer.Empty
        if (heightValue === empty) {
            heightValue = mutableStateOf(Dp(cornerRadius))
            comp.updateRememberedValue(heightValue)
        }
        val heightState = heightValue as MutableState<Dp>
        var dismissedValue = app.outlined.ComposerHelpers.nextRememberedGroup(comp, false, 276078497)
        if (dismissedValue === empty) {
            dismissedValue = mutableStateOf(false)
            comp.updateRememberedValue(dismissedValue)
        }
        val dismissedState = dismissedValue as MutableState<Boolean>
        comp.endReplaceGroup()
        val fillModifier = androidx.compose.foundation.layout.d_2.s(
            androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f)
        )
        val padding = Dimens.contentPadding
        val paddedModifier = androidx.compose.foundation.layout.a_2.t(
            fillModifier, padding, padding, padding, Dimens.contentBottomPadding
        )
        val boxPolicy = F.t_2.e(Alignment.TopStart, false)
        val keyHash = comp.compoundKeyHash
        val localMap = comp.currentCompositionLocalMap
        val materialized = V_2.j0(comp, paddedModifier)
        val factory = H0.l_2.b
        if (comp.applier !is Applier<*>) {
            h3.f_2.P()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        V_2.A0(comp, boxPolicy, H0.l_2.f)
        V_2.A0(comp, localMap, H0.l_2.e)
        val setHash = H0.l_2.g
        if (comp.inserting || comp.rememberedValue() != keyHash) {
            app.outlined.ComposerHelpers.updateCompositeKeyHash(keyHash, comp, keyHash, setHash)
        }
        V_2.A0(comp, materialized, H0.l_2.d)
        OffsetCardBackground(
            heightState.value.a, cornerRadius, Colors.surface.value.toLong(), dismissedState.value,
            f0.g_2.b(1667104535, NotificationDismissContent(10, onNotificationDismiss, dismissedState), comp) as Function2<Composer, Int, Unit>,
            comp, ((dirty2 shl 3) and 0x70) or 0x6180
        )
        if (clickable) {
            comp.startReplaceGroup(695941135)
            i_2.a(cornerRadius, heightState, onClick, comp, (dirty2 and 0xe) or 0x30 or (dirty2 and 0x380))
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(696063306)
            cardDismissOverlay(cornerRadius, heightState, onDismiss, comp, (dirty2 and 0xe) or 0x30 or ((dirty2 shr 3) and 0x380))
            comp.endReplaceGroup()
        }
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = NotificationCardRecompose(cornerRadius, clickable, onClick, onDismiss, onNotificationDismiss, changed)
    }
}

// Moves the WorkManager database and its extra files into the no-backup directory.
fun migrateWorkDatabase(context: Context) {
    val databasePath = context.getDatabasePath("androidx.work.workdb")
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 23 && databasePath.exists()) {
        androidx.work.Logger.get().debug(Z2.B_2.a, "Migrating WorkDatabase to the no-backup directory")
        val migrationPaths: Map<File, File>
        if (sdkInt >= 23) {
            val sourcePath = context.getDatabasePath("androidx.work.workdb")
            val targetPath = if (sdkInt < 23) {
                context.getDatabasePath("androidx.work.workdb")
            } else {
                File(context.noBackupFilesDir, "androidx.work.workdb")
            }
            val extraFiles = Z2.B_2.b
            val capacity = Uc.Z_2.a(extraFiles.size)
            val paths = LinkedHashMap<File, File>(if (capacity < 16) 16 else capacity)
            for (suffix in extraFiles) {
                paths.put(File(sourcePath.path + suffix), File(targetPath.path + suffix))
            }
            val pair = Pair(sourcePath, targetPath)
            migrationPaths = if (paths.isEmpty()) {
                mapOf(pair)
            } else {
                val merged = LinkedHashMap<File, File>(paths)
                merged.put(sourcePath, targetPath)
                merged
            }
        } else {
            migrationPaths = emptyMap()
        }
        for ((source, target) in migrationPaths) {
            if (source.exists()) {
                if (target.exists()) {
                    androidx.work.Logger.get().warning(Z2.B_2.a, "Over-writing contents of $target")
                }
                val message = if (source.renameTo(target)) {
                    "Migrated ${source}to $target"
                } else {
                    "Renaming $source to $target failed"
                }
                androidx.work.Logger.get().debug(Z2.B_2.a, message)
            }
        }
    }
}

fun SavedCardItem(card: SavedPaymentMethod, deleteCta: () -> Unit, composer: Composer, changed: Int) {
    val comp = composer
    comp.startRestartGroup(-120319297)
    val dirty = if ((changed and 6) == 0) (if (comp.changed(card)) 4 else 2) or changed else changed
    if (((if ((changed and 0x30) == 0) dirty or (if (comp.changedInstance(deleteCta)) 32 else 16) else dirty) and 0x13) == 18 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val shape = M.g_2.b(12f)
        val colors = g2_2.a(Colors.surface, comp, 6)
        val elevation = g2_2.b(4f, 62)
        N9.a_2.a(
            androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f), shape, colors, elevation, null,
            f0.g_2.b(1185677965, SavedCardContent(18, deleteCta, card), comp), comp, 196614, 16
        )
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = PairRecompose(changed, 21, card, deleteCta)
    }
}

fun CountryVoucherDetails(voucher: CountryBasedVoucher, composer: Composer, changed: Int) {
    val comp = composer
    comp.startRestartGroup(-440334535)
    if (((if ((changed and 6) == 0) (if (comp.changed(voucher)) 4 else 2) or changed else changed) and 3) == 2 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val numberOfItems = voucher.numberOfItems
        val itemsText: String
        if (numberOfItems != null && numberOfItems > 1) {
            comp.startReplaceGroup(1029870978)
            val totalItems = voucher.numberOfItems
            itemsText = V_2.H0(2132019689, arrayOf(voucher.itemsLeft, totalItems ?: 0), comp)
            comp.endReplaceGroup()
        } else {
            itemsText = app.outlined.ComposerHelpers.groupedStringResource(comp, 1030064046, 2132019690, comp, false)
        }
        H8.VoucherRows.s(2131231417, 2132019705, itemsText, null, comp, 54, 8)
        H8.VoucherRows.s(2131231423, 2132019686, formatPriceTimes(voucher.maxItemPrice, 1), null, comp, 54, 8)
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = VoucherRecompose(voucher, changed, 10)
    }
}

fun <T> observeEvent(liveData: androidx.lifecycle.MutableLiveData<T>, owner: LifecycleOwner, onEventUnhandled: Function1<*, *>) {
    liveData.observe(owner, EventObserver(onEventUnhandled, 8))
}

fun CurrencyVoucherDetails(voucher: CurrencyBasedVoucher, composer: Composer, changed: Int) {
    val comp = composer
    comp.startRestartGroup(1378573717)
    if (((if ((changed and 6) == 0) (if (comp.changed(voucher)) 4 else 2) or changed else changed) and 3) == 2 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        H8.VoucherRows.s(
            2131231423, 2132019697,
            V_2.H0(2132019698, arrayOf(formatPriceTimes(voucher.currentAmount, 1)), comp),
            null, comp, 54, 8
        )
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = VoucherRecompose(voucher, changed, 11)
    }
}

fun observeReads(node: Modifier.Node, block: () -> Unit) {
    var observer = node.ownerScope
    if (observer == null) {
        observer = H0.A0_2(node as ObserverModifierNode)
        node.ownerScope = observer
    }
    (H0.p_2.g(node) as I0.B_2).snapshotObserver.a(observer, H0.A0_2.b, block)
}

fun OffsetCardBackground(
    height: Float,
    cornerRadius: Float,
    color: Long,
    highlighted: Boolean,
    content: Function2<Composer, Int, Unit>,
    composer: Composer,
    changed: Int
) {
    val comp = composer
    comp.startRestartGroup(1706821790)
    var dirty = if ((changed and 6) == 0) (if (comp.changed(height)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.changed(cornerRadius)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changed(color)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.changed(highlighted)) 2048 else 1024)
    }
    if (((if ((changed and 0x6000) == 0) dirty or (if (comp.changedInstance(content)) 16384 else 8192) else dirty) and 0x2493) == 9362 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val shadowElevation = 2f
        val topOffset = height - cornerRadius * shadowElevation
        if (topOffset.compareTo(0f) > 0) {
            val modifier = androidx.compose.ui.draw.a_2.j(
                androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f)),
                    0.0f, topOffset, 0.0f, 0.0f, 13
                ),
                shadowElevation, M.g_2.b(cornerRadius), true, 0L, 0L, 24
            )
            val colors = g2_2.a(V_2.u(2131100808, comp), comp, 0)
            N9.a_2.a(
                modifier, M.g_2.b(cornerRadius), colors, g2_2.b(shadowElevation, 62), null,
                f0.g_2.b(1990423473, CardBackgroundContent(highlighted, cornerRadius, color, content), comp),
                comp, 196608, 16
            )
        }
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = CardBackgroundRecompose(height, cornerRadius, color, highlighted, content, changed)
    }
}

fun LottieHapticMarkers(composition: LottieComposition?, progress: Float, markers: List<*>, composer: Composer, changed: Int) {
    val comp = composer
    comp.startRestartGroup(-44375075)
    var dirty = if ((changed and 6) == 0) (if (comp.changedInstance(composition)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.changed(progress)) 32 else 16)
    }
    if (((if ((changed and 0x180) == 0) dirty or (if (comp.changedInstance(markers)) 256 else 128) else dirty) and 0x93) == 146 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        comp.startReplaceGroup(-1191288603)
        var lastProgressValue = comp.rememberedValue()
        val empty = Composer.Empty
        if (lastProgressValue === empty) {
            lastProgressValue = androidx.compose.runtime.mutableFloatStateOf(0.0f)
            comp.updateRememberedValue(lastProgressValue)
        }
        val lastProgress = lastProgressValue as MutableFloatState
        comp.endReplaceGroup()
        val lottieMarkers = ArrayList<LottieMarker>()
        val vibrator: Vibrator
        if (Build.VERSION.SDK_INT >= 31) {
            comp.startReplaceGroup(1724931581)
            val systemService = comp.consume(LocalContext)
                .getSystemService("vibrator_manager")
            vibrator = (systemService as VibratorManager).defaultVibrator
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(1725129857)
            val systemService = comp.consume(LocalContext)
                .getSystemService("vibrator")
            vibrator = systemService as Vibrator
            comp.endReplaceGroup()
        }
        comp.startReplaceGroup(-1191270307)
        if (composition != null) {
            val compositionMarkers = composition.markers
            comp.startReplaceGroup(-1191269538)
            if (compositionMarkers != null) {
                comp.startReplaceGroup(-1834691071)
                for (marker in compositionMarkers) {
                    val name = marker.name
                    val frames = composition.durationFrames
                    val startProgress = marker.startFrame / frames
                    val endProgress = marker.durationFrames / frames
                    comp.startReplaceGroup(-682489189)
                    comp.startReplaceGroup(-727934674)
                    var onStartValue = comp.rememberedValue()
                    if (onStartValue === empty) {
                        onStartValue = com.google.android.material.datepicker.f_2.h(1, comp)
                    }
                    val onStart = onStartValue as () -> Unit
                    var onEndValue = app.outlined.ComposerHelpers.nextRememberedGroup(comp, false, -727933586)
                    if (onEndValue === empty) {
                        onEndValue = com.google.android.material.datepicker.f_2.h(2, comp)
                    }
                    val onEnd = onEndValue as () -> Unit
                    comp.endReplaceGroup()
                    comp.startReplaceGroup(-727933193)
                    val inputsChanged = comp.changed(name) or comp.changed(startProgress) or comp.changed(endProgress) or
                        comp.changed(false) or comp.changed(false) or comp.changed(onStart) or comp.changed(onEnd)
                    var markerValue = comp.rememberedValue()
                    if (inputsChanged || markerValue === empty) {
                        markerValue = LottieMarker(name, startProgress, endProgress, false, false, onStart, onEnd)
                        comp.updateRememberedValue(markerValue)
                    }
                    val lottieMarker = markerValue as LottieMarker
                    comp.endReplaceGroup()
                    comp.endReplaceGroup()
                    lottieMarkers.add(lottieMarker)
                }
                comp.endReplaceGroup()
            }
            comp.endReplaceGroup()
        }
        comp.endReplaceGroup()
        for (lottieMarker in lottieMarkers) {
            comp.startReplaceGroup(-1191255193)
            for (markerData in markers as List<LottieMarkerData>) {
                comp.startReplaceGroup(-1191254149)
                val markerName = lottieMarker.name.lowercase(Locale.getDefault())
                val dataName = markerData.name.lowercase(Locale.getDefault())
                if (markerName.contains(dataName, false)) {
                    comp.startReplaceGroup(-280000709)
                    val hapticChanged = comp.changed(markerData) or comp.changedInstance(vibrator)
                    var hapticValue = comp.rememberedValue()
                    if (hapticChanged || hapticValue === empty) {
                        hapticValue = MarkerVibration(2, markerData, vibrator)
                        comp.updateRememberedValue(hapticValue)
                    }
                    val onStart = hapticValue as () -> Unit
                    comp.endReplaceGroup()
                    lottieMarker.onStart = onStart
                }
                comp.endReplaceGroup()
            }
            comp.endReplaceGroup()
            comp.startReplaceGroup(-1834663191)
            val vibratorChanged = comp.changedInstance(vibrator)
            var onEndValue = comp.rememberedValue()
            if (vibratorChanged || onEndValue === empty) {
                onEndValue = VibrateAction(vibrator, 16)
                comp.updateRememberedValue(onEndValue)
            }
            val onEnd = onEndValue as () -> Unit
            comp.endReplaceGroup()
            lottieMarker.onEnd = onEnd
        }
        for (lottieMarker in lottieMarkers) {
            if (!lottieMarker.startReached && progress > lottieMarker.startProgress) {
                lottieMarker.onStart.invoke()
                lottieMarker.startReached = true
            }
            if (!lottieMarker.endReached && progress > lottieMarker.endProgress) {
                lottieMarker.onEnd.invoke()
                lottieMarker.endReached = true
            }
            if (progress < lastProgress.floatValue) {
                lottieMarker.startReached = false
                lottieMarker.endReached = false
            }
        }
        lastProgress.floatValue = progress
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = MarkersRecompose(composition, progress, markers, changed)
    }
}

fun VoucherUsageRow(details: VoucherUsageDetails, voucher: BasicVoucher, composer: Composer, changed: Int) {
    val comp = composer
    comp.startRestartGroup(-495529726)
    val dirty = if ((changed and 6) == 0) (if (comp.changed(details)) 4 else 2) or changed else changed
    if (((if ((changed and 0x30) == 0) dirty or (if (comp.changed(voucher)) 32 else 16) else dirty) and 0x13) == 18 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val modifier = Modifier
        val rowModifier = androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, 8f, 1)
        val rowPolicy = F.G0_2.a(androidx.compose.foundation.layout.Arrangement.Start, Alignment.Top, comp, 0)
        val rowKeyHash = comp.compoundKeyHash
        val rowLocals = comp.currentCompositionLocalMap
        val rowMaterialized = V_2.j0(comp, rowModifier)
        val factory = H0.l_2.b
        val validApplier = comp.applier is Applier<*>
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        val setPolicy = H0.l_2.f
        V_2.A0(comp, rowPolicy, setPolicy)
        val setLocals = H0.l_2.e
        V_2.A0(comp, rowLocals, setLocals)
        val setHash = H0.l_2.g
        if (comp.inserting || comp.rememberedValue() != rowKeyHash) {
            app.outlined.ComposerHelpers.updateCompositeKeyHash(rowKeyHash, comp, rowKeyHash, setHash)
        }
        val setModifier = H0.l_2.d
        V_2.A0(comp, rowMaterialized, setModifier)
        val context = comp.consume(LocalContext)
        val logoModifier = androidx.compose.ui.draw.a_2.b(
            androidx.compose.foundation.layout.d_2.n(modifier, 35f), M.g_2.a
        )
        Ma.a_2.b(details.storeLogoUrl, null, logoModifier, null, comp, 48, 4088)
        if (!(1.0f > 0.0)) {
            val message = com.google.android.material.datepicker.f_2.k(
                "invalid weight ", 1.0f,
                "; must be greater than zero"
            )
            throw IllegalArgumentException(message.toString())
        }
        val columnModifier = androidx.compose.foundation.layout.a_2.u(
            LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), 16f, 0.0f, 0.0f, 0.0f, 14
        )
        val columnPolicy = y_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, comp, 0)
        val columnKeyHash = comp.compoundKeyHash
        val columnLocals = comp.currentCompositionLocalMap
        val columnMaterialized = V_2.j0(comp, columnModifier)
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        V_2.A0(comp, columnPolicy, setPolicy)
        V_2.A0(comp, columnLocals, setLocals)
        if (comp.inserting || comp.rememberedValue() != columnKeyHash) {
            app.outlined.ComposerHelpers.updateCompositeKeyHash(columnKeyHash, comp, columnKeyHash, setHash)
        }
        V_2.A0(comp, columnMaterialized, setModifier)
        H3_2.b(
            details.storeName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, comp, 0, 0, 131070
        )
        H3_2.b(
            DateFormatter.formatDateTime(context, details.usedAtUtc), null, 0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070
        )
        comp.endNode()
        val isCurrencyVoucher = voucher is CurrencyBasedVoucher
        val amountText: String
        if (isCurrencyVoucher) {
            comp.startReplaceGroup(-225028752)
            amountText = usageAmountText(details.type, formatPriceTimes(details.price, 1), comp)
            comp.endReplaceGroup()
        } else {
            if (voucher !is CountryBasedVoucher) {
                throw app.outlined.ComposerHelpers.noBranchMatched(comp, -2085470470, false)
            }
            comp.startReplaceGroup(-224806358)
            amountText = usageAmountText(details.type, details.numberOfItems.toString(), comp)
            comp.endReplaceGroup()
        }
        val accessibilityText: String
        if (isCurrencyVoucher) {
            comp.startReplaceGroup(-224494064)
            accessibilityText = when (details.type) {
                UsageDetailsType.REFUND -> {
                    comp.startReplaceGroup(-224409527)
                    val text = V_2.H0(2132019673, arrayOf(formatPriceTimes(details.price, 1)), comp)
                    comp.endReplaceGroup()
                    text
                }

                UsageDetailsType.PAYMENT -> {
                    comp.startReplaceGroup(-224106812)
                    val text = V_2.H0(2132019674, arrayOf(formatPriceTimes(details.price, 1)), comp)
                    comp.endReplaceGroup()
                    text
                }
            }
            comp.endReplaceGroup()
        } else {
            if (voucher !is CountryBasedVoucher) {
                throw app.outlined.ComposerHelpers.noBranchMatched(comp, -2085452583, false)
            }
            comp.startReplaceGroup(-223759829)
            accessibilityText = when (details.type) {
                UsageDetailsType.REFUND -> {
                    comp.startReplaceGroup(-223298580)
                    val text = V_2.q0(2131886115, details.numberOfItems, arrayOf(details.numberOfItems), comp)
                    comp.endReplaceGroup()
                    text
                }

                UsageDetailsType.PAYMENT -> {
                    comp.startReplaceGroup(-223676036)
                    val text = V_2.q0(2131886114, details.numberOfItems, arrayOf(details.numberOfItems), comp)
                    comp.endReplaceGroup()
                    text
                }
            }
            comp.endReplaceGroup()
        }
        val type = details.type
        comp.startReplaceGroup(-1556101330)
        val amountStyle = when (type) {
            UsageDetailsType.REFUND -> {
                val baseStyle = Typography.amountLabel
                Q0.P_2.a(0, 16777214, Colors.primary, 0L, 0L, 0L, null, baseStyle, null, null, null, null)
            }

            UsageDetailsType.PAYMENT -> {
                val baseStyle = Typography.amountLabel
                Q0.P_2.a(0, 16777214, Colors.negative, 0L, 0L, 0L, null, baseStyle, null, null, null, null)
            }
        }
        comp.endReplaceGroup()
        comp.startReplaceGroup(-2085395999)
        val descriptionChanged = comp.changed(accessibilityText)
        var semanticsValue = comp.rememberedValue()
        if (descriptionChanged || semanticsValue === Composer.Empty) {
            semanticsValue = ContentDescriptionSetter(accessibilityText, 9)
            comp.updateRememberedValue(semanticsValue)
        }
        val semantics = semanticsValue as Function1<*, *>
        comp.endReplaceGroup()
        H3_2.b(
            amountText, O0.m_2.a(modifier, false, semantics), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, amountStyle, comp, 0, 0, 65532
        )
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = PairRecompose(changed, 24, details, voucher)
    }
}

fun VoucherPurchaseDialog(
    voucherExpiryDate: String,
    itemCount: Int,
    voucherPrice: String,
    onPositiveBtnClick: () -> Unit,
    onNegativeBtnClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val comp = composer
    comp.startRestartGroup(82223910)
    var dirty = if ((changed and 6) == 0) (if (comp.changed(voucherExpiryDate)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.changed(itemCount)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changed(voucherPrice)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.changedInstance(onPositiveBtnClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.changedInstance(onNegativeBtnClick)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        comp.startReplaceGroup(-1092586542)
        val negativeChanged = (dirty and 0xe000) == 16384
        val remembered = comp.rememberedValue()
        val onDismissRequest = (if (negativeChanged || remembered === Composer.Empty) {
            N.k_2.u(19, onNegativeBtnClick, comp)
        } else {
            remembered
        }) as () -> Unit
        comp.endReplaceGroup()
        i_2.j(
            onDismissRequest, g1.r_2(false, false, false),
            f0.g_2.b(
                -1529653777,
                PurchaseDialogContent(itemCount, voucherPrice, voucherExpiryDate, onPositiveBtnClick, onNegativeBtnClick),
                comp
            ),
            comp, 432, 0
        )
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = VoucherDialogRecompose(
            voucherExpiryDate, itemCount, voucherPrice, onPositiveBtnClick, onNegativeBtnClick, changed
        )
    }
}

fun VoucherCard(
    modifier: Modifier?,
    itemCount: Int,
    expiryDate: String,
    cornerRadius: Float,
    onCardHeight: Function1<*, *>,
    onShowInfoPanel: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val comp = composer
    comp.startRestartGroup(945407803)
    val modifierDefault = defaults and 1
    var resolvedModifier = modifier
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (comp.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.changed(itemCount)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changed(expiryDate)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.changed(cornerRadius)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.changedInstance(onCardHeight)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (comp.changedInstance(onShowInfoPanel)) 131072 else 65536)
    }
    if ((0x12493 and dirty) == 74898 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = Modifier
        }
        val density = comp.consume(LocalDensity)
        comp.startReplaceGroup(1284328983)
        var expandedValue = comp.rememberedValue()
        val empty = Composer.Empty
        if (expandedValue === empty) {
            expandedValue = mutableStateOf(itemCount == 9)
            comp.updateRememberedValue(expandedValue)
        }
        val expandedState = expandedValue as MutableState<Boolean>
        var heightValue = app.outlined.ComposerHelpers.nextRememberedGroup(comp, false, 1284330998)
        if (heightValue === empty) {
            heightValue = mutableStateOf(Dp(cornerRadius))
            comp.updateRememberedValue(heightValue)
        }
        val heightState = heightValue as MutableState<Dp>
        comp.endReplaceGroup()
        val wrappedModifier = androidx.compose.foundation.layout.d_2.s(
            androidx.compose.foundation.layout.d_2.d(resolvedModifier, 1.0f)
        )
        comp.startReplaceGroup(1284336717)
        val sizeInputsChanged = comp.changed(density) or ((dirty and 0xe000) == 16384)
        var sizeCallbackValue = comp.rememberedValue()
        if (sizeInputsChanged || sizeCallbackValue === empty) {
            sizeCallbackValue = atd.am.a_2(12, density, onCardHeight, heightState)
            comp.updateRememberedValue(sizeCallbackValue)
        }
        val onSizeChanged = sizeCallbackValue as Function1<*, *>
        comp.endReplaceGroup()
        val sizedModifier = androidx.compose.ui.layout.a_2.j(wrappedModifier, onSizeChanged)
        val colors = g2_2.a(Colors.primary, comp, 6)
        N9.a_2.a(
            sizedModifier, M.g_2.b(cornerRadius), colors, g2_2.b(2f, 62), null,
            f0.g_2.b(
                -168222711,
                VoucherCardContent(resolvedModifier, itemCount, expiryDate, onShowInfoPanel, expandedState, heightState),
                comp
            ),
            comp, 196608, 16
        )
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = VoucherCardRecompose(
            resolvedModifier, itemCount, expiryDate, cornerRadius, onCardHeight, onShowInfoPanel, changed, defaults
        )
    }
}

fun InfoDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) {
    val comp = composer
    comp.startRestartGroup(-1600804155)
    val dirty = if ((changed and 6) == 0) (if (comp.changedInstance(onDismiss)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        comp.startReplaceGroup(191903902)
        val dismissChanged = (dirty and 0xe) == 4
        var dismissValue = comp.rememberedValue()
        if (dismissChanged || dismissValue === Composer.Empty) {
            dismissValue = DismissAction(5, onDismiss)
            comp.updateRememberedValue(dismissValue)
        }
        val onDismissRequest = dismissValue as () -> Unit
        comp.endReplaceGroup()
        i_2.j(onDismissRequest, g1.r_2(1), f0.g_2.b(1031171356, ClickableContent(10, onDismiss), comp), comp, 432, 0)
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = FunctionRecompose(changed, 16, onDismiss)
    }
}

fun ItemListScreen(
    viewModel: ManageAccountViewModel,
    onBackPressed: () -> Unit,
    onItemClick: Function1<*, *>,
    onLoggedOut: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val comp = composer
    comp.startRestartGroup(642723241)
    var dirty = if ((changed and 6) == 0) (if (comp.changedInstance(viewModel)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.changedInstance(onBackPressed)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changedInstance(onItemClick)) 256 else 128)
    }
    val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (comp.changedInstance(onLoggedOut)) 2048 else 1024) else dirty
    if ((dirty2 and 0x493) == 1170 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val scrollBehavior = T3_2.c(comp)
        comp.startReplaceGroup(-1252122880)
        var dialogValue = comp.rememberedValue()
        val empty = Composer.Empty
        if (dialogValue === empty) {
            dialogValue = mutableStateOf(false)
            comp.updateRememberedValue(dialogValue)
        }
        val showLogoutDialog = dialogValue as MutableState<Boolean>
        comp.endReplaceGroup()
        m2_2.a(
            androidx.compose.foundation.layout.d_2.c.nestedScroll(scrollBehavior.nestedScrollConnection, null),
            f0.g_2.b(-120944283, ClickableContent(11, onBackPressed), comp), null, null, null, 0, 0L, 0L, null,
            f0.g_2.b(-1055513094, ScaffoldListContent(16, onItemClick, viewModel, showLogoutDialog), comp),
            comp, 805306416, 508
        )
        if (showLogoutDialog.value) {
            comp.startReplaceGroup(-1251821228)
            val logoutChanged = comp.changedInstance(viewModel) or ((dirty2 and 0x1c00) == 2048)
            var confirmValue = comp.rememberedValue()
            if (logoutChanged || confirmValue === empty) {
                confirmValue = LogoutAction(22, viewModel, onLoggedOut, showLogoutDialog)
                comp.updateRememberedValue(confirmValue)
            }
            val onConfirm = confirmValue as () -> Unit
            val dismissValue = app.outlined.ComposerHelpers.nextRememberedGroup(comp, false, -1251814704)
            val onDismissDialog = (if (dismissValue === empty) N.k_2.w(showLogoutDialog, 26, comp) else dismissValue) as () -> Unit
            comp.endReplaceGroup()
            i_2.t(null, onConfirm, onDismissDialog, comp, 384, 1)
        }
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = ScreenRecompose(viewModel, onBackPressed, onItemClick, onLoggedOut, changed)
    }
}

suspend fun updateOrderState(dao: OrderDaoImpl, orderId: String, state: OrderState, needsSync: Boolean): Order? {
    val order = dao.getOrder(orderId)
    if (order != null) {
        order.state = state
        order.needsSync = needsSync
    }
    if (order != null) {
        dao.upsertOrder(order)
    }
    return order
}

fun ButtonShowcase(size: ButtonSize, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
    val comp = composer
    comp.startRestartGroup(1644019467)
    var isEnabled = enabled
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        changed or (if (comp.changed(size)) 4 else 2)
    } else {
        changed
    }
    val enabledDefault = defaults and 2
    if (enabledDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.changed(isEnabled)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        if (enabledDefault != 0) {
            isEnabled = true
        }
        val modifier = Modifier
        val arrangement = androidx.compose.foundation.layout.Arrangement.Top
        val alignment = Alignment.Start
        val columnPolicy = y_2.a(arrangement, alignment, comp, 0)
        val columnKeyHash = comp.compoundKeyHash
        val columnLocals = comp.currentCompositionLocalMap
        val columnMaterialized = V_2.j0(comp, modifier)
        val factory = H0.l_2.b
        val validApplier = comp.applier is Applier<*>
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        val setPolicy = H0.l_2.f
        V_2.A0(comp, columnPolicy, setPolicy)
        val setLocals = H0.l_2.e
        V_2.A0(comp, columnLocals, setLocals)
        val setHash = H0.l_2.g
        if (comp.inserting || comp.rememberedValue() != columnKeyHash) {
            app.outlined.ComposerHelpers.updateCompositeKeyHash(columnKeyHash, comp, columnKeyHash, setHash)
        }
        val setModifier = H0.l_2.d
        V_2.A0(comp, columnMaterialized, setModifier)
        val titleStyle = Typography.title
        val spacing = 8f
        val titlePadding = androidx.compose.foundation.layout.a_2.q(modifier, spacing)
        val centerAlignment = Alignment.CenterHorizontally
        val titleModifier = app.outlined.ComposerHelpers.alignHorizontally(centerAlignment, titlePadding)
        H3_2.b(
            androidx.fragment.app.A_2.y("Primary ", size.name), titleModifier, 0L, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, titleStyle, comp, 0, 1572864, 65532
        )
        val alignElement = HorizontalAlignElement(centerAlignment)
        val buttonsPolicy = y_2.a(arrangement, alignment, comp, 0)
        val buttonsKeyHash = comp.compoundKeyHash
        val buttonsLocals = comp.currentCompositionLocalMap
        val buttonsMaterialized = V_2.j0(comp, alignElement)
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        V_2.A0(comp, buttonsPolicy, setPolicy)
        V_2.A0(comp, buttonsLocals, setLocals)
        if (comp.inserting || comp.rememberedValue() != buttonsKeyHash) {
            app.outlined.ComposerHelpers.updateCompositeKeyHash(buttonsKeyHash, comp, buttonsKeyHash, setHash)
        }
        V_2.A0(comp, buttonsMaterialized, setModifier)
        val horizontalSpacing = 16f
        val regularModifier = androidx.compose.foundation.layout.a_2.r(modifier, horizontalSpacing, spacing)
        val regularStyle = ButtonVariant.REGULAR
        comp.startReplaceGroup(1415719300)
        val regularValue = comp.rememberedValue()
        val empty = Composer.Empty
        val onRegularClick = (if (regularValue === empty) com.google.android.material.datepicker.f_2.h(6, comp) else regularValue) as () -> Unit
        comp.endReplaceGroup()
        val shiftedFlags = dirty shl 9
        val sizeFlags = shiftedFlags and 0x1c00
        val enabledFlags = shiftedFlags and 0xe000
        val baseFlags = sizeFlags or 0xc001b0 or enabledFlags
        i_2.A(regularModifier, "Button M", regularStyle, size, isEnabled, null, null, onRegularClick, comp, baseFlags, 96)
        val leftModifier = androidx.compose.foundation.layout.a_2.r(modifier, horizontalSpacing, spacing)
        val leftIcon: Int? = 2131231767
        comp.startReplaceGroup(1415731972)
        val leftValue = comp.rememberedValue()
        val onLeftClick = (if (leftValue === empty) com.google.android.material.datepicker.f_2.h(7, comp) else leftValue) as () -> Unit
        comp.endReplaceGroup()
        i_2.A(
            leftModifier, "Left-side padding", regularStyle, size, isEnabled, leftIcon, null, onLeftClick, comp,
            sizeFlags or 0xc301b0 or enabledFlags, 64
        )
        val rightModifier = androidx.compose.foundation.layout.a_2.r(modifier, horizontalSpacing, spacing)
        val rightIcon: Int? = 2131231696
        comp.startReplaceGroup(1415744932)
        val rightValue = comp.rememberedValue()
        val onRightClick = (if (rightValue === empty) com.google.android.material.datepicker.f_2.h(8, comp) else rightValue) as () -> Unit
        comp.endReplaceGroup()
        val trailingIconFlags = sizeFlags or 0xd801b0 or enabledFlags
        i_2.A(
            rightModifier, "Right-side padding", regularStyle, size, isEnabled, null, rightIcon, onRightClick, comp,
            trailingIconFlags, 32
        )
        val dangerModifier = androidx.compose.foundation.layout.a_2.r(modifier, horizontalSpacing, spacing)
        val dangerStyle = ButtonVariant.DANGER
        val dangerIcon: Int? = 2131231389
        comp.startReplaceGroup(1415756580)
        val dangerValue = comp.rememberedValue()
        val onDangerClick = (if (dangerValue === empty) com.google.android.material.datepicker.f_2.h(9, comp) else dangerValue) as () -> Unit
        comp.endReplaceGroup()
        i_2.A(
            dangerModifier, "Danger", dangerStyle, size, isEnabled, null, dangerIcon, onDangerClick, comp,
            trailingIconFlags, 32
        )
        val disabledModifier = androidx.compose.foundation.layout.a_2.r(modifier, horizontalSpacing, spacing)
        val disabledIcon: Int? = 2131231696
        comp.startReplaceGroup(1415769380)
        val disabledValue = comp.rememberedValue()
        val onDisabledClick = (if (disabledValue === empty) com.google.android.material.datepicker.f_2.h(10, comp) else disabledValue) as () -> Unit
        comp.endReplaceGroup()
        i_2.A(
            disabledModifier, "Regular Disabled", regularStyle, size, false, null, disabledIcon, onDisabledClick,
            comp, sizeFlags or 0xd861b0, 32
        )
        val wideModifier = androidx.compose.foundation.layout.d_2.d(
            androidx.compose.foundation.layout.a_2.r(modifier, horizontalSpacing, spacing),
            1.0f
        )
        comp.startReplaceGroup(1415781060)
        val wideValue = comp.rememberedValue()
        val onWideClick = (if (wideValue === empty) com.google.android.material.datepicker.f_2.h(11, comp) else wideValue) as () -> Unit
        comp.endReplaceGroup()
        i_2.A(wideModifier, "Wide regular button", regularStyle, size, isEnabled, null, null, onWideClick, comp, baseFlags, 96)
        comp.endNode()
        val invertedBackground = androidx.compose.foundation.layout.d_2.d(
            androidx.compose.foundation.a_2.h(modifier, Colors.primary, RectangleShape).then(HorizontalAlignElement(centerAlignment)),
            1.0f
        )
        val topStart = Alignment.TopStart
        val outerBoxPolicy = F.t_2.e(topStart, false)
        val outerKeyHash = comp.compoundKeyHash
        val outerLocals = comp.currentCompositionLocalMap
        val outerMaterialized = V_2.j0(comp, invertedBackground)
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        V_2.A0(comp, outerBoxPolicy, setPolicy)
        V_2.A0(comp, outerLocals, setLocals)
        if (comp.inserting || comp.rememberedValue() != outerKeyHash) {
            app.outlined.ComposerHelpers.updateCompositeKeyHash(outerKeyHash, comp, outerKeyHash, setHash)
        }
        V_2.A0(comp, outerMaterialized, setModifier)
        val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(modifier, Alignment.Center)
        val innerBoxPolicy = F.t_2.e(topStart, false)
        val innerKeyHash = comp.compoundKeyHash
        val innerLocals = comp.currentCompositionLocalMap
        val innerMaterialized = V_2.j0(comp, alignedModifier)
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        V_2.A0(comp, innerBoxPolicy, setPolicy)
        V_2.A0(comp, innerLocals, setLocals)
        if (comp.inserting || comp.rememberedValue() != innerKeyHash) {
            app.outlined.ComposerHelpers.updateCompositeKeyHash(innerKeyHash, comp, innerKeyHash, setHash)
        }
        V_2.A0(comp, innerMaterialized, setModifier)
        val invertedModifier = androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, spacing, 1)
        val invertedStyle = ButtonVariant.INVERTED
        comp.startReplaceGroup(725711363)
        val invertedValue = comp.rememberedValue()
        val onInvertedClick = (if (invertedValue === empty) com.google.android.material.datepicker.f_2.h(12, comp) else invertedValue) as () -> Unit
        comp.endReplaceGroup()
        i_2.A(
            invertedModifier, "Inverted", invertedStyle, size, isEnabled, null, null, onInvertedClick, comp,
            sizeFlags or 0xc001b6 or enabledFlags, 96
        )
        N.k_2.z(comp, true, true, true)
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = ShowcaseRecompose(size, isEnabled, changed, defaults, 0)
    }
}

suspend fun updateStoredOrderState(dao: OrderDaoImpl, orderId: String, state: OrderState, needsSync: Boolean): Order? {
    val order = dao.getStoredOrder(orderId)
    if (order != null) {
        order.state = state
        order.needsSync = needsSync
    }
    if (order != null) {
        dao.upsertOrder(order)
    }
    return order
}

fun BorderedPlaceholderCard(cornerRadius: Float, composer: Composer, changed: Int) {
    val comp = composer
    comp.startRestartGroup(-1280244394)
    if (((if ((changed and 6) == 0) (if (comp.changed(cornerRadius)) 4 else 2) or changed else changed) and 3) == 2 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val modifier = androidx.compose.foundation.a_2.i(
            androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f)),
                Dimens.contentPadding
            ),
            1f, V_2.u(2131100810, comp), M.g_2.b(cornerRadius)
        )
        val colors = g2_2.a(Colors.surfaceVariant, comp, 6)
        N9.a_2.a(modifier, M.g_2.b(cornerRadius), colors, null, null, PlaceholderCard.content, comp, 196608, 24)
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = FloatRecompose(changed, cornerRadius, 1)
    }
}

suspend fun updateOrderStateAndSync(dao: OrderDaoImpl, orderId: String, state: OrderState, needsSync: Boolean) {
    val transactionKey = O_2.c
    val syncCallable = SetNeedsSyncCallable(dao, needsSync, orderId)
    val syncDatabase = dao.database
    if (syncDatabase.m() && syncDatabase.j()) {
        syncCallable.call()
    } else {
        val transaction = coroutineContext[transactionKey]
        val dispatcher = transaction?.a ?: i_2.p0(syncDatabase)
        withContext(dispatcher) { syncCallable.call() }
    }
    val stateCallable = OrderUpdateCallable(dao, state, orderId, 1)
    val stateDatabase = dao.database
    if (stateDatabase.m() && stateDatabase.j()) {
        stateCallable.call()
    } else {
        val transaction = coroutineContext[transactionKey]
        val dispatcher = transaction?.a ?: i_2.p0(stateDatabase)
        withContext(dispatcher) { stateCallable.call() }
    }
}

fun SpecialRewardSheet(
    reward: SpecialRewardV1,
    viewModel: SpecialRewardViewModel,
    onDismiss: () -> Unit,
    onRedeemRequested: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val comp = composer
    comp.startRestartGroup(-764149391)
    var dirty = if ((changed and 6) == 0) (if (comp.changed(reward)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.changedInstance(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changedInstance(onDismiss)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.changedInstance(onRedeemRequested)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val scopeValue = comp.rememberedValue()
        val empty = Composer.Empty
        val coroutineScope = ((if (scopeValue === empty) {
            z.m_2.a(V_2.z(EmptyCoroutineContext, comp), comp)
        } else {
            scopeValue
        }) as X.E_2).a
        val sheetState = s1_2.f(true, null, comp, 6, 2)
        comp.startReplaceGroup(-1932917118)
        var claimedValue = comp.rememberedValue()
        if (claimedValue === empty) {
            claimedValue = mutableStateOf(VoucherStatus.valueOf(reward.status) == VoucherStatus.CLAIMED)
            comp.updateRememberedValue(claimedValue)
        }
        val claimedState = claimedValue as MutableState<Boolean>
        var redeemingValue = app.outlined.ComposerHelpers.nextRememberedGroup(comp, false, -1932910086)
        if (redeemingValue === empty) {
            redeemingValue = mutableStateOf(false)
            comp.updateRememberedValue(redeemingValue)
        }
        val redeemingState = redeemingValue as MutableState<Boolean>
        var visibleValue = app.outlined.ComposerHelpers.nextRememberedGroup(comp, false, -1932908135)
        if (visibleValue === empty) {
            visibleValue = mutableStateOf(true)
            comp.updateRememberedValue(visibleValue)
        }
        val visibleState = visibleValue as MutableState<Boolean>
        var offsetValue = app.outlined.ComposerHelpers.nextRememberedGroup(comp, false, -1932906306)
        if (offsetValue === empty) {
            offsetValue = androidx.compose.runtime.mutableFloatStateOf(100.0f)
            comp.updateRememberedValue(offsetValue)
        }
        val offsetState = offsetValue as MutableFloatState
        comp.endReplaceGroup()
        val animation = i_2.z0(LottieCompositionSpec.Asset("reward_collection_confirmed_yellow.json"), comp, 6)
        val redeeming = redeemingState.value
        comp.startReplaceGroup(-1932899593)
        val effectChanged = comp.changedInstance(coroutineScope) or comp.changedInstance(viewModel)
        var effectValue = comp.rememberedValue()
        if (effectChanged || effectValue === empty) {
            effectValue = RedeemEffect(coroutineScope, viewModel, redeemingState, null)
            comp.updateRememberedValue(effectValue)
        }
        val effect = effectValue as Function2<*, *, *>
        comp.endReplaceGroup()
        V_2.g(redeeming, effect, comp)
        val topRadius = 12f
        val shape = M.g_2.c(topRadius, topRadius, 0.0f, 0.0f, 12)
        val containerColor = Colors.surface
        comp.startReplaceGroup(-1932891758)
        val dismissChanged = ((dirty and 0x380) == 256) or comp.changedInstance(viewModel)
        var dismissValue = comp.rememberedValue()
        if (dismissChanged || dismissValue === empty) {
            dismissValue = SheetDismissAction(onDismiss, viewModel, redeemingState, 1)
            comp.updateRememberedValue(dismissValue)
        }
        val onDismissRequest = dismissValue as () -> Unit
        comp.endReplaceGroup()
        s1_2.a(
            onDismissRequest, null, sheetState, 0.0f, shape, containerColor, 0L, 0.0f, 0L, null, null, null,
            f0.g_2.b(
                1846554484,
                RewardSheetContent(
                    reward, coroutineScope, sheetState, onDismiss, viewModel, redeemingState, claimedState,
                    visibleState, onRedeemRequested, offsetState, animation
                ),
                comp
            ),
            comp, 196608, 384, 4042
        )
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = ScreenRecompose(reward, viewModel, onDismiss, onRedeemRequested, changed, 10)
    }
}

fun TorlaNiaScreen(
    cornerRadius: Float,
    rewards: List<*>?,
    showUsedRewardsButton: Boolean,
    onBackPressed: () -> Unit,
    onRewardSelected: Function1<*, *>,
    onUsedRewardsClicked: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val comp = composer
    comp.startRestartGroup(-135968653)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (comp.changed(cornerRadius)) 4 else 2) or changed
    } else {
        changed
    }
    val rewardsDefault = defaults and 2
    var rewardList = rewards
    if (rewardsDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.changedInstance(rewards)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changed(showUsedRewardsButton)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.changedInstance(onBackPressed)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.changedInstance(onRewardSelected)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (comp.changedInstance(onUsedRewardsClicked)) 131072 else 65536)
    }
    if ((dirty and 0x12493) == 74898 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        if (rewardsDefault != 0) {
            rewardList = null
        }
        val scrollBehavior = T3_2.c(comp)
        m2_2.a(
            androidx.compose.foundation.layout.d_2.c.nestedScroll(scrollBehavior.nestedScrollConnection, null),
            f0.g_2.b(563373615, ClickableContent(2, onBackPressed), comp), null, null, null, 0, 0L, 0L, null,
            f0.g_2.b(
                1793437764,
                RewardsListContent(cornerRadius, rewardList, onUsedRewardsClicked, onRewardSelected, showUsedRewardsButton),
                comp
            ),
            comp, 805306416, 508
        )
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = RewardsScreenRecompose(
            cornerRadius, rewardList, showUsedRewardsButton, onBackPressed, onRewardSelected, onUsedRewardsClicked,
            changed, defaults
        )
    }
}

fun LogoLoadingDialog(composer: Composer, changed: Int) {
    val comp = composer
    comp.startRestartGroup(-302087304)
    if (changed == 0 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val animation = i_2.z0(LottieCompositionSpec.Asset("logo_animation.json"), comp, 6)
        comp.startReplaceGroup(-1690560511)
        val remembered = comp.rememberedValue()
        val onDismissRequest = (if (remembered === Composer.Empty) com.google.android.material.datepicker.f_2.h(3, comp) else remembered) as () -> Unit
        comp.endReplaceGroup()
        i_2.j(onDismissRequest, null, f0.g_2.b(329088463, LogoDialogContent(animation, 0), comp), comp, 390, 2)
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = IntRecompose(changed, 19)
    }
}

fun LogoLoader(size: Int, composer: Composer, changed: Int) {
    val comp = composer
    comp.startRestartGroup(1435345737)
    if (((if ((changed and 6) == 0) (if (comp.changed(size)) 4 else 2) or changed else changed) and 3) == 2 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        H8.n_2.f(
            i_2.z0(LottieCompositionSpec.Asset("tgtg_logo_loader_green.json"), comp, 6).value,
            androidx.compose.foundation.layout.d_2.n(Modifier, size.toFloat()), false, false, 0.0f, Int.MAX_VALUE,
            false, false, false, false, null, false, false, null, null, false, false, null, false, null, comp,
            1572864, 0, 0, 4194236
        )
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = LoaderRecompose(size, changed, 3)
    }
}

fun LogoCard(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    val comp = composer
    comp.startRestartGroup(-1979041018)
    val modifierDefault = defaults and 1
    var resolvedModifier = modifier
    val dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (comp.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = Modifier
        }
        val animation = i_2.z0(LottieCompositionSpec.Asset("logo_animation.json"), comp, 6)
        val colors = g2_2.a(Colors.background, comp, 6)
        val shape = M.g_2.b(12f)
        N9.a_2.a(
            androidx.compose.foundation.layout.d_2.n(resolvedModifier, 70f), shape, colors, null, null,
            f0.g_2.b(-1959298568, LogoCardContent(animation, 1), comp), comp, 196608, 24
        )
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = ModifierRecompose(resolvedModifier, changed, defaults, 4)
    }
}

fun TagsRow(tags: List<*>, composer: Composer, changed: Int) {
    val comp = composer
    comp.startRestartGroup(710729022)
    if (((if ((changed and 6) == 0) (if (comp.changedInstance(tags)) 4 else 2) or changed else changed) and 3) == 2 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val localDensity = LocalDensity
        val density = comp.consume(localDensity).density
        // Keeps the current density but pins the font scale to 1.
        N9.a_2.b(
            localDensity.provides(Density(density, 1.0f)),
            f0.g_2.b(-1391975938, TagsContent(0, tags), comp), comp, 56
        )
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = ListRecompose(changed, 1, tags)
    }
}

fun ReferralCard(
    cornerRadius: Float,
    data: C2CReferralDetails,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val comp = composer
    comp.startRestartGroup(-2090003167)
    var dirty = if ((changed and 6) == 0) (if (comp.changed(cornerRadius)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.changedInstance(data)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changedInstance(onClick)) 256 else 128)
    }
    if (((if ((changed and 0xc00) == 0) dirty or (if (comp.changedInstance(onDismiss)) 2048 else 1024) else dirty) and 0x493) == 1170 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val paddedModifier = androidx.compose.foundation.layout.a_2.t(
            androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f)),
            V_2.F(2131166120, comp), V_2.F(2131166120, comp), V_2.F(2131166120, comp), V_2.F(2131166115, comp)
        )
        val clickFactory = ReferralCardLambda(data, onClick, 1)
        val clickableModifier = V_2.w(paddedModifier, NoInspectorInfo, clickFactory)
        val colors = g2_2.a(Colors.primary, comp, 6)
        N9.a_2.a(
            clickableModifier, M.g_2.b(cornerRadius), colors, g2_2.b(2f, 62), null,
            f0.g_2.b(-584406125, ReferralCardLambda(data, onDismiss, 0), comp), comp, 196608, 16
        )
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = ReferralCardRecompose(cornerRadius, data, onClick, onDismiss, changed)
    }
}

fun VoucherDetailsScreen(
    voucher: BasicVoucher?,
    usages: List<*>?,
    onBackPressed: () -> Unit,
    onTermsClicked: Function1<*, *>,
    onAdditionalDetailsClicked: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    val comp = composer
    comp.startRestartGroup(-596733782)
    var dirty = if ((changed and 6) == 0) (if (comp.changed(voucher)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.changedInstance(usages)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changedInstance(onBackPressed)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.changedInstance(onTermsClicked)) 2048 else 1024)
    }
    val dirty2 = if ((changed and 0x6000) == 0) dirty or (if (comp.changedInstance(onAdditionalDetailsClicked)) 16384 else 8192) else dirty
    if ((dirty2 and 0x2493) == 9362 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val scrollState = androidx.compose.foundation.a_2.l(comp)
        val modifier = Modifier
        val background = androidx.compose.foundation.a_2.h(modifier, Colors.surface, RectangleShape)
        val arrangement = androidx.compose.foundation.layout.Arrangement.Top
        val alignment = Alignment.Start
        val screenPolicy = y_2.a(arrangement, alignment, comp, 0)
        val screenKeyHash = comp.compoundKeyHash
        val screenLocals = comp.currentCompositionLocalMap
        val screenMaterialized = V_2.j0(comp, background)
        val factory = H0.l_2.b
        val validApplier = comp.applier is Applier<*>
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        val setPolicy = H0.l_2.f
        V_2.A0(comp, screenPolicy, setPolicy)
        val setLocals = H0.l_2.e
        V_2.A0(comp, screenLocals, setLocals)
        val setHash = H0.l_2.g
        if (comp.inserting || comp.rememberedValue() != screenKeyHash) {
            app.outlined.ComposerHelpers.updateCompositeKeyHash(screenKeyHash, comp, screenKeyHash, setHash)
        }
        val setModifier = H0.l_2.d
        V_2.A0(comp, screenMaterialized, setModifier)
        val title = V_2.G0(2132019704, comp)
        comp.startReplaceGroup(-1899886440)
        val backChanged = (dirty2 and 0x380) == 256
        val backValue = comp.rememberedValue()
        val empty = Composer.Empty
        val onBack = (if (backChanged || backValue === empty) N.k_2.u(11, onBackPressed, comp) else backValue) as () -> Unit
        comp.endReplaceGroup()
        J8.f_2.a0(title, 0L, 0L, onBack, null, null, null, comp, 0, 118)
        val scrollModifier = androidx.compose.foundation.a_2.o(
            androidx.compose.foundation.layout.a_2.s(modifier, 32f, 0.0f, 2),
            scrollState
        )
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        val weightedModifier = scrollModifier.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false))
        val contentPolicy = y_2.a(arrangement, alignment, comp, 0)
        val contentKeyHash = comp.compoundKeyHash
        val contentLocals = comp.currentCompositionLocalMap
        val contentMaterialized = V_2.j0(comp, weightedModifier)
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        V_2.A0(comp, contentPolicy, setPolicy)
        V_2.A0(comp, contentLocals, setLocals)
        if (comp.inserting || comp.rememberedValue() != contentKeyHash) {
            app.outlined.ComposerHelpers.updateCompositeKeyHash(contentKeyHash, comp, contentKeyHash, setHash)
        }
        V_2.A0(comp, contentMaterialized, setModifier)
        H8.VoucherRows.s(2131231427, 2132019702, voucher?.name, null, comp, 54, 8)
        val isCurrencyVoucher = voucher is CurrencyBasedVoucher
        if (isCurrencyVoucher) {
            comp.startReplaceGroup(-296422263)
            CurrencyVoucherDetails(voucher, comp, 0)
            comp.endReplaceGroup()
        } else if (voucher is CountryBasedVoucher) {
            comp.startReplaceGroup(-296419832)
            CountryVoucherDetails(voucher, comp, 0)
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(-296418036)
            comp.endReplaceGroup()
        }
        if (voucher?.state == VoucherState.PENDING) {
            comp.startReplaceGroup(-598933351)
            H8.VoucherRows.s(
                2131231399, 2132019696,
                V_2.H0(
                    2132019699,
                    arrayOf(DateFormatter.formatDate(voucher!!.validFromUtc), DateFormatter.formatTime(voucher.validFromUtc)),
                    comp
                ),
                null, comp, 54, 8
            )
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(-598418410)
            val validToUtc = voucher?.validToUtc
            if (validToUtc != null) {
                val time = ZonedDateTime.parse(validToUtc)
                val zone = ZoneId.systemDefault()
                val longDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(Locale.getDefault())
                    .format(time.L(zone))
                H8.VoucherRows.s(
                    2131231399, 2132019700,
                    V_2.H0(2132019699, arrayOf(longDate, DateFormatter.formatTime(validToUtc)), comp),
                    null, comp, 54, 8
                )
            }
            comp.endReplaceGroup()
        }
        comp.startReplaceGroup(-296376917)
        val voucherFlags = dirty2 and 0xe
        val detailsChanged = (voucherFlags == 4) or ((0xe000 and dirty2) == 16384)
        var detailsValue = comp.rememberedValue()
        if (detailsChanged || detailsValue === empty) {
            detailsValue = VoucherLinkAction(voucher, onAdditionalDetailsClicked)
            comp.updateRememberedValue(detailsValue)
        }
        val onDetailsClick = detailsValue as () -> Unit
        comp.endReplaceGroup()
        H8.VoucherRows.s(2131231407, 2132019694, null, onDetailsClick, comp, 54, 4)
        comp.startReplaceGroup(-296367303)
        val termsChanged = ((dirty2 and 0x1c00) == 2048) or (voucherFlags == 4)
        var termsValue = comp.rememberedValue()
        if (termsChanged || termsValue === empty) {
            termsValue = VoucherLinkAction(onTermsClicked, voucher)
            comp.updateRememberedValue(termsValue)
        }
        val onTermsClick = termsValue as () -> Unit
        comp.endReplaceGroup()
        H8.VoucherRows.s(2131231410, 2132019703, null, onTermsClick, comp, 54, 4)
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.n(modifier, 24f), comp)
        val rowPolicy = F.G0_2.a(androidx.compose.foundation.layout.Arrangement.Start, Alignment.Top, comp, 0)
        val rowKeyHash = comp.compoundKeyHash
        val rowLocals = comp.currentCompositionLocalMap
        val rowMaterialized = V_2.j0(comp, modifier)
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        V_2.A0(comp, rowPolicy, setPolicy)
        V_2.A0(comp, rowLocals, setLocals)
        if (comp.inserting || comp.rememberedValue() != rowKeyHash) {
            app.outlined.ComposerHelpers.updateCompositeKeyHash(rowKeyHash, comp, rowKeyHash, setHash)
        }
        V_2.A0(comp, rowMaterialized, setModifier)
        val balanceLabel = V_2.G0(2132019701, comp)
        val bodyStyle = Typography.body
        val textColor = Colors.textSecondary
        H3_2.b(
            balanceLabel, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
            comp, 384, 1572864, 65530
        )
        var balanceDescription = ""
        val balanceText: String
        if (isCurrencyVoucher) {
            comp.startReplaceGroup(-565776743)
            balanceText = V_2.H0(
                2132019685,
                arrayOf(formatPriceTimes(voucher.currentAmount, 1)),
                comp
            )
            comp.endReplaceGroup()
        } else if (voucher is CountryBasedVoucher) {
            comp.startReplaceGroup(-565769529)
            balanceText = V_2.H0(2132019684, arrayOf(voucher.itemsLeft), comp)
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(-358802633)
            comp.endReplaceGroup()
            balanceText = ""
        }
        if (isCurrencyVoucher) {
            comp.startReplaceGroup(-565759029)
            balanceDescription = V_2.H0(
                2132019664,
                arrayOf(formatPriceTimes(voucher.currentAmount, 1)),
                comp
            )
            comp.endReplaceGroup()
        } else if (voucher is CountryBasedVoucher) {
            comp.startReplaceGroup(-565752262)
            balanceDescription = V_2.H0(2132019664, arrayOf(voucher.itemsLeft), comp)
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(-358279849)
            comp.endReplaceGroup()
        }
        if (!(1.0f > 0.0)) {
            val message = com.google.android.material.datepicker.f_2.k(
                "invalid weight ", 1.0f,
                "; must be greater than zero"
            )
            throw IllegalArgumentException(message.toString())
        }
        val weightElement = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        comp.startReplaceGroup(-565735727)
        val descriptionChanged = comp.changed(balanceDescription)
        var semanticsValue = comp.rememberedValue()
        if (descriptionChanged || semanticsValue === empty) {
            semanticsValue = ContentDescriptionSetter(balanceDescription, 8)
            comp.updateRememberedValue(semanticsValue)
        }
        val semantics = semanticsValue as Function1<*, *>
        comp.endReplaceGroup()
        H3_2.b(
            balanceText, O0.m_2.a(weightElement, false, semantics), textColor, 0L, null, null, null, 0L, null,
            b1.j_2(6), 0L, 0, false, 0, 0, null, bodyStyle, comp, 384, 1572864, 65016
        )
        comp.endNode()
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.n(modifier, 16f), comp)
        val usagesPolicy = y_2.a(arrangement, alignment, comp, 0)
        val usagesKeyHash = comp.compoundKeyHash
        val usagesLocals = comp.currentCompositionLocalMap
        val usagesMaterialized = V_2.j0(comp, modifier)
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        V_2.A0(comp, usagesPolicy, setPolicy)
        V_2.A0(comp, usagesLocals, setLocals)
        if (comp.inserting || comp.rememberedValue() != usagesKeyHash) {
            app.outlined.ComposerHelpers.updateCompositeKeyHash(usagesKeyHash, comp, usagesKeyHash, setHash)
        }
        V_2.A0(comp, usagesMaterialized, setModifier)
        val usageList = usages ?: emptyList<VoucherUsageDetails>()
        comp.startReplaceGroup(-565725800)
        for (details in usageList as List<VoucherUsageDetails>) {
            comp.startReplaceGroup(-565723276)
            if (voucher != null) {
                VoucherUsageRow(details, voucher, comp, 0)
            }
            comp.endReplaceGroup()
        }
        comp.endReplaceGroup()
        comp.endNode()
        comp.endNode()
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.d = VoucherDetailsRecompose(
            voucher, usages, onBackPressed, onTermsClicked, onAdditionalDetailsClicked, changed
        )
    }
}
