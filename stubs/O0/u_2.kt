package O0

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.traversalIndex
import lowered.Lowered

/** Semantics property setters: d = contentDescription, e = role (packed value), h = traversalIndex. */
object u_2 {
    @JvmStatic fun d(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    @JvmStatic fun e(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = Lowered.box(Role::class.java, Int::class.javaPrimitiveType, role)
    }

    @JvmStatic fun h(receiver: SemanticsPropertyReceiver, index: Float) {
        receiver.traversalIndex = index
    }
}
