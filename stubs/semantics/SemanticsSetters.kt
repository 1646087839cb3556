package semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.traversalIndex
import lowered.Lowered

object SemanticsSetters {
    @JvmStatic fun setTraversalIndex(receiver: SemanticsPropertyReceiver, index: Float) {
        receiver.traversalIndex = index
    }

    @JvmStatic fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = Lowered.box(Role::class.java, Int::class.javaPrimitiveType, role)
    }
}
