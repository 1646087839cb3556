// Stand-in for firebase-datatransport's WorkScheduler (called by R8's names: README), shrunk v9.c_2: a() schedules an upload of a
// transport context's events.
package v9

fun interface c_2 {
    fun a(context: q9.j_2, attempt: Int, force: Boolean)
}
