package app.deferred

import X.p0_2
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.calendar.CharityScheduleViewModel
import app.ui.CharityPlanViewModel
import app.ui.SaveTooltipSeenAction
import app.manageaccount.ManageAccountViewModel
import app.util.ActivityTransitions
import app.actions.TabType
import app.badge.UserBadgeViewModel
import app.core.NavigateLambda
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import bo.app.a3_2
import bo.app.bc_2
import bo.app.f5_2
import bo.app.fb_2
import bo.app.gd_2
import bo.app.h1_2
import bo.app.h3_2
import bo.app.hd_2
import bo.app.jb_2
import bo.app.kb_2
import bo.app.l2_2
import bo.app.n3_2
import bo.app.p8_2
import bo.app.q5_2
import bo.app.s6_2
import bo.app.s7_2
import bo.app.sd_2
import bo.app.u5_2
import bo.app.va_2
import bo.app.vc_2
import bo.app.w4_2
import bo.app.w7_2
import bo.app.wd_2
import com.app.tgtg.activities.charity.help.CharityContactUsActivity
import com.app.tgtg.model.remote.badge.BadgeButton
import com.app.tgtg.model.remote.item.response.CharityItem
import com.braze.enums.CardKey
import com.braze.models.inappmessage.MessageButton
import data.S
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty
import kotlin.Pair
import org.json.JSONArray

/**
 * Holds a case index and two captured values. Each branch casts them differently, so the index and
 * the capture types must be chosen together.
 */
class SwitchingFunction0(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {
    /**
     * Cases 0 to 21 forward both values to one static call and return its result unchanged. The
     * later cases return Unit.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> a3_2.a(first, second as CardKey)
        1 -> a3_2.a(first as Ref.ObjectRef<*>, second as a3_2)
        2 -> a3_2.a(first as Set<*>, second as Set<*>)
        3 -> f5_2.a(first as Ref.ObjectRef<*>, second as Ref.ObjectRef<*>)
        4 -> gd_2.a(first as w7_2, second as String)
        5 -> h1_2.a(first as h1_2, second as bc_2)
        6 -> h1_2.a(first as h1_2, second as JSONArray)
        7 -> h3_2.a(first as n3_2, second as va_2)
        8 -> hd_2.a(first as String, second as Map<*, *>)
        9 -> jb_2.a(first as kb_2, second as fb_2)
        10 -> l2_2.a(first, second as JSONArray)
        11 -> bo.app.p0_2.b(first as String, second as vc_2)
        12 -> bo.app.p0_2.b(first as String, second as Array<String>)
        13 -> bo.app.p0_2.b(first as String, second as MessageButton)
        14 -> p8_2.a(first, second as KProperty<*>)
        15 -> q5_2.a(first as Class<*>, second as Set<*>)
        16 -> sd_2.a(first as s7_2, second as Ref.ObjectRef<*>)
        17 -> u5_2.a(first as u5_2, second as s6_2)
        18 -> u5_2.a(first as u5_2, second as Set<*>)
        19 -> bo.app.v0_2.a(first as bo.app.v0_2, second as String)
        20 -> w4_2.a(first as String, second as w4_2)
        21 -> wd_2.a(first as wd_2, second as s7_2)
        22 -> {
            ((first as Function1<Any?, Any?>))
                .invoke((second as BadgeButton).ctaDestination)
            Unit
        }

        // The callback runs first, and only then is hasLoaded reset to false.
        23 -> {
            (first as Function0<Unit>).invoke()
            (second as UserBadgeViewModel).apply { hasLoaded = false }
            Unit
        }

        // The flag is cleared before SaveTooltipSeenAction is dispatched with true.
        24 -> {
            (first as p0_2<Boolean>).value = false
            (second as CharityPlanViewModel).apply {
                Ma.a_2.I1(
                    SaveTooltipSeenAction(
                        this,
                        true,
                        null
                    )
                )
            }
            Unit
        }

        // The second value must be an Activity, not just a Context. The analytics event is logged
        // before the contact screen is started.
        25 -> {
            val manageAccountViewModel = first as ManageAccountViewModel
            val context = second as Activity
            val map = hashMapOf<AnalyticsProperty, Any>(
                Pair(AnalyticsProperty.CATEGORY, "account"),
                Pair(AnalyticsProperty.ITEM_TYPE, "CHARITY")
            )
            manageAccountViewModel.eventTracking.trackEvent(
                AnalyticsEvent.SCREEN_HELPCENTER_CATEGORY,
                map
            )
            Intent(
                context,
                CharityContactUsActivity::class.java
            ).also {
                // The "order_id" key is present but holds null, so the receiver reads null for it.
                it.putExtra("order_id", null as String?)
                context.startActivity(
                    it,
                    ActivityTransitions.createTransitionOptions(
                        context
                    )
                )
            }

            Unit
        }

        26 -> {
            val navController = first as S
            s2.x_2.q(
                navController,
                second as TabType,
                Ma.a_2.l1(NavigateLambda(navController, 1)),
                4
            )
            Unit
        }

        // The second value must be a URI string. If no app can handle the VIEW intent,
        // startActivity throws ActivityNotFoundException.
        27 -> {
            val context = first as Context
            context.startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(second as String)
                )
            )
            Unit
        }

        28 -> {
            ((first as Function1<Any?, Any?>))
                .invoke((second as CharityItem).information.itemId)
            Unit
        }

        else -> {
            (first as p0_2<Boolean>).value = true
            (second as CharityScheduleViewModel).apply {
                this.eventTrackingManager.logEvent(AnalyticsEvent.ACTION_MANAGE_CUSTOM_COLLECTION_DAYS)
            }
            Unit
        }
    }
}
