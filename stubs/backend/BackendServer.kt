// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 (own code, JDK HttpServer) that serves
// the ApiService endpoints the jobs call, keeping users, tokens, stores, items and stock, orders,
// favourites, vouchers, rewards, badges, referrals and charity data in memory, seeded from seed.json.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import java.io.File
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** The HTTP side: routes each request to [BackendState] and writes its JSON answer. */
class BackendServer(port: Int = 0, seed: InputStream? = null) {
    val state = BackendState(Json.parseToJsonElement((seed ?: defaultSeed()).bufferedReader().use { it.readText() }).jsonObject)
    /**
     * Binding to the loopback address keeps the server unreachable from other hosts; port 0 lets
     * the system pick a free port, which port then reads back from the bound address.
     */
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val port: Int get() = server.address.port
    val url: String get() = "http://127.0.0.1:$port/"

    init {
        server.executor = Executors.newFixedThreadPool(4)
        server.createContext("/") { exchange -> handle(exchange) }
        state.baseUrl = url
    }

    fun start(): BackendServer = apply { server.start() }

    fun stop() {
        server.stop(0)
        (server.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        val answer = try {
            val path = exchange.requestURI.rawPath.trimStart('/').trimEnd('/')
            val query = exchange.requestURI.rawQuery?.split('&')?.mapNotNull {
                val kv = it.split('=', limit = 2)
                if (kv.size == 2) URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv[1], "UTF-8") else null
            }?.toMap().orEmpty()
            val raw = exchange.requestBody.use { it.readBytes() }
            val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            val text = String(raw, Charsets.UTF_8)
            val body = when {
                type.startsWith("multipart/form-data") -> multipartBody(raw, type.substringAfter("boundary=").trim('"'))
                text.isBlank() -> JsonObject(emptyMap())
                else -> Json.parseToJsonElement(text)
            }
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            state.route(exchange.requestMethod, path, query, body, token)
        } catch (e: Exception) {
            // Any exception while parsing or routing, a malformed JSON body included, becomes a
            // 400 whose message is the exception's toString.
            Answer.error(400, "BAD_REQUEST", e.toString())
        }
        val bytes = when (val b = answer.body) {
            null, JsonNull -> ByteArray(0)
            is JsonPrimitive -> if (answer.contentType == Answer.HTML) b.content.toByteArray() else b.toString().toByteArray()
            else -> b.toString().toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", answer.contentType)
        // A length of -1 tells HttpServer that no body follows; a length of 0 would instead mean a
        // chunked body of unknown size.
        if (answer.code == 204 || bytes.isEmpty()) {
            exchange.sendResponseHeaders(answer.code, -1)
        } else {
            exchange.sendResponseHeaders(answer.code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        exchange.close()
    }

    /** A multipart upload as {"files": [{"field", "filename", "content_type", "size", "sha256"}]}, one entry a part. */
    private fun multipartBody(raw: ByteArray, boundary: String): JsonObject {
        // ISO-8859-1 maps each byte to one char and back, so the part contents survive the string
        // splitting byte for byte before they are measured and hashed.
        val text = String(raw, Charsets.ISO_8859_1)
        val files = text.split("--$boundary").drop(1).filterNot { it.startsWith("--") }.map { part ->
            val headers = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            fun header(name: String) = Regex("$name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            kotlinx.serialization.json.buildJsonObject {
                put("field", kotlinx.serialization.json.JsonPrimitive(header("name")))
                put("filename", kotlinx.serialization.json.JsonPrimitive(header("filename")))
                put("content_type", kotlinx.serialization.json.JsonPrimitive(Regex("(?i)content-type: *(\\S+)").find(headers)?.groupValues?.get(1)))
                put("size", kotlinx.serialization.json.JsonPrimitive(content.size))
                put("sha256", kotlinx.serialization.json.JsonPrimitive(java.security.MessageDigest.getInstance("SHA-256").digest(content).joinToString("") { "%02x".format(it) }))
            }
        }
        return JsonObject(mapOf("files" to kotlinx.serialization.json.JsonArray(files)))
    }

    companion object {
        fun defaultSeed(): InputStream =
            BackendServer::class.java.getResourceAsStream("/backend/seed.json")
                ?: listOf("stubs/backend/seed.json", "../stubs/backend/seed.json").map(::File).first { it.exists() }.inputStream()

        /** Starts the stand-in on the port given as the first argument (a free one by default) and prints its URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toIntOrNull() ?: 0
            val seed = args.getOrNull(1)?.let { File(it).inputStream() }
            val server = BackendServer(port, seed).start()
            println(server.url)
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            Thread.currentThread().join()
        }
    }
}

class Answer(val code: Int, val body: JsonElement?, val contentType: String = "application/json; charset=UTF-8") {
    companion object {
        const val HTML = "text/html; charset=UTF-8"
        fun ok(body: JsonElement?) = Answer(200, body)
        /** A web page (the body's text). */
        fun page(html: String) = Answer(200, kotlinx.serialization.json.JsonPrimitive(html), HTML)
        /** A success without a body, as 200: the app's error-handling call takes a 204 (no body at all) for a failure. */
        fun noContent() = Answer(200, null)
        fun error(code: Int, errorCode: String, message: String = errorCode) = Answer(
            code,
            Json.parseToJsonElement(
                """{"errors":[{"code":${Json.encodeToString(JsonElement.serializer(), kotlinx.serialization.json.JsonPrimitive(errorCode))},"message":${Json.encodeToString(JsonElement.serializer(), kotlinx.serialization.json.JsonPrimitive(message))}}]}"""
            ),
        )
    }
}
