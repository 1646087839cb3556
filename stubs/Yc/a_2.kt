package Yc

/** CoroutineSingletons: the marker a suspend call returns when it suspended. */
object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
