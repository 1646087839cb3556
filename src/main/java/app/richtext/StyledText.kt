package app.richtext

/** Text with styles and annotations. */
typealias StyledText = androidx.compose.ui.text.AnnotatedString
