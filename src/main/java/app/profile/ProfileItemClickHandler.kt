/*
 * Serves as the click callback for two profile items, chosen by type: type 0 saves a
 * ProfileUiState's avatar colors and style as JSON in app preferences, and any other type opens
 * the special rewards screen for the clicked SpecialReward with a transition. The item is cast by
 * type, so passing the wrong item kind throws ClassCastException.
 */
package app.profile

import android.app.Activity
import android.content.Intent

import androidx.compose.ui.graphics.toArgb

import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity
import com.app.tgtg.model.remote.torlania.SpecialReward

import app.profile.model.AvatarStyle
import app.profile.model.ProfileUiState

import kotlinx.serialization.json.Json

import app.userstate.AppPreferences
import app.util.ActivityTransitions

class ProfileItemClickHandler(
    val fragment: ProfileFragment,
    val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(item: Any?) {
        when (type) {
            0 -> {
                val avatarStyle = item as ProfileUiState
                // Compose colors become packed ARGB ints so the stored AvatarStyle keeps plain
                // integers.
                val primaryColor = avatarStyle.primaryColor.toArgb()
                val secondaryColor = avatarStyle.secondaryColor.toArgb()
                val storedStyle = AvatarStyle()
                storedStyle.primaryColor = primaryColor
                storedStyle.style = avatarStyle.style
                storedStyle.secondaryColor = secondaryColor
                val encoded = Json.encodeToString(AvatarStyle.serializer(), storedStyle)
                val editor = AppPreferences.getPreferences().edit()
                val userId = AppPreferences.getUserId()
                // the key is scoped by user id; a missing id yields the "null" prefix
                editor.putString("${userId}_profileAvatarStyle", encoded).apply()
            }
            else -> {
                val reward = item as SpecialReward
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so clicks must arrive while it is.
                val activity: Activity = fragment.requireActivity()
                val rewardId = reward.rewardId
                val intent = Intent(activity, SpecialRewardsActivity::class.java)
                // The reward object itself is not passed; the target screen receives just its id.
                intent.putExtra("remoteSelectedReward", rewardId)
                activity.startActivity(intent, ActivityTransitions.transitionOptions(activity))
            }
        }
    }
}
