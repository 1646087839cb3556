package F0

typealias z_2 = androidx.compose.ui.layout.LayoutCoordinates
