/*
 * Retrofit factory that returns a ResponseCallAdapter with variant 0 only for parameterized Call
 * return types whose value from f0_2.d is a parameterized Result. Every other type gets null, so
 * Retrofit tries its other factories.
 */
package app.network2

import fe.f0_2
import retrofit2.Retrofit
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class CoroutineCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<Any?, Any>? = if (f0_2.e(returnType) != Call::class.java || returnType !is ParameterizedType) {
        null
    } else {
        val type = f0_2.d(0, returnType)
        when {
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
