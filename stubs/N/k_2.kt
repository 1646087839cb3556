package N

/** R8's outlined stdlib sequences (the composer outlines of this class are not written here). */
object k_2 {
    /** String.format(template, *args.copyOf(count)), checked non-null as "format(...)". */
    @JvmStatic fun s(args: Array<Any?>, count: Int, template: String, description: String): String {
        val result = String.format(template, *args.copyOf(count))
        checkNotNull(result) { description }
        return result
    }

    /** builder.append(value).append(suffix).toString(). */
    @JvmStatic fun p(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()
}
