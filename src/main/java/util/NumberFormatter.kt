package util

import java.text.NumberFormat

object NumberFormatter {
    /** [value] in the default locale with between [minFractionDigits] and [maxFractionDigits] decimals. */
    @JvmStatic
    fun format(value: Double, minFractionDigits: Int, maxFractionDigits: Int): String =
        NumberFormat.getNumberInstance().apply {
            minimumFractionDigits = minFractionDigits
            maximumFractionDigits = maxFractionDigits
        }.format(value)
}
