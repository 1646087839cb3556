package fe

import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** retrofit2.CallAdapter.Factory's static type helpers under their shrunk names. */
object f0_2 {
    /**
     * Subclassed only to reach CallAdapter.Factory's protected static helpers; get returns null
     * for every type.
     */
    private object Helpers : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
        fun raw(type: Type): Class<*> = getRawType(type)
        fun upperBound(index: Int, type: ParameterizedType): Type = getParameterUpperBound(index, type)
    }

    /** CallAdapter.Factory.getRawType. */
    @JvmStatic
    fun e(type: Type): Class<*> = Helpers.raw(type)

    /** CallAdapter.Factory.getParameterUpperBound. */
    @JvmStatic
    fun d(index: Int, type: ParameterizedType): Type = Helpers.upperBound(index, type)
}
