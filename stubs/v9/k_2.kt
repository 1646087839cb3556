// Stand-in for firebase-datatransport's WorkInitializer (called by R8's names: README), shrunk v9.k_2: b its event store, c the
// scheduler every stored context is handed to.
package v9

class k_2(@JvmField val b: Any, @JvmField val c: Any)
