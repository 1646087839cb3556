package app.functions

import java.util.function.Predicate

/** A Kotlin test [function] as a java.util.function.Predicate (for removeIf). */
class PredicateWrapper<T>(val kind: Int, val function: (T) -> Boolean) : Predicate<T> {
    override fun test(value: T): Boolean = function(value)
}
