package Ld

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/** okhttp3.Response.Builder under its shrunk name, with the shrunk method names its callers use. */
class L_2 {
    private val builder = Response.Builder()

    /** Response.Builder.code(Int). */
    fun c(code: Int): L_2 = apply { builder.code(code) }

    /** Response.Builder.message(String). */
    fun e(message: String): L_2 = apply { builder.message(message) }

    /** Response.Builder.protocol(Protocol). */
    fun f(protocol: Protocol): L_2 = apply { builder.protocol(protocol) }

    /** Response.Builder.request(Request). */
    fun g(request: Request): L_2 = apply { builder.request(request) }

    /** Response.Builder.build(). */
    fun b(): Response = builder.build()
}
