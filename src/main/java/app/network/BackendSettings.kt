package app.network

import android.content.Context

/**
 * The backend's base URL. It is read at start from, in order: the system property
 * [PROPERTY], the environment variable [ENV], the app's settings entry [PREF_KEY] in "TGTG.PREF",
 * and else [DEFAULT_URL] (the backend stand-in's default address on 127.0.0.1).
 */
object BackendSettings {
    const val PROPERTY = "app.backend.url"
    const val ENV = "APP_BACKEND_URL"
    const val PREF_KEY = "backendUrl"
    const val DEFAULT_URL = "http://127.0.0.1:8080/"

    fun baseUrl(context: Context? = null): String {
        val url = System.getProperty(PROPERTY)
            ?: System.getenv(ENV)
            ?: context?.getSharedPreferences("TGTG.PREF", Context.MODE_PRIVATE)?.getString(PREF_KEY, null)
            ?: DEFAULT_URL
        return if (url.endsWith("/")) url else "$url/"
    }

    fun setBaseUrl(context: Context, url: String?) {
        context.getSharedPreferences("TGTG.PREF", Context.MODE_PRIVATE).edit().putString(PREF_KEY, url).apply()
    }
}
