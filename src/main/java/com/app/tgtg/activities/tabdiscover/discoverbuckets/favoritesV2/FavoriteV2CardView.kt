/*
 * Hosts a Compose card inside a classic Android view: callers set the extra card, item and click
 * callbacks as plain properties, and the two data setters write Compose state so Content
 * recomposes. The item card is drawn only when no extra card is set, and is drawn even while item
 * is still null.
 */
package com.app.tgtg.activities.tabdiscover.discoverbuckets.favoritesV2

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ExtraCard
import discoverui.favoriteCard
import extracardui.extraCardItem

class FavoriteV2CardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backing state read by Content, so assigning extraCard triggers recomposition.
     */
    private val extraCardState = mutableStateOf<ExtraCard?>(null)
    var extraCard: ExtraCard?
        get() = extraCardState.value
        set(value) {
            extraCardState.value = value
        }

    private val itemState = mutableStateOf<BasicItem?>(null)
    var item: BasicItem?
        get() = itemState.value
        set(value) {
            itemState.value = value
        }

    /**
     * Plain fields rather than state: Content passes the value current at composition, so
     * reassigning a callback alone does not recompose.
     */
    var onCardClicked: () -> Unit = {}
    var onExtraCardClicked: () -> Unit = {}

    // An extra card takes precedence over the regular item card
    @Composable
    override fun Content() {
        extraCard?.let {
            extraCardItem(it, onExtraCardClicked)
        } ?: run {
            favoriteCard(item, onCardClicked)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
