// Stand-in for firebase-datatransport's event metadata entry (called by R8's names: README), shrunk w9.k_2: a name and its value.
package w9

data class k_2(@JvmField val a: String?, @JvmField val b: String?)
