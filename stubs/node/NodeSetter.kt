package node

/** The type of ComposeUiNode's property setters (measure policy, locals, key hash, modifier). */
typealias NodeSetter = Function2<*, *, *>
