package Yc

/** kotlin.coroutines.intrinsics.CoroutineSingletons: the marker a suspend call returns when it suspended. */
object CoroutineSingletons {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
