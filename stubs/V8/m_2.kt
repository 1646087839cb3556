// Stand-in for the Facebook SDK's DialogPresenter (shrunk V8.m_2): g() sets a call up to report a validation error.
package V8

object m_2 {
    @JvmStatic
    fun g(call: a_2, error: Throwable) {
        call.error = error
        call.c = null
    }
}
