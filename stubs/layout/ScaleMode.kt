package layout

typealias ScaleMode = androidx.compose.ui.layout.ContentScale
