package suspension

/** CoroutineSingletons: the marker a suspend call returns when it suspended. */
object SuspensionMarker {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
