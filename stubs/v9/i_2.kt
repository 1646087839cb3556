// Stand-in for firebase-datatransport's Uploader (called by R8's names: README), shrunk v9.i_2: i is its event store.
package v9

class i_2(@JvmField val i: Any)
