package text

/** Small helpers shared by the generated equals, hashCode and toString bodies. */
object StringFormatter {
    /** Folds [value]'s hash into [result] and multiplies by [multiplier], as the next field's step expects. */
    @JvmStatic
    fun combineHash(value: String, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}
