package common

import D2.O_2
import F.y_2
import F0.s_2
import F0.u_2
import H0.G_2
import H0.K_2
import H0.N0_2
import H0.P0_2
import H0.P_2
import H0.Q0_2
import H0.e0_2
import H0.j0_2
import H0.o_2
import H0.z0_2
import I0.L0_2
import I0.y0_2
import K8.i_2
import U.H3_2
import U.T3_2
import U.g2_2
import U.m2_2
import U.s1_2
import X.D0_2
import X.V_2
import X.c1_2
import X.l0_2
import X.m_2
import X.n_2
import X.p0_2
import X.r_2
import Z3.k_2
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
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.LifecycleOwner
import animations.SourceAnimationRecompose
import animations.VoucherCardContent
import borders.FloatRecompose
import buttons.ShowcaseRecompose
import cards.ListRecompose
import cards.PairRecompose
import cards.VoucherRecompose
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
import designsystem.ButtonSize
import designsystem.ButtonStyle
import designsystem.Colors
import designsystem.Dimens
import designsystem.Typography
import dialogs.ModifierRecompose
import dialogs.TripleRecompose
import dismiss.DismissAction
import distance.DefaultDistanceKm
import distance.DefaultDistanceUnit
import events.EventObserver
import expiry.VoucherCardRecompose
import haptics.MarkersRecompose
import id.DistanceFormatter
import itemlist.ItemListViewModel
import `j$`.time.ZoneId
import `j$`.time.ZonedDateTime
import `j$`.time.format.DateTimeFormatter
import `j$`.time.format.FormatStyle
import j0.p_2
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
import loader.LoaderRecompose
import loader.VoucherDetailsRecompose
import logout.LogoutAction
import markers.CardBackgroundContent
import markers.CardBackgroundRecompose
import markers.LogoCardContent
import markers.LogoDialogContent
import app.ui.components.LottieMarker
import app.ui.components.LottieMarkerData
import app.local.dao.OrderDaoImpl
import orders.OrderUpdateCallable
import orders.SetNeedsSyncCallable
import ui.SliderValueGetter
import recompose.ScreenRecompose
import referral.NotificationCardRecompose
import referral.PurchaseDialogContent
import referral.ReferralCardLambda
import referral.ReferralCardRecompose
import restart.FunctionRecompose
import retrofit2.HttpException
import rewardlist.RewardsScreenRecompose
import rewards.SpecialRewardViewModel
import app.torlania.VoucherStatus
import rewardscreen.RewardsListContent
import rewardsheet.RedeemEffect
import rewardsheet.RewardSheetContent
import screens.ClickableContent
import screens.ScaffoldListContent
import screens.VoucherDialogContent
import screens.VoucherDialogRecompose
import torlania.PlaceholderCard
import torlania.SheetDismissAction
import splash.IntRecompose
import tags.MarkerVibration
import tags.TagsContent
import textwatch.TextChangeCallbacks
import app.util.CurrencyCache
import app.util.CurrencyKey
import app.util.DateFormatter
import app.util.TextWatcherAdapter
import vibration.VibrateAction
import voucherdetails.VoucherLinkAction

fun getBooleanState(state: p0_2<Boolean>): Boolean = state.value

fun getLottieComposition(result: d4.p_2): k_2? {
    return (result as d4.r_2).value as k_2?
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

fun getBooleanValue(state: p0_2<Boolean>): Boolean = state.value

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
            je.c_2.a.d(e)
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
        K_2.LookaheadMeasuring,
        K_2.LookaheadLayingOut -> true

        K_2.Measuring,
        K_2.LayingOut -> false

        K_2.Idle -> {
            val parent = node.t() ?: throw IllegalArgumentException("no parent for idle node")
            canMeasureOrLayOut(parent)
        }
    }
}

fun shouldMeasureNode(node: P_2): Boolean {
    if (node.c != null) {
        if (node.t()?.c == null || node.z.b) {
            return true
        }
    }
    return false
}

fun collectChildCoordinates(scope: u_2): ArrayList<Any?> {
    val layoutNode = (scope as j0_2).i0()
    val useLookahead = canMeasureOrLayOut(layoutNode)
    val childList = layoutNode.p()
    val result = ArrayList<Any?>(childList.size)
    val size = childList.size
    for (index in 0 until size) {
        val child = childList.get(index) as P_2
        result.add(if (useLookahead) child.l() else child.m())
    }
    return result
}

fun markLayoutDirty(node: G_2) {
    H0.p_2.f(node).B()
}

fun markDrawDirty(node: N0_2) {
    H0.p_2.f(node).C()
}

fun packFloatAndBool(f: Float, z: Boolean): Long {
    val floatBits = f.toBits()
    val boolBits = if (z) 1L else 0L
    return (boolBits and 0xFFFFFFFFL) or (floatBits.toLong() shl 32)
}

fun getAttachedView(node: o_2): View {
    if (!(node as p_2).a.m) {
        V_2.L0("Cannot get View because the Modifier node is not currently attached.")
    }
    val owner = H0.T_2.a(H0.p_2.f(node))
    return owner as View
}

fun findAncestorByKey(node: o_2, key: Any?): Q0_2? {
    val root = (node as p_2).a
    if (!root.m) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }
    var current: p_2? = root.e
    var layoutNode: P_2? = H0.p_2.f(node)
    while (layoutNode != null) {
        if ((layoutNode.y.e.d and 0x40000) != 0) {
            while (current != null) {
                if ((current.c and 0x40000) != 0) {
                    var candidate: p_2? = current
                    var stack: Z.e_2<p_2>? = null
                    while (candidate != null) {
                        if (candidate is Q0_2) {
                            if (key == candidate.m()) {
                                return candidate
                            }
                        } else if ((candidate.c and 0x40000) != 0 && candidate is H0.q_2) {
                            var delegate: p_2? = candidate.o
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.c and 0x40000) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = Z.e_2(arrayOfNulls<p_2>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.f
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = H0.p_2.b(stack)
                    }
                }
                current = current.e
            }
        }
        layoutNode = layoutNode.t()
        current = layoutNode?.y?.d
    }
    return null
}

fun findAncestorMatching(node: Q0_2): Q0_2? {
    val root = (node as p_2).a
    if (!root.m) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }
    var current: p_2? = root.e
    var layoutNode: P_2? = H0.p_2.f(node)
    while (layoutNode != null) {
        if ((layoutNode.y.e.d and 0x40000) != 0) {
            while (current != null) {
                if ((current.c and 0x40000) != 0) {
                    var candidate: p_2? = current
                    var stack: Z.e_2<p_2>? = null
                    while (candidate != null) {
                        if (candidate is Q0_2) {
                            if (node.m() == candidate.m() && V_2.n(node, candidate)) {
                                return candidate
                            }
                        } else if ((candidate.c and 0x40000) != 0 && candidate is H0.q_2) {
                            var delegate: p_2? = candidate.o
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.c and 0x40000) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = Z.e_2(arrayOfNulls<p_2>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.f
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = H0.p_2.b(stack)
                    }
                }
                current = current.e
            }
        }
        layoutNode = layoutNode.t()
        current = layoutNode?.y?.d
    }
    return null
}

fun readCompositionLocal(node: H0.n_2, local: D0_2<*>): Any? {
    if (!(node as p_2).a.m) {
        V_2.L0("Cannot read CompositionLocal because the Modifier node is not currently attached.")
    }
    val compositionLocalMap = H0.p_2.f(node).u as f0.e_2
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
    val root = (node as p_2).a

    if (!root.m) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }

    var current: p_2? = root.e
    var layoutNode: P_2? = H0.p_2.f(node)

    while (layoutNode != null) {

        if ((layoutNode.y.e.d and 0x40000) != 0) {

            while (current != null) {

                if ((current.c and 0x40000) != 0) {

                    var candidate: p_2? = current
                    var stack: Z.e_2<p_2>? = null

                    while (candidate != null) {

                        if (candidate is Q0_2) {
                            if (node.m() == candidate.m() &&
                                V_2.n(node, candidate) &&
                                !handler(candidate)
                            ) {
                                return
                            }
                        } else if ((candidate.c and 0x40000) != 0 && candidate is H0.q_2) {
                            var delegate: p_2? = candidate.o
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.c and 0x40000) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = Z.e_2(arrayOfNulls<p_2>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.f
                            }
                            if (count == 1) {
                                continue
                            }
                        }

                        candidate = H0.p_2.b(stack)
                    }
                }
                current = current.e
            }
        }

        layoutNode = layoutNode.t()
        current = layoutNode?.y?.d
    }
}

fun traverseSubtree(node: Q0_2, handler: (Q0_2) -> P0_2) {
    val root = (node as p_2).a

    if (!root.m) {
        V_2.L0("visitSubtreeIf called on an unattached node")
    }

    val branches = Z.e_2(arrayOfNulls<p_2>(16))

    val firstChild = root.f
    if (firstChild == null) {
        H0.p_2.a(branches, root)
    } else {
        branches.b(firstChild)
    }

    outer@ while (branches.n()) {

        val child = branches.p(branches.c - 1) as p_2

        if ((child.d and 0x40000) != 0) {

            var current: p_2? = child

            while (current != null) {

                if ((current.c and 0x40000) != 0) {

                    var stack: Z.e_2<p_2>? = null
                    var candidate: p_2? = current

                    while (candidate != null) {

                        if (candidate is Q0_2) {

                            val action = if (
                                node.m() == candidate.m() &&
                                V_2.n(node, candidate)
                            ) {
                                handler(candidate)
                            } else {
                                P0_2.ContinueTraversal
                            }

                            if (action == P0_2.CancelTraversal) {
                                return
                            }
                            if (action == P0_2.SkipSubtreeAndContinueTraversal) {
                                continue@outer
                            }
                        } else if ((candidate.c and 0x40000) != 0 && candidate is H0.q_2) {
                            var delegate: p_2? = candidate.o
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.c and 0x40000) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = Z.e_2(arrayOfNulls<p_2>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.f
                            }
                            if (count == 1) {
                                continue
                            }
                        }

                        candidate = H0.p_2.b(stack)
                    }
                }

                current = current.f
            }
        }

        H0.p_2.a(branches, child)
    }
}

fun calculateAlignmentLine(node: e0_2, line: F0.a_2): Int {
    val child = node.q0()
    if (child == null) {
        V_2.L0("Child of $node cannot be null when calculating alignment line")
    }
    var linePosition = Int.MIN_VALUE
    if (node.t0().c().containsKey(line)) {
        val value = node.t0().c().get(line) as Int?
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
            val offset = if (line is s_2) {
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

fun rewardStatusText(reward: SpecialRewardV1, composer: n_2): String {
    val comp = composer as r_2
    comp.Y(1870818382)
    val resId = when (VoucherStatus.valueOf(reward.status)) {
        VoucherStatus.CLAIMED -> {
            comp.Y(683668479)
            val result = V_2.H0(
                    2132019457,
                    arrayOf(DateFormatter.formatDate(reward.expirationDate)),
                    comp
                )
            comp.q(false)
            result
        }

        VoucherStatus.RESERVED -> {
            comp.Y(683585027)
            comp.q(false)
            ""
        }

        VoucherStatus.REDEEMED -> {
            comp.Y(683879682)
            val result = V_2.H0(
                    2132019460,
                    arrayOf(DateFormatter.formatDate(reward.redeemDate)),
                    comp
                )
            comp.q(false)
            result
        }

        VoucherStatus.EXPIRED -> {
            comp.Y(684087103)
            val result = V_2.H0(
                    2132019455,
                    arrayOf(DateFormatter.formatDate(reward.expirationDate)),
                    comp
                )
            comp.q(false)
            result
        }
    }
    comp.q(false)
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
    composer: n_2
): String {
    val comp = composer as r_2
    comp.Y(681168268)
    val resId = when (usageType) {
        UsageDetailsType.REFUND -> androidx.fragment.app.A_2.y("+ ", amount)
        UsageDetailsType.PAYMENT -> androidx.fragment.app.A_2.y("- ", amount)
    }
    comp.q(false)
    return resId
}

// Returns the first child node carrying the given kind, or null when a layout node (kind 2) comes first.
fun firstChildOfKind(node: o_2, kind: Int): p_2? {
    var child = (node as p_2).a.f
    if (child != null && (child.d and kind) != 0) {
        while (child != null) {
            val kindSet = child.c
            if ((kindSet and 2) != 0) {
                return null
            }
            if ((kindSet and kind) != 0) {
                return child
            }
            child = child.f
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
    G8.x_2.c().execute(Z2.L_2(url, result, kid, lock, condition))
    lock.lock()
    try {
        condition.await(5000L, TimeUnit.MILLISECONDS)
    } finally {
        lock.unlock()
    }
    return result.element
}

fun invalidateCoordinator(node: H0.u_2) {
    if ((node as p_2).a.m) {
        H0.p_2.d(node, 1).S0()
    }
}

fun VoucherDetailsDialog(voucher: BasicVoucher, filter: List<*>, onDismissRequest: () -> Unit, composer: n_2, changed: Int) {
    val comp = composer as r_2
    comp.a0(-1589414890)
    var dirty = if ((changed and 6) == 0) (if (comp.g(voucher)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.i(filter)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.i(onDismissRequest)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && comp.D()) {
        comp.S()
    } else {
        i_2.j(
            onDismissRequest, null,
            f0.g_2.b(-257586465, VoucherDialogContent(3, voucher, onDismissRequest, filter), comp), comp,
            ((dirty shr 6) and 0xe) or 0x180, 2
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = TripleRecompose(voucher, filter, onDismissRequest, changed, 15)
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
    composer: n_2,
    modifier: j0.q_2?,
    source: String,
    markers: List<*>?
) {
    val comp = composer as r_2
    comp.a0(1021569409)
    var iterationCount = iterations
    val modifierDefault = defaults and 1
    var resolvedModifier = modifier
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (comp.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.g(source)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.i(markers)) 256 else 128)
    }
    val iterationsDefault = defaults and 8
    if (iterationsDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.e(iterationCount)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && comp.D()) {
        comp.S()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = j0.n_2.a
        }
        if (iterationsDefault != 0) {
            iterationCount = 1
        }
        val spec: d4.u_2 = if (URLUtil.isValidUrl(source)) {
            d4.t_2(source)
        } else {
            d4.s_2(source)
        }
        val compositionResult = i_2.z0(spec, comp, 0)
        val animatable = J8.f_2.h0(
            compositionResult.value as k_2?, false, false, false, 0.0f,
            if (iterationCount == 0) Int.MAX_VALUE else iterationCount, comp, 958
        )
        val composition = compositionResult.value as k_2?
        comp.Y(334926377)
        val animatableChanged = comp.g(animatable)
        var progressValue = comp.N()
        if (animatableChanged || progressValue === m_2.a) {
            progressValue = SliderValueGetter(animatable, 6)
            comp.i0(progressValue)
        }
        val progressProvider = progressValue as () -> Unit
        comp.q(false)
        H8.n_2.g(
            composition, progressProvider, resolvedModifier, false, false, false, false, null, false, null, null,
            false, false, null, null, false, comp, (dirty shl 6) and 0x380, 0, 131064
        )
        if (Build.VERSION.SDK_INT >= 26 && markers != null) {
            LottieHapticMarkers(
                compositionResult.value as k_2?,
                ((animatable as d4.j_2).value as Number).toFloat(), markers, comp, 0
            )
        }
    }
    val scope = comp.u()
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
    composer: n_2,
    changed: Int
) {
    val comp = composer as r_2
    comp.a0(-1302510454)
    var dirty = if ((changed and 6) == 0) (if (comp.d(cornerRadius)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.h(clickable)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.i(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.i(onDismiss)) 2048 else 1024)
    }
    val dirty2 = if ((changed and 0x6000) == 0) dirty or (if (comp.i(onNotificationDismiss)) 16384 else 8192) else dirty
    if ((dirty2 and 0x2493) == 9362 && comp.D()) {
        comp.S()
    } else {
        comp.Y(276074054)
        var heightValue = comp.N()
        val empty = m_2.a
        if (heightValue === empty) {
            heightValue = V_2.o0(c1.e_2(cornerRadius))
            comp.i0(heightValue)
        }
        val heightState = heightValue as p0_2<c1.e_2>
        var dismissedValue = org.bouncycastle.pqc.jcajce.provider.bike.a_2.j(comp, false, 276078497)
        if (dismissedValue === empty) {
            dismissedValue = V_2.o0(false)
            comp.i0(dismissedValue)
        }
        val dismissedState = dismissedValue as p0_2<Boolean>
        comp.q(false)
        val fillModifier = androidx.compose.foundation.layout.d_2.s(
            androidx.compose.foundation.layout.d_2.d(j0.n_2.a, 1.0f)
        )
        val padding = Dimens.contentPadding
        val paddedModifier = androidx.compose.foundation.layout.a_2.t(
            fillModifier, padding, padding, padding, Dimens.contentBottomPadding
        )
        val boxPolicy = F.t_2.e(j0.b_2.a, false)
        val keyHash = comp.P
        val localMap = comp.n()
        val materialized = V_2.j0(comp, paddedModifier)
        val factory = H0.l_2.b
        if (comp.a !is X.f_2) {
            h3.f_2.P()
        }
        comp.c0()
        if (comp.O) {
            comp.m(factory)
        } else {
            comp.l0()
        }
        V_2.A0(comp, boxPolicy, H0.l_2.f)
        V_2.A0(comp, localMap, H0.l_2.e)
        val setHash = H0.l_2.g
        if (comp.O || comp.N() != keyHash) {
            org.bouncycastle.pqc.jcajce.provider.bike.a_2.z(keyHash, comp, keyHash, setHash)
        }
        V_2.A0(comp, materialized, H0.l_2.d)
        OffsetCardBackground(
            heightState.value.a, cornerRadius, Colors.surface, dismissedState.value,
            f0.g_2.b(1667104535, NotificationDismissContent(10, onNotificationDismiss, dismissedState), comp) as Function2<n_2, Int, Unit>,
            comp, ((dirty2 shl 3) and 0x70) or 0x6180
        )
        if (clickable) {
            comp.Y(695941135)
            i_2.a(cornerRadius, heightState, onClick, comp, (dirty2 and 0xe) or 0x30 or (dirty2 and 0x380))
            comp.q(false)
        } else {
            comp.Y(696063306)
            H8.i_2.b(cornerRadius, heightState, onDismiss, comp, (dirty2 and 0xe) or 0x30 or ((dirty2 shr 3) and 0x380))
            comp.q(false)
        }
        comp.q(true)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = NotificationCardRecompose(cornerRadius, clickable, onClick, onDismiss, onNotificationDismiss, changed)
    }
}

// Moves the WorkManager database and its extra files into the no-backup directory.
fun migrateWorkDatabase(context: Context) {
    val databasePath = context.getDatabasePath("androidx.work.workdb")
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 23 && databasePath.exists()) {
        Y2.x_2.d().a(Z2.B_2.a, "Migrating WorkDatabase to the no-backup directory")
        val migrationPaths: Map<File, File>
        if (sdkInt >= 23) {
            val sourcePath = context.getDatabasePath("androidx.work.workdb")
            val targetPath = if (sdkInt < 23) {
                context.getDatabasePath("androidx.work.workdb")
            } else {
                File(Z2.a_2.a.a(context), "androidx.work.workdb")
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
                    Y2.x_2.d().g(Z2.B_2.a, "Over-writing contents of $target")
                }
                val message = if (source.renameTo(target)) {
                    "Migrated ${source}to $target"
                } else {
                    "Renaming $source to $target failed"
                }
                Y2.x_2.d().a(Z2.B_2.a, message)
            }
        }
    }
}

fun SavedCardItem(card: SavedPaymentMethod, deleteCta: () -> Unit, composer: n_2, changed: Int) {
    val comp = composer as r_2
    comp.a0(-120319297)
    val dirty = if ((changed and 6) == 0) (if (comp.g(card)) 4 else 2) or changed else changed
    if (((if ((changed and 0x30) == 0) dirty or (if (comp.i(deleteCta)) 32 else 16) else dirty) and 0x13) == 18 && comp.D()) {
        comp.S()
    } else {
        val shape = M.g_2.b(12f)
        val colors = g2_2.a(Colors.surface, comp, 6)
        val elevation = g2_2.b(4f, 62)
        N9.a_2.a(
            androidx.compose.foundation.layout.d_2.d(j0.n_2.a, 1.0f), shape, colors, elevation, null,
            f0.g_2.b(1185677965, SavedCardContent(18, deleteCta, card), comp), comp, 196614, 16
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = PairRecompose(changed, 21, card, deleteCta)
    }
}

fun CountryVoucherDetails(voucher: CountryBasedVoucher, composer: n_2, changed: Int) {
    val comp = composer as r_2
    comp.a0(-440334535)
    if (((if ((changed and 6) == 0) (if (comp.g(voucher)) 4 else 2) or changed else changed) and 3) == 2 && comp.D()) {
        comp.S()
    } else {
        val numberOfItems = voucher.numberOfItems
        val itemsText: String
        if (numberOfItems != null && numberOfItems > 1) {
            comp.Y(1029870978)
            val totalItems = voucher.numberOfItems
            itemsText = V_2.H0(2132019689, arrayOf(voucher.itemsLeft, totalItems ?: 0), comp)
            comp.q(false)
        } else {
            itemsText = org.bouncycastle.pqc.jcajce.provider.bike.a_2.l(comp, 1030064046, 2132019690, comp, false)
        }
        H8.i_2.s(2131231417, 2132019705, itemsText, null, comp, 54, 8)
        H8.i_2.s(2131231423, 2132019686, formatPriceTimes(voucher.maxItemPrice, 1), null, comp, 54, 8)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = VoucherRecompose(voucher, changed, 10)
    }
}

fun <T> observeEvent(liveData: androidx.lifecycle.X_2<T>, owner: LifecycleOwner, onEventUnhandled: Function1<*, *>) {
    liveData.e(owner, EventObserver(onEventUnhandled, 8))
}

fun CurrencyVoucherDetails(voucher: CurrencyBasedVoucher, composer: n_2, changed: Int) {
    val comp = composer as r_2
    comp.a0(1378573717)
    if (((if ((changed and 6) == 0) (if (comp.g(voucher)) 4 else 2) or changed else changed) and 3) == 2 && comp.D()) {
        comp.S()
    } else {
        H8.i_2.s(
            2131231423, 2132019697,
            V_2.H0(2132019698, arrayOf(formatPriceTimes(voucher.currentAmount, 1)), comp),
            null, comp, 54, 8
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = VoucherRecompose(voucher, changed, 11)
    }
}

fun observeReads(node: p_2, block: () -> Unit) {
    var observer = node.g
    if (observer == null) {
        observer = H0.A0_2(node as z0_2)
        node.g = observer
    }
    (H0.p_2.g(node) as I0.B_2).snapshotObserver.a(observer, H0.A0_2.b, block)
}

fun OffsetCardBackground(
    height: Float,
    cornerRadius: Float,
    color: Long,
    highlighted: Boolean,
    content: Function2<n_2, Int, Unit>,
    composer: n_2,
    changed: Int
) {
    val comp = composer as r_2
    comp.a0(1706821790)
    var dirty = if ((changed and 6) == 0) (if (comp.d(height)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.d(cornerRadius)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.f(color)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.h(highlighted)) 2048 else 1024)
    }
    if (((if ((changed and 0x6000) == 0) dirty or (if (comp.i(content)) 16384 else 8192) else dirty) and 0x2493) == 9362 && comp.D()) {
        comp.S()
    } else {
        val shadowElevation = 2f
        val topOffset = height - cornerRadius * shadowElevation
        if (topOffset.compareTo(0f) > 0) {
            val modifier = androidx.compose.ui.draw.a_2.j(
                androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(j0.n_2.a, 1.0f)),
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
    val scope = comp.u()
    if (scope != null) {
        scope.d = CardBackgroundRecompose(height, cornerRadius, color, highlighted, content, changed)
    }
}

fun LottieHapticMarkers(composition: k_2?, progress: Float, markers: List<*>, composer: n_2, changed: Int) {
    val comp = composer as r_2
    comp.a0(-44375075)
    var dirty = if ((changed and 6) == 0) (if (comp.i(composition)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.d(progress)) 32 else 16)
    }
    if (((if ((changed and 0x180) == 0) dirty or (if (comp.i(markers)) 256 else 128) else dirty) and 0x93) == 146 && comp.D()) {
        comp.S()
    } else {
        comp.Y(-1191288603)
        var lastProgressValue = comp.N()
        val empty = m_2.a
        if (lastProgressValue === empty) {
            lastProgressValue = N9.a_2.y(0.0f)
            comp.i0(lastProgressValue)
        }
        val lastProgress = lastProgressValue as l0_2
        comp.q(false)
        val lottieMarkers = ArrayList<LottieMarker>()
        val vibrator: Vibrator
        if (Build.VERSION.SDK_INT >= 31) {
            comp.Y(1724931581)
            val systemService = (comp.l(AndroidCompositionLocals_androidKt.b) as Context)
                .getSystemService("vibrator_manager")
            vibrator = (systemService as VibratorManager).defaultVibrator
            comp.q(false)
        } else {
            comp.Y(1725129857)
            val systemService = (comp.l(AndroidCompositionLocals_androidKt.b) as Context)
                .getSystemService("vibrator")
            vibrator = systemService as Vibrator
            comp.q(false)
        }
        comp.Y(-1191270307)
        if (composition != null) {
            val compositionMarkers = composition.g
            comp.Y(-1191269538)
            if (compositionMarkers != null) {
                comp.Y(-1834691071)
                for (marker in compositionMarkers as List<g4.i_2>) {
                    val name = marker.a
                    val frames = composition.m
                    val startProgress = marker.b / frames
                    val endProgress = marker.c / frames
                    comp.Y(-682489189)
                    comp.Y(-727934674)
                    var onStartValue = comp.N()
                    if (onStartValue === empty) {
                        onStartValue = com.google.android.material.datepicker.f_2.h(1, comp)
                    }
                    val onStart = onStartValue as () -> Unit
                    var onEndValue = org.bouncycastle.pqc.jcajce.provider.bike.a_2.j(comp, false, -727933586)
                    if (onEndValue === empty) {
                        onEndValue = com.google.android.material.datepicker.f_2.h(2, comp)
                    }
                    val onEnd = onEndValue as () -> Unit
                    comp.q(false)
                    comp.Y(-727933193)
                    val inputsChanged = comp.g(name) or comp.d(startProgress) or comp.d(endProgress) or
                        comp.h(false) or comp.h(false) or comp.g(onStart) or comp.g(onEnd)
                    var markerValue = comp.N()
                    if (inputsChanged || markerValue === empty) {
                        markerValue = LottieMarker(name, startProgress, endProgress, false, false, onStart, onEnd)
                        comp.i0(markerValue)
                    }
                    val lottieMarker = markerValue as LottieMarker
                    comp.q(false)
                    comp.q(false)
                    lottieMarkers.add(lottieMarker)
                }
                comp.q(false)
            }
            comp.q(false)
        }
        comp.q(false)
        for (lottieMarker in lottieMarkers) {
            comp.Y(-1191255193)
            for (markerData in markers as List<LottieMarkerData>) {
                comp.Y(-1191254149)
                val markerName = lottieMarker.name.lowercase(Locale.getDefault())
                val dataName = markerData.name.lowercase(Locale.getDefault())
                if (kotlin.text.A_2.q(markerName, dataName, false)) {
                    comp.Y(-280000709)
                    val hapticChanged = comp.g(markerData) or comp.i(vibrator)
                    var hapticValue = comp.N()
                    if (hapticChanged || hapticValue === empty) {
                        hapticValue = MarkerVibration(2, markerData, vibrator)
                        comp.i0(hapticValue)
                    }
                    val onStart = hapticValue as () -> Unit
                    comp.q(false)
                    lottieMarker.onStart = onStart
                }
                comp.q(false)
            }
            comp.q(false)
            comp.Y(-1834663191)
            val vibratorChanged = comp.i(vibrator)
            var onEndValue = comp.N()
            if (vibratorChanged || onEndValue === empty) {
                onEndValue = VibrateAction(vibrator, 16)
                comp.i0(onEndValue)
            }
            val onEnd = onEndValue as () -> Unit
            comp.q(false)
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
            if (progress < (lastProgress as c1_2).h()) {
                lottieMarker.startReached = false
            }
        }
        (lastProgress as c1_2).i(progress)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = MarkersRecompose(composition, progress, markers, changed)
    }
}

fun VoucherUsageRow(details: VoucherUsageDetails, voucher: BasicVoucher, composer: n_2, changed: Int) {
    val comp = composer as r_2
    comp.a0(-495529726)
    val dirty = if ((changed and 6) == 0) (if (comp.g(details)) 4 else 2) or changed else changed
    if (((if ((changed and 0x30) == 0) dirty or (if (comp.g(voucher)) 32 else 16) else dirty) and 0x13) == 18 && comp.D()) {
        comp.S()
    } else {
        val modifier = j0.n_2.a
        val rowModifier = androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, 8f, 1)
        val rowPolicy = F.G0_2.a(F.n_2.a, j0.b_2.j, comp, 0)
        val rowKeyHash = comp.P
        val rowLocals = comp.n()
        val rowMaterialized = V_2.j0(comp, rowModifier)
        val factory = H0.l_2.b
        val validApplier = comp.a is X.f_2
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.c0()
        if (comp.O) {
            comp.m(factory)
        } else {
            comp.l0()
        }
        val setPolicy = H0.l_2.f
        V_2.A0(comp, rowPolicy, setPolicy)
        val setLocals = H0.l_2.e
        V_2.A0(comp, rowLocals, setLocals)
        val setHash = H0.l_2.g
        if (comp.O || comp.N() != rowKeyHash) {
            org.bouncycastle.pqc.jcajce.provider.bike.a_2.z(rowKeyHash, comp, rowKeyHash, setHash)
        }
        val setModifier = H0.l_2.d
        V_2.A0(comp, rowMaterialized, setModifier)
        val context = comp.l(AndroidCompositionLocals_androidKt.b) as Context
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
        val columnPolicy = y_2.a(F.n_2.c, j0.b_2.m, comp, 0)
        val columnKeyHash = comp.P
        val columnLocals = comp.n()
        val columnMaterialized = V_2.j0(comp, columnModifier)
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.c0()
        if (comp.O) {
            comp.m(factory)
        } else {
            comp.l0()
        }
        V_2.A0(comp, columnPolicy, setPolicy)
        V_2.A0(comp, columnLocals, setLocals)
        if (comp.O || comp.N() != columnKeyHash) {
            org.bouncycastle.pqc.jcajce.provider.bike.a_2.z(columnKeyHash, comp, columnKeyHash, setHash)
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
        comp.q(true)
        val isCurrencyVoucher = voucher is CurrencyBasedVoucher
        val amountText: String
        if (isCurrencyVoucher) {
            comp.Y(-225028752)
            amountText = usageAmountText(details.type, formatPriceTimes(details.price, 1), comp)
            comp.q(false)
        } else {
            if (voucher !is CountryBasedVoucher) {
                throw org.bouncycastle.pqc.jcajce.provider.bike.a_2.y(comp, -2085470470, false)
            }
            comp.Y(-224806358)
            amountText = usageAmountText(details.type, details.numberOfItems.toString(), comp)
            comp.q(false)
        }
        val accessibilityText: String
        if (isCurrencyVoucher) {
            comp.Y(-224494064)
            accessibilityText = when (details.type) {
                UsageDetailsType.REFUND -> {
                    comp.Y(-224409527)
                    val text = V_2.H0(2132019673, arrayOf(formatPriceTimes(details.price, 1)), comp)
                    comp.q(false)
                    text
                }

                UsageDetailsType.PAYMENT -> {
                    comp.Y(-224106812)
                    val text = V_2.H0(2132019674, arrayOf(formatPriceTimes(details.price, 1)), comp)
                    comp.q(false)
                    text
                }
            }
            comp.q(false)
        } else {
            if (voucher !is CountryBasedVoucher) {
                throw org.bouncycastle.pqc.jcajce.provider.bike.a_2.y(comp, -2085452583, false)
            }
            comp.Y(-223759829)
            accessibilityText = when (details.type) {
                UsageDetailsType.REFUND -> {
                    comp.Y(-223298580)
                    val text = V_2.q0(2131886115, details.numberOfItems, arrayOf(details.numberOfItems), comp)
                    comp.q(false)
                    text
                }

                UsageDetailsType.PAYMENT -> {
                    comp.Y(-223676036)
                    val text = V_2.q0(2131886114, details.numberOfItems, arrayOf(details.numberOfItems), comp)
                    comp.q(false)
                    text
                }
            }
            comp.q(false)
        }
        val type = details.type
        comp.Y(-1556101330)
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
        comp.q(false)
        comp.Y(-2085395999)
        val descriptionChanged = comp.g(accessibilityText)
        var semanticsValue = comp.N()
        if (descriptionChanged || semanticsValue === m_2.a) {
            semanticsValue = ContentDescriptionSetter(accessibilityText, 9)
            comp.i0(semanticsValue)
        }
        val semantics = semanticsValue as Function1<*, *>
        comp.q(false)
        H3_2.b(
            amountText, O0.m_2.a(modifier, false, semantics), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, amountStyle, comp, 0, 0, 65532
        )
        comp.q(true)
    }
    val scope = comp.u()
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
    composer: n_2,
    changed: Int
) {
    val comp = composer as r_2
    comp.a0(82223910)
    var dirty = if ((changed and 6) == 0) (if (comp.g(voucherExpiryDate)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.e(itemCount)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.g(voucherPrice)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.i(onPositiveBtnClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.i(onNegativeBtnClick)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && comp.D()) {
        comp.S()
    } else {
        comp.Y(-1092586542)
        val negativeChanged = (dirty and 0xe000) == 16384
        val remembered = comp.N()
        val onDismissRequest = (if (negativeChanged || remembered === m_2.a) {
            N.k_2.u(19, onNegativeBtnClick, comp)
        } else {
            remembered
        }) as () -> Unit
        comp.q(false)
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
    val scope = comp.u()
    if (scope != null) {
        scope.d = VoucherDialogRecompose(
            voucherExpiryDate, itemCount, voucherPrice, onPositiveBtnClick, onNegativeBtnClick, changed
        )
    }
}

fun VoucherCard(
    modifier: j0.q_2?,
    itemCount: Int,
    expiryDate: String,
    cornerRadius: Float,
    onCardHeight: Function1<*, *>,
    onShowInfoPanel: () -> Unit,
    composer: n_2,
    changed: Int,
    defaults: Int
) {
    val comp = composer as r_2
    comp.a0(945407803)
    val modifierDefault = defaults and 1
    var resolvedModifier = modifier
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (comp.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.e(itemCount)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.g(expiryDate)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.d(cornerRadius)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.i(onCardHeight)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (comp.i(onShowInfoPanel)) 131072 else 65536)
    }
    if ((0x12493 and dirty) == 74898 && comp.D()) {
        comp.S()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = j0.n_2.a
        }
        val density = comp.l(y0_2.f) as c1.b_2
        comp.Y(1284328983)
        var expandedValue = comp.N()
        val empty = m_2.a
        if (expandedValue === empty) {
            expandedValue = V_2.o0(itemCount == 9)
            comp.i0(expandedValue)
        }
        val expandedState = expandedValue as p0_2<Boolean>
        var heightValue = org.bouncycastle.pqc.jcajce.provider.bike.a_2.j(comp, false, 1284330998)
        if (heightValue === empty) {
            heightValue = V_2.o0(c1.e_2(cornerRadius))
            comp.i0(heightValue)
        }
        val heightState = heightValue as p0_2<c1.e_2>
        comp.q(false)
        val wrappedModifier = androidx.compose.foundation.layout.d_2.s(
            androidx.compose.foundation.layout.d_2.d(resolvedModifier, 1.0f)
        )
        comp.Y(1284336717)
        val sizeInputsChanged = comp.g(density) or ((dirty and 0xe000) == 16384)
        var sizeCallbackValue = comp.N()
        if (sizeInputsChanged || sizeCallbackValue === empty) {
            sizeCallbackValue = atd.am.a_2(12, density, onCardHeight, heightState)
            comp.i0(sizeCallbackValue)
        }
        val onSizeChanged = sizeCallbackValue as Function1<*, *>
        comp.q(false)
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
    val scope = comp.u()
    if (scope != null) {
        scope.d = VoucherCardRecompose(
            resolvedModifier, itemCount, expiryDate, cornerRadius, onCardHeight, onShowInfoPanel, changed, defaults
        )
    }
}

fun InfoDialog(onDismiss: () -> Unit, composer: n_2, changed: Int) {
    val comp = composer as r_2
    comp.a0(-1600804155)
    val dirty = if ((changed and 6) == 0) (if (comp.i(onDismiss)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && comp.D()) {
        comp.S()
    } else {
        comp.Y(191903902)
        val dismissChanged = (dirty and 0xe) == 4
        var dismissValue = comp.N()
        if (dismissChanged || dismissValue === m_2.a) {
            dismissValue = DismissAction(5, onDismiss)
            comp.i0(dismissValue)
        }
        val onDismissRequest = dismissValue as () -> Unit
        comp.q(false)
        i_2.j(onDismissRequest, g1.r_2(1), f0.g_2.b(1031171356, ClickableContent(10, onDismiss), comp), comp, 432, 0)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = FunctionRecompose(changed, 16, onDismiss)
    }
}

fun ItemListScreen(
    viewModel: ItemListViewModel,
    onBackPressed: () -> Unit,
    onItemClick: Function1<*, *>,
    onLoggedOut: () -> Unit,
    composer: n_2,
    changed: Int
) {
    val comp = composer as r_2
    comp.a0(642723241)
    var dirty = if ((changed and 6) == 0) (if (comp.i(viewModel)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.i(onBackPressed)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.i(onItemClick)) 256 else 128)
    }
    val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (comp.i(onLoggedOut)) 2048 else 1024) else dirty
    if ((dirty2 and 0x493) == 1170 && comp.D()) {
        comp.S()
    } else {
        val scrollBehavior = T3_2.c(comp)
        comp.Y(-1252122880)
        var dialogValue = comp.N()
        val empty = m_2.a
        if (dialogValue === empty) {
            dialogValue = V_2.o0(false)
            comp.i0(dialogValue)
        }
        val showLogoutDialog = dialogValue as p0_2<Boolean>
        comp.q(false)
        m2_2.a(
            androidx.compose.ui.input.nestedscroll.a_2.a(androidx.compose.foundation.layout.d_2.c, scrollBehavior.a(), null),
            f0.g_2.b(-120944283, ClickableContent(11, onBackPressed), comp), null, null, null, 0, 0L, 0L, null,
            f0.g_2.b(-1055513094, ScaffoldListContent(16, onItemClick, viewModel, showLogoutDialog), comp),
            comp, 805306416, 508
        )
        if (showLogoutDialog.value) {
            comp.Y(-1251821228)
            val logoutChanged = comp.i(viewModel) or ((dirty2 and 0x1c00) == 2048)
            var confirmValue = comp.N()
            if (logoutChanged || confirmValue === empty) {
                confirmValue = LogoutAction(22, viewModel, onLoggedOut, showLogoutDialog)
                comp.i0(confirmValue)
            }
            val onConfirm = confirmValue as () -> Unit
            val dismissValue = org.bouncycastle.pqc.jcajce.provider.bike.a_2.j(comp, false, -1251814704)
            val onDismissDialog = (if (dismissValue === empty) N.k_2.w(showLogoutDialog, 26, comp) else dismissValue) as () -> Unit
            comp.q(false)
            i_2.t(null, onConfirm, onDismissDialog, comp, 384, 1)
        }
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = ScreenRecompose(viewModel, onBackPressed, onItemClick, onLoggedOut, changed)
    }
}

suspend fun updateOrderState(dao: OrderDaoImpl, orderId: String, state: OrderState, needsSync: Boolean): Order? {
    val order = dao.getOrder(orderId) as Order?
    if (order != null) {
        order.state = state
        order.needsSync = needsSync
    }
    if (order != null) {
        dao.upsertOrder(order)
    }
    return order
}

fun ButtonShowcase(size: ButtonSize, enabled: Boolean, composer: n_2, changed: Int, defaults: Int) {
    val comp = composer as r_2
    comp.a0(1644019467)
    var isEnabled = enabled
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        changed or (if (comp.g(size)) 4 else 2)
    } else {
        changed
    }
    val enabledDefault = defaults and 2
    if (enabledDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.h(isEnabled)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && comp.D()) {
        comp.S()
    } else {
        if (enabledDefault != 0) {
            isEnabled = true
        }
        val modifier = j0.n_2.a
        val arrangement = F.n_2.c
        val alignment = j0.b_2.m
        val columnPolicy = y_2.a(arrangement, alignment, comp, 0)
        val columnKeyHash = comp.P
        val columnLocals = comp.n()
        val columnMaterialized = V_2.j0(comp, modifier)
        val factory = H0.l_2.b
        val validApplier = comp.a is X.f_2
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.c0()
        if (comp.O) {
            comp.m(factory)
        } else {
            comp.l0()
        }
        val setPolicy = H0.l_2.f
        V_2.A0(comp, columnPolicy, setPolicy)
        val setLocals = H0.l_2.e
        V_2.A0(comp, columnLocals, setLocals)
        val setHash = H0.l_2.g
        if (comp.O || comp.N() != columnKeyHash) {
            org.bouncycastle.pqc.jcajce.provider.bike.a_2.z(columnKeyHash, comp, columnKeyHash, setHash)
        }
        val setModifier = H0.l_2.d
        V_2.A0(comp, columnMaterialized, setModifier)
        val titleStyle = Typography.title
        val spacing = 8f
        val titlePadding = androidx.compose.foundation.layout.a_2.q(modifier, spacing)
        val centerAlignment = j0.b_2.n
        val titleModifier = org.bouncycastle.pqc.jcajce.provider.bike.a_2.i(centerAlignment, titlePadding)
        H3_2.b(
            androidx.fragment.app.A_2.y("Primary ", size.name), titleModifier, 0L, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, titleStyle, comp, 0, 1572864, 65532
        )
        val alignElement = HorizontalAlignElement(centerAlignment)
        val buttonsPolicy = y_2.a(arrangement, alignment, comp, 0)
        val buttonsKeyHash = comp.P
        val buttonsLocals = comp.n()
        val buttonsMaterialized = V_2.j0(comp, alignElement)
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.c0()
        if (comp.O) {
            comp.m(factory)
        } else {
            comp.l0()
        }
        V_2.A0(comp, buttonsPolicy, setPolicy)
        V_2.A0(comp, buttonsLocals, setLocals)
        if (comp.O || comp.N() != buttonsKeyHash) {
            org.bouncycastle.pqc.jcajce.provider.bike.a_2.z(buttonsKeyHash, comp, buttonsKeyHash, setHash)
        }
        V_2.A0(comp, buttonsMaterialized, setModifier)
        val horizontalSpacing = 16f
        val regularModifier = androidx.compose.foundation.layout.a_2.r(modifier, horizontalSpacing, spacing)
        val regularStyle = ButtonStyle.REGULAR
        comp.Y(1415719300)
        val regularValue = comp.N()
        val empty = m_2.a
        val onRegularClick = (if (regularValue === empty) com.google.android.material.datepicker.f_2.h(6, comp) else regularValue) as () -> Unit
        comp.q(false)
        val shiftedFlags = dirty shl 9
        val sizeFlags = shiftedFlags and 0x1c00
        val enabledFlags = shiftedFlags and 0xe000
        val baseFlags = sizeFlags or 0xc001b0 or enabledFlags
        i_2.A(regularModifier, "Button M", regularStyle, size, isEnabled, null, null, onRegularClick, comp, baseFlags, 96)
        val leftModifier = androidx.compose.foundation.layout.a_2.r(modifier, horizontalSpacing, spacing)
        val leftIcon: Int? = 2131231767
        comp.Y(1415731972)
        val leftValue = comp.N()
        val onLeftClick = (if (leftValue === empty) com.google.android.material.datepicker.f_2.h(7, comp) else leftValue) as () -> Unit
        comp.q(false)
        i_2.A(
            leftModifier, "Left-side padding", regularStyle, size, isEnabled, leftIcon, null, onLeftClick, comp,
            sizeFlags or 0xc301b0 or enabledFlags, 64
        )
        val rightModifier = androidx.compose.foundation.layout.a_2.r(modifier, horizontalSpacing, spacing)
        val rightIcon: Int? = 2131231696
        comp.Y(1415744932)
        val rightValue = comp.N()
        val onRightClick = (if (rightValue === empty) com.google.android.material.datepicker.f_2.h(8, comp) else rightValue) as () -> Unit
        comp.q(false)
        val trailingIconFlags = sizeFlags or 0xd801b0 or enabledFlags
        i_2.A(
            rightModifier, "Right-side padding", regularStyle, size, isEnabled, null, rightIcon, onRightClick, comp,
            trailingIconFlags, 32
        )
        val dangerModifier = androidx.compose.foundation.layout.a_2.r(modifier, horizontalSpacing, spacing)
        val dangerStyle = ButtonStyle.DANGER
        val dangerIcon: Int? = 2131231389
        comp.Y(1415756580)
        val dangerValue = comp.N()
        val onDangerClick = (if (dangerValue === empty) com.google.android.material.datepicker.f_2.h(9, comp) else dangerValue) as () -> Unit
        comp.q(false)
        i_2.A(
            dangerModifier, "Danger", dangerStyle, size, isEnabled, null, dangerIcon, onDangerClick, comp,
            trailingIconFlags, 32
        )
        val disabledModifier = androidx.compose.foundation.layout.a_2.r(modifier, horizontalSpacing, spacing)
        val disabledIcon: Int? = 2131231696
        comp.Y(1415769380)
        val disabledValue = comp.N()
        val onDisabledClick = (if (disabledValue === empty) com.google.android.material.datepicker.f_2.h(10, comp) else disabledValue) as () -> Unit
        comp.q(false)
        i_2.A(
            disabledModifier, "Regular Disabled", regularStyle, size, false, null, disabledIcon, onDisabledClick,
            comp, sizeFlags or 0xd861b0, 32
        )
        val wideModifier = androidx.compose.foundation.layout.d_2.d(
            androidx.compose.foundation.layout.a_2.r(modifier, horizontalSpacing, spacing),
            1.0f
        )
        comp.Y(1415781060)
        val wideValue = comp.N()
        val onWideClick = (if (wideValue === empty) com.google.android.material.datepicker.f_2.h(11, comp) else wideValue) as () -> Unit
        comp.q(false)
        i_2.A(wideModifier, "Wide regular button", regularStyle, size, isEnabled, null, null, onWideClick, comp, baseFlags, 96)
        comp.q(true)
        val invertedBackground = androidx.compose.foundation.layout.d_2.d(
            androidx.compose.foundation.a_2.h(modifier, Colors.primary, q0.X_2.a).a(HorizontalAlignElement(centerAlignment)),
            1.0f
        )
        val topStart = j0.b_2.a
        val outerBoxPolicy = F.t_2.e(topStart, false)
        val outerKeyHash = comp.P
        val outerLocals = comp.n()
        val outerMaterialized = V_2.j0(comp, invertedBackground)
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.c0()
        if (comp.O) {
            comp.m(factory)
        } else {
            comp.l0()
        }
        V_2.A0(comp, outerBoxPolicy, setPolicy)
        V_2.A0(comp, outerLocals, setLocals)
        if (comp.O || comp.N() != outerKeyHash) {
            org.bouncycastle.pqc.jcajce.provider.bike.a_2.z(outerKeyHash, comp, outerKeyHash, setHash)
        }
        V_2.A0(comp, outerMaterialized, setModifier)
        val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(modifier, j0.b_2.e)
        val innerBoxPolicy = F.t_2.e(topStart, false)
        val innerKeyHash = comp.P
        val innerLocals = comp.n()
        val innerMaterialized = V_2.j0(comp, alignedModifier)
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.c0()
        if (comp.O) {
            comp.m(factory)
        } else {
            comp.l0()
        }
        V_2.A0(comp, innerBoxPolicy, setPolicy)
        V_2.A0(comp, innerLocals, setLocals)
        if (comp.O || comp.N() != innerKeyHash) {
            org.bouncycastle.pqc.jcajce.provider.bike.a_2.z(innerKeyHash, comp, innerKeyHash, setHash)
        }
        V_2.A0(comp, innerMaterialized, setModifier)
        val invertedModifier = androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, spacing, 1)
        val invertedStyle = ButtonStyle.INVERTED
        comp.Y(725711363)
        val invertedValue = comp.N()
        val onInvertedClick = (if (invertedValue === empty) com.google.android.material.datepicker.f_2.h(12, comp) else invertedValue) as () -> Unit
        comp.q(false)
        i_2.A(
            invertedModifier, "Inverted", invertedStyle, size, isEnabled, null, null, onInvertedClick, comp,
            sizeFlags or 0xc001b6 or enabledFlags, 96
        )
        N.k_2.z(comp, true, true, true)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = ShowcaseRecompose(size, isEnabled, changed, defaults, 0)
    }
}

suspend fun updateStoredOrderState(dao: OrderDaoImpl, orderId: String, state: OrderState, needsSync: Boolean): Order? {
    val order = dao.getStoredOrder(orderId) as Order?
    if (order != null) {
        order.state = state
        order.needsSync = needsSync
    }
    if (order != null) {
        dao.upsertOrder(order)
    }
    return order
}

fun BorderedPlaceholderCard(cornerRadius: Float, composer: n_2, changed: Int) {
    val comp = composer as r_2
    comp.a0(-1280244394)
    if (((if ((changed and 6) == 0) (if (comp.d(cornerRadius)) 4 else 2) or changed else changed) and 3) == 2 && comp.D()) {
        comp.S()
    } else {
        val modifier = androidx.compose.foundation.a_2.i(
            androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(j0.n_2.a, 1.0f)),
                Dimens.contentPadding
            ),
            1f, V_2.u(2131100810, comp), M.g_2.b(cornerRadius)
        )
        val colors = g2_2.a(Colors.surfaceVariant, comp, 6)
        N9.a_2.a(modifier, M.g_2.b(cornerRadius), colors, null, null, PlaceholderCard.content, comp, 196608, 24)
    }
    val scope = comp.u()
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
        val transaction = coroutineContext[transactionKey] as O_2?
        val dispatcher = transaction?.a ?: i_2.p0(syncDatabase)
        withContext(dispatcher) { syncCallable.call() }
    }
    val stateCallable = OrderUpdateCallable(dao, state, orderId, 1)
    val stateDatabase = dao.database
    if (stateDatabase.m() && stateDatabase.j()) {
        stateCallable.call()
    } else {
        val transaction = coroutineContext[transactionKey] as O_2?
        val dispatcher = transaction?.a ?: i_2.p0(stateDatabase)
        withContext(dispatcher) { stateCallable.call() }
    }
}

fun SpecialRewardSheet(
    reward: SpecialRewardV1,
    viewModel: SpecialRewardViewModel,
    onDismiss: () -> Unit,
    onRedeemRequested: () -> Unit,
    composer: n_2,
    changed: Int
) {
    val comp = composer as r_2
    comp.a0(-764149391)
    var dirty = if ((changed and 6) == 0) (if (comp.g(reward)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.i(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.i(onDismiss)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.i(onRedeemRequested)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && comp.D()) {
        comp.S()
    } else {
        val scopeValue = comp.N()
        val empty = m_2.a
        val coroutineScope = ((if (scopeValue === empty) {
            z.m_2.a(V_2.z(EmptyCoroutineContext, comp), comp)
        } else {
            scopeValue
        }) as X.E_2).a
        val sheetState = s1_2.f(true, null, comp, 6, 2)
        comp.Y(-1932917118)
        var claimedValue = comp.N()
        if (claimedValue === empty) {
            claimedValue = V_2.o0(VoucherStatus.valueOf(reward.status) == VoucherStatus.CLAIMED)
            comp.i0(claimedValue)
        }
        val claimedState = claimedValue as p0_2<Boolean>
        var redeemingValue = org.bouncycastle.pqc.jcajce.provider.bike.a_2.j(comp, false, -1932910086)
        if (redeemingValue === empty) {
            redeemingValue = V_2.o0(false)
            comp.i0(redeemingValue)
        }
        val redeemingState = redeemingValue as p0_2<Boolean>
        var visibleValue = org.bouncycastle.pqc.jcajce.provider.bike.a_2.j(comp, false, -1932908135)
        if (visibleValue === empty) {
            visibleValue = V_2.o0(true)
            comp.i0(visibleValue)
        }
        val visibleState = visibleValue as p0_2<Boolean>
        var offsetValue = org.bouncycastle.pqc.jcajce.provider.bike.a_2.j(comp, false, -1932906306)
        if (offsetValue === empty) {
            offsetValue = N9.a_2.y(100.0f)
            comp.i0(offsetValue)
        }
        val offsetState = offsetValue as l0_2
        comp.q(false)
        val animation = i_2.z0(d4.s_2("reward_collection_confirmed_yellow.json"), comp, 6)
        val redeeming = redeemingState.value
        comp.Y(-1932899593)
        val effectChanged = comp.i(coroutineScope) or comp.i(viewModel)
        var effectValue = comp.N()
        if (effectChanged || effectValue === empty) {
            effectValue = RedeemEffect(coroutineScope, viewModel, redeemingState, null)
            comp.i0(effectValue)
        }
        val effect = effectValue as Function2<*, *, *>
        comp.q(false)
        V_2.g(redeeming, effect, comp)
        val topRadius = 12f
        val shape = M.g_2.c(topRadius, topRadius, 0.0f, 0.0f, 12)
        val containerColor = Colors.surface
        comp.Y(-1932891758)
        val dismissChanged = ((dirty and 0x380) == 256) or comp.i(viewModel)
        var dismissValue = comp.N()
        if (dismissChanged || dismissValue === empty) {
            dismissValue = SheetDismissAction(onDismiss, viewModel, redeemingState, 1)
            comp.i0(dismissValue)
        }
        val onDismissRequest = dismissValue as () -> Unit
        comp.q(false)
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
    val scope = comp.u()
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
    composer: n_2,
    changed: Int,
    defaults: Int
) {
    val comp = composer as r_2
    comp.a0(-135968653)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (comp.d(cornerRadius)) 4 else 2) or changed
    } else {
        changed
    }
    val rewardsDefault = defaults and 2
    var rewardList = rewards
    if (rewardsDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.i(rewards)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.h(showUsedRewardsButton)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.i(onBackPressed)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.i(onRewardSelected)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (comp.i(onUsedRewardsClicked)) 131072 else 65536)
    }
    if ((dirty and 0x12493) == 74898 && comp.D()) {
        comp.S()
    } else {
        if (rewardsDefault != 0) {
            rewardList = null
        }
        val scrollBehavior = T3_2.c(comp)
        m2_2.a(
            androidx.compose.ui.input.nestedscroll.a_2.a(androidx.compose.foundation.layout.d_2.c, scrollBehavior.a(), null),
            f0.g_2.b(563373615, ClickableContent(2, onBackPressed), comp), null, null, null, 0, 0L, 0L, null,
            f0.g_2.b(
                1793437764,
                RewardsListContent(cornerRadius, rewardList, onUsedRewardsClicked, onRewardSelected, showUsedRewardsButton),
                comp
            ),
            comp, 805306416, 508
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = RewardsScreenRecompose(
            cornerRadius, rewardList, showUsedRewardsButton, onBackPressed, onRewardSelected, onUsedRewardsClicked,
            changed, defaults
        )
    }
}

fun LogoLoadingDialog(composer: n_2, changed: Int) {
    val comp = composer as r_2
    comp.a0(-302087304)
    if (changed == 0 && comp.D()) {
        comp.S()
    } else {
        val animation = i_2.z0(d4.s_2("logo_animation.json"), comp, 6)
        comp.Y(-1690560511)
        val remembered = comp.N()
        val onDismissRequest = (if (remembered === m_2.a) com.google.android.material.datepicker.f_2.h(3, comp) else remembered) as () -> Unit
        comp.q(false)
        i_2.j(onDismissRequest, null, f0.g_2.b(329088463, LogoDialogContent(animation, 0), comp), comp, 390, 2)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = IntRecompose(changed, 19)
    }
}

fun LogoLoader(size: Int, composer: n_2, changed: Int) {
    val comp = composer as r_2
    comp.a0(1435345737)
    if (((if ((changed and 6) == 0) (if (comp.e(size)) 4 else 2) or changed else changed) and 3) == 2 && comp.D()) {
        comp.S()
    } else {
        H8.n_2.f(
            i_2.z0(d4.s_2("tgtg_logo_loader_green.json"), comp, 6).value as k_2?,
            androidx.compose.foundation.layout.d_2.n(j0.n_2.a, size.toFloat()), false, false, 0.0f, Int.MAX_VALUE,
            false, false, false, false, null, false, false, null, null, false, false, null, false, null, comp,
            1572864, 0, 0, 4194236
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = LoaderRecompose(size, changed, 3)
    }
}

fun LogoCard(modifier: j0.q_2?, composer: n_2, changed: Int, defaults: Int) {
    val comp = composer as r_2
    comp.a0(-1979041018)
    val modifierDefault = defaults and 1
    var resolvedModifier = modifier
    val dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (comp.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && comp.D()) {
        comp.S()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = j0.n_2.a
        }
        val animation = i_2.z0(d4.s_2("logo_animation.json"), comp, 6)
        val colors = g2_2.a(Colors.background, comp, 6)
        val shape = M.g_2.b(12f)
        N9.a_2.a(
            androidx.compose.foundation.layout.d_2.n(resolvedModifier, 70f), shape, colors, null, null,
            f0.g_2.b(-1959298568, LogoCardContent(animation, 1), comp), comp, 196608, 24
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = ModifierRecompose(resolvedModifier, changed, defaults, 4)
    }
}

fun TagsRow(tags: List<*>, composer: n_2, changed: Int) {
    val comp = composer as r_2
    comp.a0(710729022)
    if (((if ((changed and 6) == 0) (if (comp.i(tags)) 4 else 2) or changed else changed) and 3) == 2 && comp.D()) {
        comp.S()
    } else {
        val localDensity = y0_2.f
        val density = (comp.l(localDensity) as c1.b_2).a()
        // Keeps the current density but pins the font scale to 1.
        N9.a_2.b(
            localDensity.c(c1.c_2(density, 1.0f)),
            f0.g_2.b(-1391975938, TagsContent(0, tags), comp), comp, 56
        )
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = ListRecompose(changed, 1, tags)
    }
}

fun ReferralCard(
    cornerRadius: Float,
    data: C2CReferralDetails,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    composer: n_2,
    changed: Int
) {
    val comp = composer as r_2
    comp.a0(-2090003167)
    var dirty = if ((changed and 6) == 0) (if (comp.d(cornerRadius)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.i(data)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.i(onClick)) 256 else 128)
    }
    if (((if ((changed and 0xc00) == 0) dirty or (if (comp.i(onDismiss)) 2048 else 1024) else dirty) and 0x493) == 1170 && comp.D()) {
        comp.S()
    } else {
        val paddedModifier = androidx.compose.foundation.layout.a_2.t(
            androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(j0.n_2.a, 1.0f)),
            V_2.F(2131166120, comp), V_2.F(2131166120, comp), V_2.F(2131166120, comp), V_2.F(2131166115, comp)
        )
        val clickFactory = ReferralCardLambda(data, onClick, 1)
        val clickableModifier = V_2.w(paddedModifier, L0_2.a, clickFactory)
        val colors = g2_2.a(Colors.primary, comp, 6)
        N9.a_2.a(
            clickableModifier, M.g_2.b(cornerRadius), colors, g2_2.b(2f, 62), null,
            f0.g_2.b(-584406125, ReferralCardLambda(data, onDismiss, 0), comp), comp, 196608, 16
        )
    }
    val scope = comp.u()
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
    composer: n_2,
    changed: Int
) {
    val comp = composer as r_2
    comp.a0(-596733782)
    var dirty = if ((changed and 6) == 0) (if (comp.g(voucher)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.i(usages)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.i(onBackPressed)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.i(onTermsClicked)) 2048 else 1024)
    }
    val dirty2 = if ((changed and 0x6000) == 0) dirty or (if (comp.i(onAdditionalDetailsClicked)) 16384 else 8192) else dirty
    if ((dirty2 and 0x2493) == 9362 && comp.D()) {
        comp.S()
    } else {
        val scrollState = androidx.compose.foundation.a_2.l(comp)
        val modifier = j0.n_2.a
        val background = androidx.compose.foundation.a_2.h(modifier, Colors.surface, q0.X_2.a)
        val arrangement = F.n_2.c
        val alignment = j0.b_2.m
        val screenPolicy = y_2.a(arrangement, alignment, comp, 0)
        val screenKeyHash = comp.P
        val screenLocals = comp.n()
        val screenMaterialized = V_2.j0(comp, background)
        val factory = H0.l_2.b
        val validApplier = comp.a is X.f_2
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.c0()
        if (comp.O) {
            comp.m(factory)
        } else {
            comp.l0()
        }
        val setPolicy = H0.l_2.f
        V_2.A0(comp, screenPolicy, setPolicy)
        val setLocals = H0.l_2.e
        V_2.A0(comp, screenLocals, setLocals)
        val setHash = H0.l_2.g
        if (comp.O || comp.N() != screenKeyHash) {
            org.bouncycastle.pqc.jcajce.provider.bike.a_2.z(screenKeyHash, comp, screenKeyHash, setHash)
        }
        val setModifier = H0.l_2.d
        V_2.A0(comp, screenMaterialized, setModifier)
        val title = V_2.G0(2132019704, comp)
        comp.Y(-1899886440)
        val backChanged = (dirty2 and 0x380) == 256
        val backValue = comp.N()
        val empty = m_2.a
        val onBack = (if (backChanged || backValue === empty) N.k_2.u(11, onBackPressed, comp) else backValue) as () -> Unit
        comp.q(false)
        J8.f_2.a0(title, 0L, 0L, onBack, null, null, null, comp, 0, 118)
        val scrollModifier = androidx.compose.foundation.a_2.o(
            androidx.compose.foundation.layout.a_2.s(modifier, 32f, 0.0f, 2),
            scrollState
        )
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        val weightedModifier = scrollModifier.a(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false))
        val contentPolicy = y_2.a(arrangement, alignment, comp, 0)
        val contentKeyHash = comp.P
        val contentLocals = comp.n()
        val contentMaterialized = V_2.j0(comp, weightedModifier)
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.c0()
        if (comp.O) {
            comp.m(factory)
        } else {
            comp.l0()
        }
        V_2.A0(comp, contentPolicy, setPolicy)
        V_2.A0(comp, contentLocals, setLocals)
        if (comp.O || comp.N() != contentKeyHash) {
            org.bouncycastle.pqc.jcajce.provider.bike.a_2.z(contentKeyHash, comp, contentKeyHash, setHash)
        }
        V_2.A0(comp, contentMaterialized, setModifier)
        H8.i_2.s(2131231427, 2132019702, voucher?.name, null, comp, 54, 8)
        val isCurrencyVoucher = voucher is CurrencyBasedVoucher
        if (isCurrencyVoucher) {
            comp.Y(-296422263)
            CurrencyVoucherDetails(voucher as CurrencyBasedVoucher, comp, 0)
            comp.q(false)
        } else if (voucher is CountryBasedVoucher) {
            comp.Y(-296419832)
            CountryVoucherDetails(voucher, comp, 0)
            comp.q(false)
        } else {
            comp.Y(-296418036)
            comp.q(false)
        }
        if (voucher?.state == VoucherState.PENDING) {
            comp.Y(-598933351)
            H8.i_2.s(
                2131231399, 2132019696,
                V_2.H0(
                    2132019699,
                    arrayOf(DateFormatter.formatTime(voucher!!.validFromUtc), DateFormatter.formatTime(voucher.validFromUtc)),
                    comp
                ),
                null, comp, 54, 8
            )
            comp.q(false)
        } else {
            comp.Y(-598418410)
            val validToUtc = voucher?.validToUtc
            if (validToUtc != null) {
                val time = ZonedDateTime.parse(validToUtc)
                val zone = ZoneId.systemDefault()
                val longDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(Locale.getDefault())
                    .format(time.L(zone))
                H8.i_2.s(
                    2131231399, 2132019700,
                    V_2.H0(2132019699, arrayOf(longDate, DateFormatter.formatTime(validToUtc)), comp),
                    null, comp, 54, 8
                )
            }
            comp.q(false)
        }
        comp.Y(-296376917)
        val voucherFlags = dirty2 and 0xe
        val detailsChanged = (voucherFlags == 4) or ((0xe000 and dirty2) == 16384)
        var detailsValue = comp.N()
        if (detailsChanged || detailsValue === empty) {
            detailsValue = VoucherLinkAction(voucher, onAdditionalDetailsClicked)
            comp.i0(detailsValue)
        }
        val onDetailsClick = detailsValue as () -> Unit
        comp.q(false)
        H8.i_2.s(2131231407, 2132019694, null, onDetailsClick, comp, 54, 4)
        comp.Y(-296367303)
        val termsChanged = ((dirty2 and 0x1c00) == 2048) or (voucherFlags == 4)
        var termsValue = comp.N()
        if (termsChanged || termsValue === empty) {
            termsValue = VoucherLinkAction(onTermsClicked, voucher)
            comp.i0(termsValue)
        }
        val onTermsClick = termsValue as () -> Unit
        comp.q(false)
        H8.i_2.s(2131231410, 2132019703, null, onTermsClick, comp, 54, 4)
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.n(modifier, 24f), comp)
        val rowPolicy = F.G0_2.a(F.n_2.a, j0.b_2.j, comp, 0)
        val rowKeyHash = comp.P
        val rowLocals = comp.n()
        val rowMaterialized = V_2.j0(comp, modifier)
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.c0()
        if (comp.O) {
            comp.m(factory)
        } else {
            comp.l0()
        }
        V_2.A0(comp, rowPolicy, setPolicy)
        V_2.A0(comp, rowLocals, setLocals)
        if (comp.O || comp.N() != rowKeyHash) {
            org.bouncycastle.pqc.jcajce.provider.bike.a_2.z(rowKeyHash, comp, rowKeyHash, setHash)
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
            comp.Y(-565776743)
            balanceText = V_2.H0(
                2132019685,
                arrayOf(formatPriceTimes((voucher as CurrencyBasedVoucher).currentAmount, 1)),
                comp
            )
            comp.q(false)
        } else if (voucher is CountryBasedVoucher) {
            comp.Y(-565769529)
            balanceText = V_2.H0(2132019684, arrayOf(voucher.itemsLeft), comp)
            comp.q(false)
        } else {
            comp.Y(-358802633)
            comp.q(false)
            balanceText = ""
        }
        if (isCurrencyVoucher) {
            comp.Y(-565759029)
            balanceDescription = V_2.H0(
                2132019664,
                arrayOf(formatPriceTimes((voucher as CurrencyBasedVoucher).currentAmount, 1)),
                comp
            )
            comp.q(false)
        } else if (voucher is CountryBasedVoucher) {
            comp.Y(-565752262)
            balanceDescription = V_2.H0(2132019664, arrayOf(voucher.itemsLeft), comp)
            comp.q(false)
        } else {
            comp.Y(-358279849)
            comp.q(false)
        }
        if (!(1.0f > 0.0)) {
            val message = com.google.android.material.datepicker.f_2.k(
                "invalid weight ", 1.0f,
                "; must be greater than zero"
            )
            throw IllegalArgumentException(message.toString())
        }
        val weightElement = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        comp.Y(-565735727)
        val descriptionChanged = comp.g(balanceDescription)
        var semanticsValue = comp.N()
        if (descriptionChanged || semanticsValue === empty) {
            semanticsValue = ContentDescriptionSetter(balanceDescription, 8)
            comp.i0(semanticsValue)
        }
        val semantics = semanticsValue as Function1<*, *>
        comp.q(false)
        H3_2.b(
            balanceText, O0.m_2.a(weightElement, false, semantics), textColor, 0L, null, null, null, 0L, null,
            b1.j_2(6), 0L, 0, false, 0, 0, null, bodyStyle, comp, 384, 1572864, 65016
        )
        comp.q(true)
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.n(modifier, 16f), comp)
        val usagesPolicy = y_2.a(arrangement, alignment, comp, 0)
        val usagesKeyHash = comp.P
        val usagesLocals = comp.n()
        val usagesMaterialized = V_2.j0(comp, modifier)
        if (!validApplier) {
            h3.f_2.P()
        }
        comp.c0()
        if (comp.O) {
            comp.m(factory)
        } else {
            comp.l0()
        }
        V_2.A0(comp, usagesPolicy, setPolicy)
        V_2.A0(comp, usagesLocals, setLocals)
        if (comp.O || comp.N() != usagesKeyHash) {
            org.bouncycastle.pqc.jcajce.provider.bike.a_2.z(usagesKeyHash, comp, usagesKeyHash, setHash)
        }
        V_2.A0(comp, usagesMaterialized, setModifier)
        val usageList = usages ?: emptyList<VoucherUsageDetails>()
        comp.Y(-565725800)
        for (details in usageList as List<VoucherUsageDetails>) {
            comp.Y(-565723276)
            if (voucher != null) {
                VoucherUsageRow(details, voucher, comp, 0)
            }
            comp.q(false)
        }
        comp.q(false)
        comp.q(true)
        comp.q(true)
        comp.q(true)
    }
    val scope = comp.u()
    if (scope != null) {
        scope.d = VoucherDetailsRecompose(
            voucher, usages, onBackPressed, onTermsClicked, onAdditionalDetailsClicked, changed
        )
    }
}
