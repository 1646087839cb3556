@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package H0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner

/** DelegatableNode's helpers: f requireLayoutNode, g requireOwner, d requireCoordinator, b pop, a addLayoutNodeChildren. */
object p_2 {
    @JvmStatic fun f(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

    @JvmStatic fun g(node: DelegatableNode): Owner = node.requireOwner()

    @JvmStatic fun d(node: DelegatableNode, kind: Int): NodeCoordinator = node.requireCoordinator(NodeKind<Any>(kind))

    @JvmStatic fun b(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    @JvmStatic fun a(branches: MutableVector<Modifier.Node>, node: Modifier.Node) {
        val children = node.requireLayoutNode().children
        for (i in children.indices.reversed()) branches.add(children[i].nodes.head)
    }
}
