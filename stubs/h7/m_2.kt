package h7

typealias m_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
