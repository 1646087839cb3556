package streams

import java.io.InputStream

/** Reads one licence text out of a licences file: [length] bytes starting at [offset], as UTF-8. */
object StreamUtils {
    @JvmStatic
    fun readLicense(input: InputStream, offset: Long, length: Int): String {
        input.use { stream ->
            var toSkip = offset
            while (toSkip > 0) {
                val skipped = stream.skip(toSkip)
                if (skipped <= 0) break
                toSkip -= skipped
            }
            val bytes = ByteArray(length)
            var read = 0
            while (read < length) {
                val n = stream.read(bytes, read, length - read)
                if (n < 0) break
                read += n
            }
            return String(bytes, 0, read, Charsets.UTF_8)
        }
    }
}
