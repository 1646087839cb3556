/*
 * Maps layout resource ids to binding constructors and inflates a layout detached from any parent,
 * builds its binding from the inflated root view, and only then attaches that view when asked. An
 * unregistered layout id ends the call with an IllegalArgumentException. Subclasses inherit empty
 * or false-returning overrides.
 */
package app.binding

import S1.h_2
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BannerBucketBinding
import app.databinding.ButtonsBinding
import app.databinding.FragmentDiscoverDescriptionRowBinding
import app.databinding.FragmentDiscoverEmptyRowBinding
import app.databinding.LoadingWebBindingImpl
import app.databinding.RecyclerBindingImpl
import app.databinding.TextBindingImpl
import app.databinding.TextBucketBinding
import com.app.tgtg.R

/** Base of the data bindings whose views are built once and never rebound. */
abstract class BindingInflater(localFieldCount: Int, root: View, component: Any?) : h_2(localFieldCount, root, component) {
    override fun r0() {}

    override fun w0() {}

    override fun u0(): Boolean = false

    override fun z0(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean = false

    companion object {
        /**
         * Keyed by layout id, each value is a constructor reference taking the layout's root view;
         * a layout missing here cannot be inflated through this class.
         */
        private val bindings = SparseArray<(View) -> h_2>().apply {
            put(R.layout.bucket_carousel, ::RecyclerBindingImpl)
            put(R.layout.banner_bucket, ::BannerBucketBinding)
            put(R.layout.text_bucket, ::TextBucketBinding)
            put(R.layout.discover_header_view, ::ButtonsBinding)
            put(R.layout.discover_text_row_view, ::TextBindingImpl)
            put(R.layout.discover_description_row_view, ::FragmentDiscoverDescriptionRowBinding)
            put(R.layout.discover_empty_row_view, ::FragmentDiscoverEmptyRowBinding)
            put(R.layout.web_view_activity, ::LoadingWebBindingImpl)
        }

        /**
         * Inflates [layoutId] into [parent] (attached when [attachToParent]) and binds its views with
         * the binding class of that layout, as DataBindingUtil.inflate does.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean, bindingComponent: Any?): h_2 {
            // SparseArray.get returns null for an id that was never put, so the message names that
            // layout's resource.
            val factory = bindings.get(layoutId)
                ?: throw IllegalArgumentException("No binding for layout " + inflater.context.resources.getResourceName(layoutId))
            // Inflating with attach set to false returns the layout's own root rather than the
            // parent, and the binding constructors need that root.
            val view = inflater.inflate(layoutId, parent, false)
            val binding = factory(view)
            // Attaching happens after the binding is built; with a null parent nothing is added
            // even when attachToParent is true.
            if (attachToParent) parent?.addView(view)
            return binding
        }

        /**
         * Same result as inflate, for callers that use this name.
         */
        @JvmStatic
        fun inflateInternal(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean, bindingComponent: Any?): h_2 =
            inflate(inflater, layoutId, parent, attachToParent, bindingComponent)
    }
}
