package keys

/** Compose's Key equality on the raw key codes (Key is an inline class over Long). */
object KeyMatcher {
    @JvmStatic
    fun matches(key: Long, other: Long): Boolean = key == other
}
