// Stand-in for firebase-datatransport's Clock (called by R8's names: README), shrunk y9.c_2: a() is the current time in ms.
package y9

fun interface c_2 {
    fun a(): Long
}
