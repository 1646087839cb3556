package viewtree

/** The owner a view tree carries in its views' tags (ViewTreeLifecycleOwner's). */
typealias ViewTag = androidx.lifecycle.LifecycleOwner
