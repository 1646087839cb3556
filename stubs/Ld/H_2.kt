package Ld

import okhttp3.Request

/** okhttp3.Request.Builder under its shrunk name, with the shrunk method names its callers use. */
class H_2 {
    val builder = Request.Builder()

    /** Request.Builder.url(String). */
    fun k(url: String): H_2 = apply { builder.url(url) }
}
