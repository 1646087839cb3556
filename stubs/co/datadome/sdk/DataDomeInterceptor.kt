// Stand-in for the DataDome anti-bot SDK's OkHttp interceptor (not served): passes requests on unchanged.
package co.datadome.sdk

import android.app.Application
import okhttp3.Interceptor
import okhttp3.Response

class DataDomeInterceptor(val application: Application, val sdk: DataDomeSDK) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
