// Stand-in for firebase-datatransport's Function<TInput, TResult> (called by R8's names: README), under its shrunk name.
package x9

interface a_2<T> {
    fun apply(output: T): Any?
}
