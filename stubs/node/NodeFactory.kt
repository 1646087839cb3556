package node

/** ComposeUiNode.Constructor's type: makes a layout node. */
typealias NodeFactory = () -> Any?
