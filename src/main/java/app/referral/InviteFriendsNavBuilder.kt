/*
 * Registers the invite-friends routes on a navigation graph, each route drawing the activity's
 * content for that route name.
 */
package app.referral

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsContent

/** The invite-friends navigation graph, by kind: 22 holds the always-on, ongoing and completed screens. */
class InviteFriendsNavBuilder(private val activity: InviteFriendsActivity, private val kind: Int) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        when (kind) {
            // Kind 22 registers all three routes; any other kind throws, so a builder made with an
            // unsupported kind fails when the graph is built.
            22 -> for (route in listOf("screen_always_on", "screen_ongoing", "screen_completed")) {
                builder.composable(route) { activity.InviteFriendsContent(route) }
            }
            else -> throw IllegalArgumentException("Unknown graph kind $kind")
        }
    }
}
