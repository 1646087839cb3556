/*
 * Draws small Compose pieces of the rewards and badges screens: a list of special reward cards
 * under a back button, a badge tile, a text row with an action button, a dismissible note card and
 * a one-line text field. Each function takes a Composer and a changed mask and hands its body to
 * callComposable. The ones with a nullable modifier and a defaults mask resolve it through
 * orDefault. Click callbacks typed as Function1<*, *> are cast to (Any?) -> Any? before they are
 * called.
 */
package app.ui.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.badge.UserBadgeViewModel
import app.torlania.RewardState
import app.ui.components.callComposable
import app.ui.item.ItemCard
import coil.compose.AsyncImage
import com.app.tgtg.R
import com.app.tgtg.model.remote.badge.Badge
import com.app.tgtg.model.remote.torlania.SpecialRewardV1
import theme.AppTypography

/** Lowered rows of the rewards and badges screens (R8 merged them into this class). */
object ViewFinder {
    /**
     * Falls back to a bare Modifier when the caller passed none or when bit 0 of defaults is set.
     * So defaults = 1 ignores a given modifier, defaults = 0 keeps it, and other bits are not
     * looked at.
     */
    private fun Modifier?.orDefault(defaults: Int): Modifier = if (this == null || defaults and 1 != 0) Modifier else this

    /** The special rewards (v1): one card each; [onSelect] gets a tapped one, [onBack] leaves. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun RewardList(rewards: List<*>?, state: RewardState, onBack: () -> Unit, onSelect: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, changed) {
            // The cast lets the star-typed callback be called with whatever ItemCard's click hands
            // over.
            val select = onSelect as (Any?) -> Any?
            Column {
                // The state's onBack runs before the caller's, so the state sees the back press
                // first.
                TextButton(onClick = { state.onBack(); onBack() }) { Text(stringResource(R.string.rewards_back)) }
                LazyColumn {
                    // A null list shows nothing, and entries that are not SpecialRewardV1 are
                    // dropped. Each remaining reward gets one card marked as not expired.
                    items(rewards.orEmpty().filterIsInstance<SpecialRewardV1>()) { reward ->
                        ItemCard(reward, isExpired = false, onClick = { select(it) })
                    }
                }
            }
        }

    /** A badge of the badges list: its picture, name and progress; a tap hands it to [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BadgeItem(modifier: Modifier?, badge: Badge, viewModel: UserBadgeViewModel, onClick: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, changed) {
            // Cast as in RewardList; a tap passes the badge itself, not the click event.
            val click = onClick as (Any?) -> Any?
            Column(modifier.orDefault(defaults).clickable { click(badge) }.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // The picture is loaded from the badge's URL at a fixed 72 dp, with the name as
                // its content description.
                AsyncImage(model = badge.imageUrl, contentDescription = badge.name, modifier = Modifier.size(72.dp))
                // A badge without a name shows no caption line.
                badge.name?.let { Text(it, style = AppTypography.caption) }
                // Without progress there is no line; otherwise it shows current over max, so 3 of
                // 5 shows "3/5".
                badge.progress?.let { Text("${it.currentProgress}/${it.maxProgress}", style = AppTypography.caption) }
            }
        }

    /** A line of text with an action beside it ([actionText]), run by [onClick]. */
    @JvmStatic
    fun TextWithAction(modifier: Modifier?, text: String, actionText: String, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, changed) {
            // Full width with SpaceBetween keeps the text at the start and the button at the end
            // of the row.
            Row(modifier.orDefault(defaults).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text, style = AppTypography.body)
                TextButton(onClick = onClick) { Text(actionText) }
            }
        }

    /** [note]'s title and body; a tap runs [onClick], the close button [onDismiss]. */
    @JvmStatic
    fun NoteCard(note: app.cards.NoteItem, onClick: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            // clickable comes before padding, so the 16 dp padding belongs to the tap area; the
            // close button handles its own taps.
            Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the texts all the width the button leaves, which keeps the
                // close button at the row's end.
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(note.title, style = AppTypography.title)
                    Text(note.body)
                }
                // The close button runs onDismiss only, not onClick.
                TextButton(onClick = onDismiss) { Text("✕") }
            }
        }

    /** A one-line text field holding [text]; edits go to [onValueChange]. */
    @JvmStatic
    fun TextInput(modifier: Modifier, text: String, onValueChange: (String) -> Unit, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            // The caller's modifier always gets fillMaxWidth appended, and singleLine keeps the
            // field to one line.
            androidx.compose.material3.OutlinedTextField(value = text, onValueChange = onValueChange, singleLine = true, modifier = modifier.fillMaxWidth())
        }
}
