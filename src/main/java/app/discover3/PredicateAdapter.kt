package app.discover3

import java.util.function.Predicate

/** A Java predicate that asks [test]; [kind] tells the callers apart. */
class PredicateAdapter<T>(val kind: Int, private val test: (T) -> Boolean) : Predicate<T> {
    override fun test(value: T): Boolean = test.invoke(value)
}
