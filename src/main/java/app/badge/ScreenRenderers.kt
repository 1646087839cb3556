package app.badge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.model.remote.item.response.BaseItemMnuV2

/** The tags of a menu item (the renderer's kind 10), for a card's ComposeView. */
@Composable
fun ScreenRenderer(item: BaseItemMnuV2) {
    ScreenRenderer(item, 10).invoke(currentComposer, 1)
}

/** The flash sale item screen (the renderer's kind 6). */
@Composable
fun ScreenRenderer(activity: SeltaRiaItemActivity) {
    ScreenRenderer(activity, 6).invoke(currentComposer, 1)
}
