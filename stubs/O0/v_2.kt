package O0

typealias v_2 = androidx.compose.ui.semantics.SemanticsPropertyKey<*>
