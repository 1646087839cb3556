package crashstore

import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Crash reporting's store in [directory]: the settings cache lives there, and the user's
 * metadata (id and custom keys) is written to it when [applyUserMetadata] runs.
 */
class CrashlyticsLogger(@JvmField val directory: File) {
    @Volatile
    var userId: String? = null

    val customKeys: MutableMap<String, String> = ConcurrentHashMap()

    /** Writes the current user id and custom keys to the store's metadata files. */
    fun applyUserMetadata() {
        directory.mkdirs()
        File(directory, "user-data").writeText(userId.orEmpty())
        File(directory, "keys").writeText(customKeys.entries.joinToString("\n") { "${it.key}=${it.value}" })
    }
}
