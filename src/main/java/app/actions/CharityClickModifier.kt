/*
 * Turns a modifier into a tappable one that hands its stored charity to onClick. invoke only
 * delegates to applyClickable, so an instance can be passed wherever a composable
 * Modifier-to-Modifier function is expected.
 */
package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.app.tgtg.model.remote.item.response.CharityItem

/**
 * Makes a charity entry clickable without a visual indication and passes the charity on to [onClick].
 */
class CharityClickModifier(private val onClick: (CharityItem) -> Unit, private val charity: CharityItem, private val variant: Int) : @Composable (Modifier) -> Modifier {
    /**
     * The interaction source is remembered so that one instance survives recomposition instead of
     * being recreated on every pass.
     */
    @Composable
    fun applyClickable(modifier: Modifier): Modifier = modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
    ) { onClick(charity) }

    @Composable
    override fun invoke(modifier: Modifier): Modifier = applyClickable(modifier)
}
