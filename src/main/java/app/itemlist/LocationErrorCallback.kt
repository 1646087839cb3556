package app.itemlist

/** The retry action of a list location error; like Callbackable, the list reloads itself. */
class LocationErrorCallback(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
