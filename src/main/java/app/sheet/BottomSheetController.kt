package app.sheet

/** The state of a modal bottom sheet: its value, whether it shows, and its show/hide animations. */
typealias BottomSheetController = androidx.compose.material3.SheetState
