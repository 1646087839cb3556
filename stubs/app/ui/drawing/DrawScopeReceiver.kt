package app.ui.drawing

typealias DrawScopeReceiver = androidx.compose.ui.graphics.drawscope.DrawScope
