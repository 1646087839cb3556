package O3

import coil.request.Options
import android.content.res.Configuration
import android.net.Uri

/**
 * Produces a cache key for a [Uri]; resource URIs also carry the current night mode.
 */
class c_2 : coil.key.Keyer<Any> {
    override fun key(data: Any, options: Options): String = (data as Uri).run {
        // Resource URIs can resolve differently by night mode, so night and day get separate keys,
        // e.g. "...-32" for night and "...-16" for day.
        if (scheme == "android.resource") {
            toString() + "-" + (options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } else {
            toString()
        }
    }
}
