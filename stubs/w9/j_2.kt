// Stand-in for firebase-datatransport's SynchronizationGuard.CriticalSection (called by R8's names: README), under its shrunk name:
// the work run inside the event store's transaction.
package w9

interface j_2<T, R> {
    fun e(): Any?
}
