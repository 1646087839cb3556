// Stands for MutexImpl.CancellableContinuationWithOwner (internal to kotlinx.coroutines): the lock
// owner a waiter asked for, field b.
package zd

class b_2(@JvmField val b: Any?)
