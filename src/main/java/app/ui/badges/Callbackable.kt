package app.ui.badges

/** Hands a tapped entry on to [target]; [kind] 0 is a carousel card opening its item. */
class Callbackable(val kind: Int, val target: Function1<Any?, Any?>) : (Any?) -> Unit {
    override fun invoke(entry: Any?) {
        target.invoke(entry)
    }
}
