// R8-shrunk name of kotlinx.coroutines' SelectInstance (a select clause's registration). That interface
// is internal API there (opt-in only), so the name stands for any object here; sd.c_2 checks its type.
package yd

typealias g_2 = Any
