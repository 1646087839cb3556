@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package H0

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator

typealias j0_2 = NodeCoordinator

fun NodeCoordinator.i0(): LayoutNode = layoutNode
fun NodeCoordinator.S0() = invalidateLayer()
