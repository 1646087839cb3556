package frames

typealias FrameSnapshot = androidx.constraintlayout.core.state.WidgetFrame
