/*
 * A null-or-empty check for any CharSequence, callable as a Java static.
 */
package app.text

object StringChecks {
    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = text == null || text.length == 0
}
