@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package j0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ObserverNodeOwnerScope

typealias p_2 = Modifier.Node

/** Modifier.Node's fields under their R8 names: a node, c kindSet, d aggregateChildKindSet, e parent, f child, g ownerScope, m isAttached. */
val Modifier.Node.a: Modifier.Node get() = node
val Modifier.Node.c: Int get() = kindSet
val Modifier.Node.d: Int get() = aggregateChildKindSet
val Modifier.Node.e: Modifier.Node? get() = parent
val Modifier.Node.f: Modifier.Node? get() = child
var Modifier.Node.g: ObserverNodeOwnerScope?
    get() = ownerScope
    set(value) { ownerScope = value }
val Modifier.Node.m: Boolean get() = isAttached
