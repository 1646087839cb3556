/*
 * Builds the app's JSON setup and its OkHttp client. The Json instance decodes BasicItem responses
 * polymorphically into four registered subclasses and falls back to Item for unregistered ones.
 * createHttpClient sets 30-second timeouts, connection retry and redirects. It then adds
 * interceptors in a fixed order: device id, then DataDome, then, only when credentials are given,
 * the auth token interceptor with a TokenAuthenticator. Below Android 5.1 it also tries to force
 * TLS 1.2, and if that setup fails it logs the error and builds the client anyway.
 */
package app.network

import android.app.Application
import android.os.Build
import app.api.AuthCredentials
import app.api.AuthTokenInterceptor
import app.api.DeviceIdInterceptor
import app.api.TlsSocketFactory
import app.api.TokenAuthenticator
import app.userstate.AppViewModelFactory
import app.util.IdProvider
import co.datadome.sdk.DataDomeInterceptor
import co.datadome.sdk.DataDomeSDK
import com.app.tgtg.model.local.AppConstants
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.Item
import com.app.tgtg.model.remote.item.response.ManufacturerItem
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import timber.log.Timber
import java.security.KeyStore
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class ApiClientFactory {

    // Polymorphic (de)serialization of the item response types
    val itemsModule: SerializersModule = SerializersModule {
        polymorphic(BasicItem::class) {
            subclass(Item::class, Item.serializer())
            subclass(SeltaRiaItem::class, SeltaRiaItem.serializer())
            subclass(ManufacturerItem::class, ManufacturerItem.serializer())
            subclass(com.app.tgtg.model.remote.item.response.CharityItem::class, com.app.tgtg.model.remote.item.response.CharityItem.serializer())
            // A class discriminator that matches no registered subclass, or a missing one, decodes
            // as Item.
            defaultDeserializer { Item.serializer() }
        }
    }

    /**
     * Only the serializers module is changed; every other Json setting keeps its default.
     */
    val json: Json = Json { serializersModule = itemsModule }

    val serializersModule: SerializersModule get() = itemsModule

    companion object {
        fun createHttpClient(
            context: Application,
            appViewModelFactory: AppViewModelFactory,
            authCredentials: AuthCredentials?,
            deviceIdProvider: IdProvider,
            deviceId: String,
        ): OkHttpClient {

            val builder = OkHttpClient.Builder()
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .followRedirects(true)
            

            // Application interceptors run in the order they are added. Each request therefore
            // passes the device id interceptor first and the auth interceptor, when there is one,
            // last.
            builder.interceptors().add(
                DeviceIdInterceptor(
                    appViewModelFactory,
                    deviceId,
                    deviceIdProvider
                )
            )
            // The DataDome SDK is set up with the application context and handed to its own
            // interceptor.
            val datadomeSdk = DataDomeSDK.with(
                context,
                AppConstants.datadomSdkkey,
                "24.12.0"
            )
            val dataDomeInterceptor = DataDomeInterceptor(context, datadomeSdk)
            builder.interceptors().add(dataDomeInterceptor)

            // Without credentials, no token is attached and there is no authenticator, so a 401
            // response reaches the caller unchanged.
            if (authCredentials != null) {
                builder.interceptors().add(AuthTokenInterceptor(authCredentials, appViewModelFactory))
                // OkHttp asks the authenticator for a retry request when a response is 401.
                builder.authenticator(TokenAuthenticator(authCredentials, appViewModelFactory))
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                try {
                    // Force TLS 1.2 on devices below Android 5.1
                    val trustManagerFactory: TrustManagerFactory = TrustManagerFactory
                        .getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    // A null KeyStore makes the factory use the platform's default trust store.
                    trustManagerFactory.init(null as KeyStore?)
                    val trustManagers = trustManagerFactory.trustManagers
                    // Only a single X509TrustManager is accepted; anything else throws and is
                    // handled by the catch below.
                    if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                        throw IllegalStateException(
                            "Unexpected default trust managers:" + Arrays.toString(trustManagers))
                    }
                    val trustManager = trustManagers[0] as X509TrustManager
                    // The context uses default key managers, trust managers and randomness, and
                    // its socket factory is wrapped by TlsSocketFactory.
                    val sslContext: SSLContext = SSLContext.getInstance("TLSv1.2")
                    sslContext.init(null, null, null)
                    builder.sslSocketFactory(TlsSocketFactory(sslContext.socketFactory), trustManager)
                    // Connection specs are tried in order: TLS 1.2 with all enabled cipher suites
                    // first, then COMPATIBLE_TLS, then CLEARTEXT for plain http.
                    val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .allEnabledCipherSuites()
                        .build()
                    val specs = ArrayList<ConnectionSpec>()
                    specs.add(cs)
                    specs.add(ConnectionSpec.COMPATIBLE_TLS)
                    specs.add(ConnectionSpec.CLEARTEXT)
                    builder.connectionSpecs(Collections.unmodifiableList(specs))
                } catch (exc: Exception) {
                    // A failure is only logged. The client is still built with whatever TLS
                    // settings the builder held when the exception occurred.
                    Timber.tag("OkHttpTLSCompat").e(exc, "Error while setting TLS 1.2")
                }
            }

            val httpClient = builder.build()
            return httpClient
        }
    }

}
