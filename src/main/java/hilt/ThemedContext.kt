/*
 * Wraps a fragment's base context and keeps a reference to the fragment until its lifecycle
 * reports ON_DESTROY. Layout inflaters handed out are cloned against this wrapper and cached.
 */
package hilt

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * A fragment's context: layout inflaters taken from it inflate against this wrapper, so views can
 * reach the fragment. The fragment is let go when it is destroyed.
 */
open class ThemedContext private constructor(
    base: Context,
    fragment: Fragment,
    private var baseInflater: LayoutInflater?,
) : ContextWrapper(base) {

    /**
     * Nullable so the destroy observer can drop the reference.
     */
    private var fragment: Fragment? = fragment
    private var inflater: LayoutInflater? = null

    constructor(base: Context, fragment: Fragment) : this(base, fragment, null)

    constructor(inflater: LayoutInflater, fragment: Fragment) : this(inflater.context, fragment, inflater)

    /**
     * The observer is registered on every construction. ON_DESTROY clears the fragment and both
     * inflater references.
     */
    init {
        fragment.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.fragment = null
                    baseInflater = null
                    inflater = null
                }
            },
        )
    }

    /**
     * After destroy, this throws IllegalStateException instead of returning null.
     */
    fun getFragment(): Fragment = checkNotNull(fragment) { "The fragment has already been destroyed." }

    override fun getSystemService(name: String): Any? {
        // Any service other than the layout inflater comes straight from the base context.
        if (Context.LAYOUT_INFLATER_SERVICE != name) return baseContext.getSystemService(name)
        // The first request clones the given inflater, or the base context's inflater, into this
        // context and caches the clone. After destroy both are null, so the next request builds a
        // fresh clone from the base context.
        return inflater ?: (baseInflater ?: LayoutInflater.from(baseContext)).cloneInContext(this).also { inflater = it }
    }
}
