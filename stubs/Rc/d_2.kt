package Rc

import dagger.internal.SingleCheck

object d_2 {
    @JvmStatic
    fun <T> a(delegate: dagger.internal.Provider<T>): dagger.internal.Provider<T> = SingleCheck.provider(delegate)
}
