/*
 * Sets up the app's network stack on demand. The base URL and JSON settings are fixed when the
 * client is constructed. The OkHttp client, the Retrofit instance on top of it and the API service
 * are each built on first use and then kept, so the first read of apiService builds the whole
 * chain in that order. The service handed out is a proxy over Retrofit's implementation that
 * changes only one kind of answer.
 */
package app.network

import android.app.Application
import app.api.ApiService
import app.api.AuthCredentials
import app.network2.CoroutineCallAdapterFactory
import app.userstate.AppViewModelFactory
import app.util.IdProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import javax.inject.Inject
import kotlin.coroutines.Continuation

/** The app's HTTP client: OkHttp from [ApiClientFactory] and Retrofit on the configured base URL. */
class NetworkClient @Inject constructor(
    val application: Application,
    val appViewModelFactory: AppViewModelFactory,
    val authCredentials: AuthCredentials,
    val idProvider: IdProvider,
) {
    val baseUrl: String = BackendSettings.baseUrl(application)

    /**
     * Copies the factory's Json with four settings changed: unknown keys are skipped, a null or
     * invalid value for a property with a default falls back to that default, null properties are
     * left out, and defaults are written.
     */
    val json = ApiClientFactory().json.let { base ->
        kotlinx.serialization.json.Json(base) {
            ignoreUnknownKeys = true
            explicitNulls = false
            coerceInputValues = true
            encodeDefaults = true
        }
    }

    val okHttpClient: OkHttpClient by lazy {
        ApiClientFactory.createHttpClient(application, appViewModelFactory, authCredentials, idProvider, idProvider.deviceId)
    }

    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(json.asConverterFactory("application/json; charset=UTF-8".toMediaType()))
            .build()
    }

    val apiService: ApiService by lazy { unboxingDirectResults(retrofit.create(ApiService::class.java)) }
}

private val unboxResult = Result::class.java.getMethod("unbox-impl")

/**
 * A suspend function returning Result hands its callers the unboxed value when it returns without
 * suspending, but Retrofit then returns the boxed Result; this proxy unboxes that direct answer.
 */
private fun unboxingDirectResults(api: ApiService): ApiService =
    Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, args ->
        val answer = try {
            method.invoke(api, *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            // Rethrows the service's own exception rather than the reflection wrapper, so callers
            // see the same error as a direct call.
            throw e.targetException
        }
        // Only suspend calls, whose last argument is a Continuation, that came back with a Result
        // are unboxed; every other answer passes through unchanged.
        if (answer is Result<*> && args?.lastOrNull() is Continuation<*>) unboxResult.invoke(answer) else answer
    } as ApiService
