package app.login.model

/**
 * The outcome of a sign-in step as the screens show it: [code] tells what happened (see the
 * constants) and [messageRes] is the message to show, if any.
 */
class ApiResult(val code: Int, val messageRes: Int? = null) {
    val status: Int get() = code
    val errorResId: Int? get() = messageRes
    val messageResId: Int? get() = messageRes

    companion object {
        const val LOADING = 1
        const val ERROR = 2
        const val SUCCESS = 3
        const val CANCELLED = 4
        const val SIGNED_UP = 5
        const val LOGIN_ERROR = 6
        const val RESTRICTED = 8
        const val MESSAGE = 9
        const val POLLING_ERROR = 10
    }
}
