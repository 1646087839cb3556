package callbacks

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A click on [action], a function without arguments; [kind] names the caller. Called without
 * arguments it runs [action] (20: the demographics header's back arrow). As a composed-modifier
 * factory (4: the loyalty card's close icon) it makes the modified element run [action] on a click.
 */
class CallbackLambda(private val kind: Int, private val action: Any) : () -> Any?, (Modifier, Composer, Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (action as () -> Any?).invoke()

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.clickable { invoke() }
}
