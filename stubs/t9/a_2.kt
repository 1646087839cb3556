// Stand-in for firebase-datatransport's ClientMetrics (called by R8's names: README), shrunk t9.a_2: a the dropped events per log
// source, each a pair of reason and count.
package t9

class a_2(@JvmField val a: Map<String, List<Pair<Int, Long>>>)
