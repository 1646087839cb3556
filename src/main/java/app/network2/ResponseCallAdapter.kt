package app.network2

import retrofit2.Call
import fe.f0_2
import retrofit2.CallAdapter
import fe.m_2
import fe.n_2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Call adapter whose behaviour depends on [variant]: 0 wraps calls in an [ErrorHandlingCall],
 * other values adapt them into an [n_2].
 */
class ResponseCallAdapter(
    private val variant: Int,
    private val responseType: Type,
) : CallAdapter<Any?, Any> {

    override fun responseType(): Type = when (variant) {
        0 -> f0_2.d(0, responseType as ParameterizedType)
        else -> responseType
    }

    /**
     * Variant 0 returns the wrapper. Variant 1 and all others go through adapt, which differs only
     * in the first m_2 argument.
     */
    override fun adapt(call: Call<Any?>): Any = when (variant) {
        0 -> ErrorHandlingCall(call)
        1 -> adaptFuture(call)
        else -> adaptFuture(call)
    }

    fun adaptFuture(call: Call<Any?>): n_2 = when (variant) {
        // adapt calls call.z with an m_2 bound to the new n_2 before returning it.
        1 -> n_2(call).also { call.enqueue(m_2(0, this, it)) }
        else -> n_2(call).also { call.enqueue(m_2(1, this, it)) }
    }
}
