package id

import java.util.Locale

/** Distances as the analytics events carry them: km with one decimal, a dot as separator. */
object DistanceFormatter {
    @JvmStatic
    fun format(km: Double): String = String.format(Locale.ROOT, "%.1f", km)
}
