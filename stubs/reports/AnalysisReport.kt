// Stand-in for the Facebook SDK's instrumentation report (the Facebook SDK stays out: README):
// the report is kept as a JSON file in the app's cache, where the SDK would keep it for upload.
package reports

import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import sdk.ApiConfig

class AnalysisReport {
    var type: ReportType? = null
    var timestamp: Long = 0L
    var features: JSONArray? = null
    var filename: String? = null

    fun toJson(): JSONObject = JSONObject()
        .put("type", type?.name)
        .put("timestamp", timestamp)
        .put("feature_names", features)

    fun save() {
        val name = filename ?: return
        if (!ApiConfig.isInitialized()) return
        val dir = File(ApiConfig.getApplicationContext().cacheDir, "instrument")
        if (!dir.exists() && !dir.mkdirs()) return
        File(dir, name).writeText(toJson().toString())
    }
}
