package node

/** ComposeUiNode's factory and setters, the same as NodeSetters. */
typealias NodeOps = NodeSetters
