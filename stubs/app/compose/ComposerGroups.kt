package app.compose

import androidx.compose.runtime.Composer

/** The outlined start of two nested replaceable groups, returning the slot remembered inside them. */
object ComposerGroups {
    @JvmStatic
    fun startGroupsAndGetRemembered(composer: Composer, outerKey: Int, innerKey: Int): Any? {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(innerKey)
        return composer.rememberedValue()
    }
}
