package Rc

import dagger.internal.DoubleCheck

object a_2 {
    @JvmStatic
    fun <T> a(delegate: dagger.internal.Provider<T>): dagger.internal.Provider<T> = DoubleCheck.provider(delegate)
}
