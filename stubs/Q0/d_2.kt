package Q0

typealias d_2 = androidx.compose.ui.text.AnnotatedString.Builder
