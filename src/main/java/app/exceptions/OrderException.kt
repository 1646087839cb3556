/*
 * Signals an order failure identified only by a non-null code, with no message or cause; equality
 * and hashing depend on the code alone, so equal codes always give equal hashes.
 */
package app.exceptions

import app.outlined.ComposerHelpers

public class OrderException(public val code: String) : Throwable() {
    override fun equals(`other`: Any?): Boolean {
        if (this === `other`) {
            return true
        }
        if (`other` !is OrderException) {
            return false
        }
        val exception = `other`
        if (this.code != exception.code) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.code.hashCode()
    }

    override fun toString(): String {
        return ComposerHelpers.appendAndBuild(StringBuilder("OrderException(code="), code, ")")
    }
}
