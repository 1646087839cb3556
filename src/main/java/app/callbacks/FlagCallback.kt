package app.callbacks

/** Either sets the enabled flag on a [Callbackable] or runs an action when enabled. */
class FlagCallback private constructor(
    val kind: Int,
    val enabled: Boolean,
    val target: Any
) : Function0<Unit> {
    constructor(callback: Callbackable, enabled: Boolean) : this(0, enabled, callback)
    constructor(action: Function0<Unit>, enabled: Boolean) : this(1, enabled, action)

    override fun invoke() {
        // Kind 0 stores the flag before calling c, so c sees the new value. c may be null.
        if (kind == 0) {
            val callback = target as Callbackable
            callback.a = enabled
            callback.c?.invoke()
        } else if (enabled) {
            (target as Function0<Unit>).invoke()
        }
    }
}
