package app.util

import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/** Identifies a currency formatter: app language, ISO currency code and number of decimals. */
data class CurrencyKey(val language: String, val currency: String?, val decimals: Int)

/** Currency formatters are costly to build, so each one is made once per key and kept. */
object CurrencyCache {
    @JvmField val formatters: MutableMap<CurrencyKey, NumberFormat> = ConcurrentHashMap()

    /** Formats [value] with at most [decimals] fraction digits (1 when bit 2 of [defaults] marks it as left out). */
    @JvmStatic
    fun formatNumber(value: Double, decimals: Int, defaults: Int): String {
        val digits = if ((defaults and 2) != 0) 1 else decimals
        val format = NumberFormat.getNumberInstance(Locale.getDefault())
        format.minimumFractionDigits = 0
        format.maximumFractionDigits = digits
        return format.format(value)
    }
}
