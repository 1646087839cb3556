package je

import timber.log.Timber

/** Timber under its shrunk name: `c_2.a` is the logging forest. */
object c_2 {
    @JvmField
    val a: Forest = Forest

    object Forest {
        fun d(throwable: Throwable) = Timber.e(throwable)

        fun i(message: String) = Timber.i(message)

        fun a(message: String) = Timber.d(message)

        fun l(tag: String) = Timber.tag(tag)
    }
}
