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
import javax.inject.Inject

/** The app's HTTP client: OkHttp from [ApiClientFactory] and Retrofit on the configured base URL. */
class NetworkClient @Inject constructor(
    val application: Application,
    val appViewModelFactory: AppViewModelFactory,
    val authCredentials: AuthCredentials,
    val idProvider: IdProvider,
) {
    val baseUrl: String = BackendSettings.baseUrl(application)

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

    val apiService: ApiService by lazy { retrofit.create(ApiService::class.java) }
}
