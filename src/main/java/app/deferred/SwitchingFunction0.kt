/*
 * Packs two captured values and a case number into a no-argument function, so a UI event can later
 * run one of its fixed actions. Cases 0 to 21 cast both values to the types the chosen static
 * helper expects and return that helper's result. The later cases do screen work such as
 * callbacks, state writes, analytics tracking and starting activities, and they return Unit.
 * Nothing is checked at construction: a value of the wrong type fails only when invoke runs, with
 * ClassCastException.
 */
package app.deferred

import androidx.navigation.NavHostController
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
import bo.app.l3
import bo.app.mc
import bo.app.q5
import bo.app.qb
import bo.app.rd
import bo.app.r1
import bo.app.s3
import bo.app.sd
import bo.app.ub
import bo.app.vb
import bo.app.v2
import bo.app.y3
import bo.app.a9
import bo.app.b6
import bo.app.d7
import bo.app.d8
import bo.app.de
import bo.app.f6
import bo.app.gb
import bo.app.gd
import bo.app.h5
import bo.app.h8
import bo.app.he
import com.app.tgtg.activities.charity.help.CharityContactUsActivity
import com.app.tgtg.model.remote.badge.BadgeButton
import com.app.tgtg.model.remote.item.response.CharityItem
import com.braze.enums.CardKey
import com.braze.models.inappmessage.MessageButton
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty
import kotlin.Pair
import org.json.JSONArray

class SwitchingFunction0(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {
    /**
     * Casts to generic types such as Set<*>, Function0 or Function1 check only the raw class. A
     * wrongly typed element or parameter therefore shows up later, inside the callee.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // Cases 0, 10 and 14 pass first without a cast, so any value, null included, is handed on.
        0 -> l3.a(first, second as CardKey)
        1 -> l3.a(first as Ref.ObjectRef<*>, second as l3)
        2 -> l3.a(first as Set<*>, second as Set<*>)
        3 -> q5.a(first as Ref.ObjectRef<*>, second as Ref.ObjectRef<*>)
        4 -> rd.a(first as h8, second as String)
        5 -> r1.a(first as r1, second as mc)
        6 -> r1.a(first as r1, second as JSONArray)
        7 -> s3.a(first as y3, second as gb)
        8 -> sd.a(first as String, second as Map<*, *>)
        9 -> ub.a(first as vb, second as qb)
        10 -> v2.a(first, second as JSONArray)
        11 -> bo.app.p0_2.b(first as String, second as gd)
        12 -> bo.app.p0_2.b(first as String, second as Array<String>)
        13 -> bo.app.p0_2.b(first as String, second as MessageButton)
        14 -> a9.a(first, second as KProperty<*>)
        15 -> b6.a(first as Class<*>, second as Set<*>)
        16 -> de.a(first as d8, second as Ref.ObjectRef<*>)
        17 -> f6.a(first as f6, second as d7)
        18 -> f6.a(first as f6, second as Set<*>)
        19 -> bo.app.f1.a(first as bo.app.f1, second as String)
        20 -> h5.a(first as String, second as h5)
        21 -> he.a(first as he, second as d8)
        // The callback receives only the badge button's ctaDestination, not the button itself.
        22 -> {
            ((first as Function1<Any?, Any?>))
                .invoke((second as BadgeButton).ctaDestination)
            Unit
        }

        // The callback runs first; hasLoaded is reset to false only after it returns, and not at
        // all if it throws.
        23 -> {
            (first as Function0<Unit>).invoke()
            (second as UserBadgeViewModel).apply { hasLoaded = false }
            Unit
        }

        // The state is set to false before the tooltip-seen action is dispatched, so that write
        // stays in place even if dispatching throws.
        24 -> {
            (first as MutableState<Boolean>).value = false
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

        // second must be an Activity, not just any Context. A wrong value fails at the cast,
        // before any tracking happens.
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
                // The extra is written as an explicit null String, so the intent holds the
                // order_id key while getStringExtra returns null for it.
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

        // The NavigateLambda built with case 1 wraps the same controller that is passed as the
        // first argument.
        26 -> {
            val navController = first as NavHostController
            s2.x_2.q(
                navController,
                second as TabType,
                Ma.a_2.l1(NavigateLambda(navController, 1)),
                4
            )
            Unit
        }

        // If no installed app handles ACTION_VIEW for the parsed URI, startActivity throws
        // ActivityNotFoundException, and nothing here catches it.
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

        // As in case 22, the callback receives a single field, here the item's information.itemId.
        28 -> {
            ((first as Function1<Any?, Any?>))
                .invoke((second as CharityItem).information.itemId)
            Unit
        }

        else -> {
            (first as MutableState<Boolean>).value = true
            (second as CharityScheduleViewModel).apply {
                this.eventTrackingManager.logEvent(AnalyticsEvent.ACTION_MANAGE_CUSTOM_COLLECTION_DAYS)
            }
            Unit
        }
    }
}
