package helpers

import androidx.compose.runtime.Composer

/** R8 outlines of lowered Compose group handling and remembered click callbacks. */
object ComposeShortcuts {
    /** Opens the replace group [outerKey] and, inside it, [innerKey]; returns the slot's remembered value. */
    @JvmStatic fun rememberedValueInGroup(composer: Composer, outerKey: Int, innerKey: Int): Any? {
        composer.startReplaceGroup(outerKey)
        composer.startReplaceGroup(innerKey)
        return composer.rememberedValue()
    }

    /** Closes the inner group opened by [rememberedValueInGroup] and returns the click callback that runs [action]. */
    @JvmStatic fun actionAfterGroup(composer: Composer, isNode: Boolean, tag: Int, action: Function0<*>): Function0<Unit> {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return { action.invoke() }
    }

    /** Builds the click callback that runs [action] and stores it in the current slot. */
    @JvmStatic fun createAction(tag: Int, action: Function0<*>, composer: Composer): Function0<Unit> {
        val callback: Function0<Unit> = { action.invoke() }
        composer.updateRememberedValue(callback)
        return callback
    }

    /** Closes three open groups, innermost first: a node when its flag is true, else a replace group. */
    @JvmStatic fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
        }
    }
}
