// Stand-in for firebase-datatransport's TransportContext (called by R8's names: README), shrunk q9.j_2: a the backend name,
// b its extras, c the priority.
package q9

class j_2(@JvmField val a: String, @JvmField val b: ByteArray?, @JvmField val c: Int)
