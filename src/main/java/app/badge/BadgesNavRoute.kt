/*
 * Supplies composable content for navigation destinations and lazy list items through one
 * Function4. The int picks the screen, and target must match it: an activity for screens 0, 2, 3
 * and the referral screen, a string list for kind 1, or a callback for kind 4. invoke routes kind
 * 1 to the list-item label and every other kind to content, which builds its callbacks once per
 * activity through the composer's remembered slots and then calls the screen composable.
 */
package app.badge

import android.app.Activity
import app.account.ReferralScreen
import app.deferred.ActivityCallback
import app.deferred.ActivityFunction0
import app.manageaccount.ManageAccountCallback
import app.manageaccount.ManageAccountNavigator
import app.order2.SurpriseBagOrderAction
import theme.AppColors
import theme.AppTypography
import app.ui.item.BadgesScreen
import app.ui.item.CloseableInfoPanel
import app.ui.item.SmileyResultScreen
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import com.app.tgtg.model.remote.badge.BadgeCTADestination
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer

/**
 * Composable content for several screens; [kind] selects the screen and [target] holds
 * its activity, label list or callback.
 */
@Suppress("UNCHECKED_CAST")
class BadgesNavRoute(@JvmField val target: Any?, @JvmField val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Kind 0 draws the badges overview, 2 a closeable info panel, 3 the smiley result, 4 passes
     * target to Y2.AppButtons.I and any other kind the referral screen. Kind 1 is drawn by invoke
     * instead.
     */
    fun content(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer) {
        // rememberedValue returns this sentinel for a slot that holds nothing yet. Comparing it by
        // identity is how each branch detects first composition.
        val empty = androidx.compose.runtime.Composer.Empty
        // Callbacks are remembered and only recreated when the activity changes.
        when (kind) {
            0 -> {
                val activity = target as BadgesActivity
                // While the collected badge state is null, kind 0 emits nothing, so the overview
                // appears only once the badges have loaded.
                val value = X.V_2.t(activity.viewModel.userBadgeState, composer).value
                if (value != null) {
                    val viewModel = activity.viewModel
                    val composerImpl = composer
                    // Each start/end replace-group pair wraps one remembered slot under a fixed
                    // key. The pairs must stay balanced and in the same order on every
                    // composition, or rememberedValue would read another callback's slot.
                    composerImpl.startReplaceGroup(724237153)
                    val changed = composerImpl.changedInstance(activity)
                    var onBack = composerImpl.rememberedValue()
                    if (changed || onBack === empty) {
                        onBack = ActivityCallback(activity, 27)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(724241862)
                    val changed1 = composerImpl.changedInstance(activity)
                    var onCtaClick = composerImpl.rememberedValue()
                    if (changed1 || onCtaClick === empty) {
                        // The call-to-action handler is a BadgeNavigationHandler of kind 1, so
                        // taps on a badge's button go through its destination mapping.
                        onCtaClick = BadgeNavigationHandler(activity, 1)
                        composerImpl.updateRememberedValue(onCtaClick)
                    }
                    composerImpl.endReplaceGroup()
                    BadgesScreen(
                        viewModel,
                        value,
                        onBack as () -> Unit,
                        onCtaClick as (BadgeCTADestination) -> Unit,
                        composerImpl,
                        0
                    )
                }
            }

            2 -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-1902464406)
                // Kind 2 needs a SurpriseBagOrderActivity as target; any other activity fails this
                // cast.
                val activity = target as SurpriseBagOrderActivity
                val changed = composerImpl.changedInstance(activity)
                var onClose = composerImpl.rememberedValue()
                if (changed || onClose === empty) {
                    onClose = SurpriseBagOrderAction(activity, 12)
                    composerImpl.updateRememberedValue(onClose)
                }
                composerImpl.endReplaceGroup()
                CloseableInfoPanel(onClose as () -> Unit, composerImpl, 0)
            }

            3 -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-2038991018)
                // Kind 3 accepts any Activity. It remembers three ActivityFunction0 callbacks of
                // kinds 7, 8 and 9.
                val activity = target as Activity
                val changed = composerImpl.changedInstance(activity)
                var first = composerImpl.rememberedValue()
                if (changed || first === empty) {
                    first = ActivityFunction0(7, activity)
                    composerImpl.updateRememberedValue(first)
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-2038988795)
                val changed1 = composerImpl.changedInstance(activity)
                var second = composerImpl.rememberedValue()
                if (changed1 || second === empty) {
                    second = ActivityFunction0(8, activity)
                    composerImpl.updateRememberedValue(second)
                }
                composerImpl.endReplaceGroup()
                SmileyResultScreen(first as () -> Unit, second as () -> Unit, composerImpl, 0)
                composerImpl.startReplaceGroup(-2038976894)
                val changed2 = composerImpl.changedInstance(activity)
                var onBack = composerImpl.rememberedValue()
                if (changed2 || onBack === empty) {
                    onBack = ActivityFunction0(9, activity)
                    composerImpl.updateRememberedValue(onBack)
                }
                composerImpl.endReplaceGroup()
                // The third callback is built after SmileyResultScreen has been emitted, so its
                // group key follows the screen's groups in the slot table.
                Z2.K_2.g(0, 1, composerImpl, onBack as () -> Unit, false)
            }

            // Kind 4 remembers nothing and needs target to be a no-argument function.
            4 -> Y2.AppButtons.I(target as () -> Unit, composer, 0)

            else -> {
                // Any other kind needs a ManageAccountActivity. Of the three remembered callbacks
                // only the second takes an argument, matching ReferralScreen's parameter types.
                val activity = target as ManageAccountActivity
                val viewModel = activity.viewModel
                val composerImpl = composer
                composerImpl.startReplaceGroup(-1267809926)
                val changed = composerImpl.changedInstance(activity)
                var first = composerImpl.rememberedValue()
                if (changed || first === empty) {
                    first = ManageAccountCallback(activity, 0)
                    composerImpl.updateRememberedValue(first)
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1267805633)
                val changed1 = composerImpl.changedInstance(activity)
                var second = composerImpl.rememberedValue()
                if (changed1 || second === empty) {
                    second = ManageAccountNavigator(activity, 1)
                    composerImpl.updateRememberedValue(second)
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1267801960)
                val changed2 = composerImpl.changedInstance(activity)
                var third = composerImpl.rememberedValue()
                if (changed2 || third === empty) {
                    third = ManageAccountCallback(activity, 1)
                    composerImpl.updateRememberedValue(third)
                }
                composerImpl.endReplaceGroup()
                ReferralScreen(
                    viewModel,
                    first as () -> Unit,
                    second as (Any?) -> Unit,
                    third as () -> Unit,
                    composerImpl,
                    0
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            1 -> {
                p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Skip recomposition when the index is unchanged and the composer is skipping.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(index)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Target must be a List holding a String at this index; an index outside the
                    // list throws.
                    val label = (target as List<*>)[index] as String
                    // Kotlin's uppercase uses the invariant locale, so the label looks the same on
                    // every device language.
                    val text = label.uppercase()
                    val style = AppTypography.labelStyle
                    // The arguments are positional, and the last three integers must stay in line
                    // with the parameter order of U.H3_2.b.
                    U.H3_2.b(
                        text, androidx.compose.foundation.layout.d_2.n(Modifier, 35), AppColors.labelText, 0L,
                        null, null, null, 0L, null, b1.j_2(3), 0L, 0, false, 0, 0, null, style, composer,
                        432, 1572864, 65016
                    )
                }
            }

            else -> {
                // Every kind other than 1 is destination content and receives the animated scope,
                // the back-stack entry and the composer.
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                content(scope, entry, composer)
            }
        }
        // Every kind returns Unit; the Any? return type comes only from the Function4 signature.
        return Unit
    }
}
