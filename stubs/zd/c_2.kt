// R8-shrunk name of kotlinx.coroutines' MutexImpl (internal there); its callers use the public Mutex.
package zd

typealias c_2 = kotlinx.coroutines.sync.Mutex
