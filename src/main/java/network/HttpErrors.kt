package network

import retrofit2.HttpException

/** True when this failure is an HTTP response with [code], as seen directly or as an ApiException2 cause. */
fun Throwable.isHttpError(code: Int): Boolean {
    var t: Throwable? = this
    while (t != null) {
        if (t is HttpException && t.code() == code) return true
        if (t.cause === t) break
        t = t.cause
    }
    return false
}
