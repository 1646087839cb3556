package app.profile.model

import androidx.compose.ui.graphics.Color

/** The avatar shown on the Profile tab: its background style and colors. */
data class ProfileUiState(
    val config: String,
    val primaryColor: Color,
    val secondaryColor: Color,
) {
    val style: String
        get() = config
}
