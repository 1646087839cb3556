/*
 * Composable content lambda with two constructors, where kind records which one was used and
 * decides how the shared target and callback fields are cast and which renderer gets them. Either
 * way the stored changed flags get their lowest bit set and pass through X.V_2.O0 on each call.
 * The second invoke argument is only cast, since render ignores it.
 */
package R

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.runtime.Composer

class ContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val callback: Any?
    @JvmField val enabled: Boolean
    @JvmField val changed: Int

    /**
     * Kind 0 keeps a Modifier in target and a Function0 in callback.
     */
    constructor(modifier: Modifier, onClick: Function0<*>, enabled: Boolean, changed: Int) : super(2) {
        kind = 0
        target = modifier
        callback = onClick
        this.enabled = enabled
        this.changed = changed
    }

    fun render(composer: Composer, unused: Int) {
        when (kind) {
            0 -> Z2.K_2.o(target as Modifier, callback as Function0<*>, enabled, composer, X.V_2.O0(changed or 1))
            else -> N9.a_2.j(enabled, target as ResolvedTextDirection, callback as C0_2, composer, X.V_2.O0(changed or 1))
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Kind 1 keeps a ResolvedTextDirection in target and a C0_2 in callback; a mismatch fails only
     * at the cast in render.
     */
    constructor(enabled: Boolean, direction: ResolvedTextDirection, content: C0_2, changed: Int) : super(2) {
        kind = 1
        this.enabled = enabled
        target = direction
        callback = content
        this.changed = changed
    }
}
