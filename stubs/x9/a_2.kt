// Stand-in for firebase-datatransport's Function<TInput, TResult> (not served), under its shrunk name.
package x9

interface a_2<T> {
    fun apply(output: T): Any?
}
