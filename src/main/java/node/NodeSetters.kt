/*
 * Exposes ComposeUiNode's internal node constructor and setters as JVM fields, reachable because
 * the visibility errors are suppressed. Every name in a group points to the same object, so
 * callers may use any of them interchangeably.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package node

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode's factory and property setters, under each name the lowered layouts use. */
object NodeSetters {
    /**
     * Three names, all for the one node factory.
     */
    @JvmField val nodeFactory = ComposeUiNode.Constructor
    @JvmField val constructor = ComposeUiNode.Constructor
    @JvmField val CONSTRUCTOR = ComposeUiNode.Constructor

    @JvmField val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy

    /**
     * Four names, all for the resolved composition locals setter.
     */
    @JvmField val setCompositionLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_LOCAL_MAP = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_COMPOSITE_KEY_HASH = ComposeUiNode.SetCompositeKeyHash

    @JvmField val setModifier = ComposeUiNode.SetModifier
    @JvmField val SET_MODIFIER = ComposeUiNode.SetModifier
}
