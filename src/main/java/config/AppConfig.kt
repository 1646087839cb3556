package config

import java.util.Locale

/**
 * The app's unit settings: distances in miles for the regions that use them (the US, the UK,
 * Liberia and Myanmar, by the device's locale), in km everywhere else.
 */
object AppConfig {
    private val MILE_COUNTRIES = setOf("US", "GB", "LR", "MM")

    @JvmStatic
    fun get(): AppConfig = this

    @JvmStatic
    fun current(): AppConfig = this

    @JvmStatic
    fun getConfig(): AppConfig = this

    @JvmStatic
    fun getInstance(): AppConfig = this

    /** The running application (its resources answer in the app's language). */
    val app: android.app.Application
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.app.Application

    val isImperial: Boolean
        get() = Locale.getDefault().country.uppercase(Locale.ROOT) in MILE_COUNTRIES

    val isUsr: Boolean
        get() = isImperial

    val useMiles: Boolean
        get() = isImperial

    val useImperialUnits: Boolean
        get() = isImperial

    val usesImperialUnits: Boolean
        get() = isImperial

    val imperialUnits: Boolean
        get() = isImperial

    val isMetric: Boolean
        get() = !isImperial
}
