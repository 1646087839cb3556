package app.network2

import fe.f0_2
import fe.i_2
import fe.j_2
import fe.k_2
import fe.Y_2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class CoroutineCallAdapterFactory : j_2() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Y_2,
    ): k_2? = if (f0_2.e(returnType) != i_2::class.java || returnType !is ParameterizedType) {
        null
    } else {
        val type = f0_2.d(0, returnType)
        when {
            // Only a first type argument whose raw type is Result gets an adapter, and it is
            // always variant 0.
            type is ParameterizedType && type.rawType == Result::class.java -> {
                // Call<Result<T>> is handled by ResponseCallAdapter
                ResponseCallAdapter(
                    0,
                    type,
                )
            }
            else -> null
        }
    }
}
