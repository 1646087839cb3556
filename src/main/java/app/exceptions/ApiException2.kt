/*
 * Carries an API error as a throwable with an optional code, a message, an optional stack trace
 * text and a required cause; the message and cause are also handed to Throwable. Equality and
 * hashing use all four fields, so two instances match only when each field matches, and toString
 * lists all four under the label ApiException.
 */
package app.exceptions

import text.StringFormatter

public class ApiException2(public val code: String?, override val message: String, @JvmField public val stackTrace: String?, override val cause: Throwable) : Throwable(message, cause) {
    override fun equals(`other`: Any?): Boolean {
        if (this === `other`) {
            return true
        }
        if (`other` !is ApiException2) {
            return false
        }
        val exception = `other` as ApiException2
        if (this.code != exception.code) {
            return false
        }
        if (this.message != exception.message) {
            return false
        }
        if (this.stackTrace != exception.stackTrace) {
            return false
        }
        // Throwable itself compares by identity, so unless the cause's class overrides equals,
        // this needs the very same cause object.
        if (this.cause != exception.cause) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val code = this.code
        var result = (if (code == null) 0 else code.hashCode()) * 31
        result = StringFormatter.combineHash(this.message, result, 31)
        val stackTrace = this.stackTrace
        result = (result + (if (stackTrace != null) stackTrace.hashCode() else 0)) * 31
        return this.cause.hashCode() + result
    }

    override fun toString(): String {
        return "ApiException(code=$code, message=$message, stackTrace=$stackTrace, cause=$cause)"
    }
}
