package textinput

/** Rejects a value that a callback role cannot accept. */
object Guards {
    @JvmStatic
    fun reject(value: Any?): Nothing =
        throw NullPointerException("unexpected " + (value?.javaClass?.name ?: "null"))
}
