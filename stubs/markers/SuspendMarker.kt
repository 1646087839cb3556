package markers

/** CoroutineSingletons: the marker a suspend call returns when it suspended. */
object SuspendMarker {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
