package layout

typealias PlaceableItem = androidx.compose.ui.layout.Placeable
