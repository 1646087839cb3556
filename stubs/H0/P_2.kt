@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package H0

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeChain

typealias P_2 = LayoutNode

/** LayoutNode's members under their R8 names. */
val LayoutNode.z: LayoutNodeLayoutDelegate get() = layoutDelegate
val LayoutNode.c: LayoutNode? get() = lookaheadRoot
val LayoutNode.y: NodeChain get() = this.nodes
val LayoutNode.u: CompositionLocalMap get() = compositionLocalMap
fun LayoutNode.t(): LayoutNode? = parent
fun LayoutNode.p(): List<LayoutNode> = children
/**
 * Both return Any?, though LayoutNode types these delegates as a nullable LookaheadPassDelegate
 * and a MeasurePassDelegate.
 */
fun LayoutNode.l(): Any? = lookaheadPassDelegate
fun LayoutNode.m(): Any? = measurePassDelegate
fun LayoutNode.B() = invalidateMeasurements()
fun LayoutNode.C() = invalidateSemantics()

val LayoutNodeLayoutDelegate.c: LayoutNode.LayoutState get() = layoutState
val LayoutNodeLayoutDelegate.b: Boolean get() = detachedFromParentLookaheadPass

val NodeChain.e get() = head
val NodeChain.d get() = tail
