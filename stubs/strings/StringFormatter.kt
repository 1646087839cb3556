package strings

/** R8's outline of String.format(template, *args.copyOf(count)), checked non-null. */
object StringFormatter {
    @JvmStatic
    fun format(args: Array<Any?>, count: Int, template: String, description: String): String = N.k_2.s(args, count, template, description)
}
