package app.ui.drawing

typealias GradientBrush = androidx.compose.ui.graphics.Brush
