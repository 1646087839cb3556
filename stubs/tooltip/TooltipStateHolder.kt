package tooltip

typealias TooltipStateHolder = androidx.compose.foundation.BasicTooltipState
