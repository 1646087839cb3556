// Stand-in for the Facebook SDK's FileDownloadTask (the SDK stays out: README), shrunk P8.k_2: downloads a URL to a file and
// hands the file to the consumer.
package P8

import java.io.File
import java.net.URL
import java.util.concurrent.Executors

class k_2(private val url: String, private val destination: File, private val consumer: j_2) {

    fun execute(vararg params: String?) {
        executor.execute {
            val downloaded = runCatching {
                URL(url).openStream().use { input -> destination.outputStream().use { input.copyTo(it) } }
            }.isSuccess
            if (downloaded) consumer.b(destination)
        }
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}
