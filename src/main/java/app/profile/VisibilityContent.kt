/*
 * Chooses what the profile screen shows in an animated-visibility block: kind 0 shows the
 * special-reward card, and other kinds show a referral panel chosen by a day count from the saved
 * date. The public constructor that is called fixes the kind. Callbacks go to menu actions or to
 * ClickAction, which also sets the shared state.
 */
package app.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import app.api2.CheckDataEnabled
import app.date.daysBetween
import app.date.today
import app.itemlist.RatingNavigationSerializers
import app.referral.ReferralNotificationPanel
import app.rewards.TorlaNiaCard
import app.util.DateFormatter
import androidx.compose.animation.AnimatedVisibilityScope
import kotlinx.coroutines.runBlocking

internal class VisibilityContent private constructor(
    private val kind: Int,
    private val elevation: Float,
    private val screen: ProfileFragment,
    private val state: MutableState<Boolean>,
) {
    /**
     * Passing elevation first selects kind 0.
     */
    constructor(
        elevation: Float,
        screen: ProfileFragment,
        state: MutableState<Boolean>,
    ) : this(0, elevation, screen, state)

    /**
     * Passing the screen first selects kind 1; only the parameter order differs from the other
     * constructor.
     */
    constructor(
        screen: ProfileFragment,
        elevation: Float,
        state: MutableState<Boolean>,
    ) : this(1, elevation, screen, state)

    @Composable
    fun showContent(scope: AnimatedVisibilityScope) {
        when (kind) {
            0 -> {
                TorlaNiaCard(
                    elevation,
                    ProfileMenuActions(screen, 11),
                    ClickAction(screen, state, 0),
                )
            }
            else -> {
                val daysUntilNextReferral = daysBetween(today(), DateFormatter.savedDate())

                // The panel shown depends on how many days have passed; beyond 60 days nothing is shown.
                when {
                    // The range is inclusive, so 30 days still shows the panel with the true flag;
                    // a negative count matches no branch, so nothing renders.
                    daysUntilNextReferral in 0..30 -> {
                        ReferralNotificationPanel(
                            elevation,
                            true,
                            ProfileMenuActions(screen, 12),
                            RatingNavigationSerializers(10),
                            ProfileMenuActions(screen, 13),
                        )
                    }
                    // Because && short-circuits, the repository check runs under runBlocking only
                    // for 31..60 and blocks until it answers. For example, 45 days with the check
                    // false shows the panel with ClickAction code 1, which sets the card-dismissed
                    // flag.
                    daysUntilNextReferral in 31..60 &&
                        !runBlocking(kotlin.coroutines.EmptyCoroutineContext, CheckDataEnabled(screen.viewModel.profileRepository, null)) -> {
                        ReferralNotificationPanel(
                            elevation,
                            false,
                            RatingNavigationSerializers(11),
                            ClickAction(screen, state, 1),
                            ProfileMenuActions(screen, 14),
                        )
                    }
                }
            }
        }
    }
}
