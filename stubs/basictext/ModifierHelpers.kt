package basictext

import androidx.compose.runtime.Composer

/** The group bookkeeping of Modifier.clickable's composed factory, lowered. */
object ModifierHelpers {
    /** Opens the outer and inner replace groups and reads the inner group's slot. */
    @JvmStatic
    fun rememberedInGroups(composer: Composer, outerKey: Int, innerKey: Int): Any? {
        composer.startReplaceGroup(outerKey)
        composer.startReplaceGroup(innerKey)
        return composer.rememberedValue()
    }

    /** Closes the inner group and gives the click handler that runs [action]; [key] names the caller's variant. */
    @JvmStatic
    fun clickAction(composer: Composer, enabledChanged: Boolean, key: Int, action: () -> Unit): () -> Unit {
        composer.endReplaceGroup()
        return { action() }
    }
}
