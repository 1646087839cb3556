package O0

import androidx.compose.ui.semantics.AccessibilityAction

typealias a_2 = AccessibilityAction<Function<Boolean>>

/** AccessibilityAction.label */
val AccessibilityAction<*>.a: String? get() = label

/** AccessibilityAction.action */
val <T : Function<Boolean>> AccessibilityAction<T>.b: T? get() = action
