package app.platform

/** Opens a link with the platform's handler for it. */
typealias LinkOpener = androidx.compose.ui.platform.UriHandler
