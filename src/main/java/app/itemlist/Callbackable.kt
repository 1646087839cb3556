package app.itemlist

/**
 * The retry action of a map or list error. It holds nothing: the screen that shows the error
 * reloads on its own when the error view's button is tapped, so [kind] only tells the callers apart.
 */
class Callbackable(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
