package app.text

object StringFormatter {
    /** String.format of [format] with the first [count] of [args]; [call] names the caller's call site. */
    @JvmStatic
    fun format(args: Array<Any?>, count: Int, format: String, call: String): String =
        String.format(format, *args.copyOf(count))
}
