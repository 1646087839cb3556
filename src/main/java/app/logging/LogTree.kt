/*
 * Receives each AppLogger message with its priority, text and throwable.
 */
package app.logging

abstract class LogTree {
    abstract fun log(priority: Int, message: String, throwable: Throwable?)
}
