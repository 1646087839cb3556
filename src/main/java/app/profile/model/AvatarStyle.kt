package app.profile.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The avatar look a user picked, stored per user as JSON: its background style and two ARGB colors. */
@Serializable
class AvatarStyle(
    var style: String = DEFAULT_STYLE,
    var primaryColor: Int = 0,
    var secondaryColor: Int = 0,
) {
    val backgroundColorConfig: String
        get() = style

    companion object {
        const val DEFAULT_STYLE = "plain"

        val json = Json { ignoreUnknownKeys = true }
    }
}
