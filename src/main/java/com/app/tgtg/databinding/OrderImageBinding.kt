/*
 * Binds the order image layout by looking up its one required image view; inflate builds the
 * layout and then binds it.
 */
package com.app.tgtg.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

/** Binding of order_image: the round order image on order cards. */
class OrderImageBinding(private val rootView: View, val orderImage: ImageView) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): OrderImageBinding {
            // Throws with the id's resource name when the layout lacks the view.
            val image = view.findViewById<ImageView>(R.id.order_image)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.order_image))
            return OrderImageBinding(view, image)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OrderImageBinding {
            val view = inflater.inflate(R.layout.order_image, parent, false)
            // When attachToParent is true, parent must be non-null, or the !! throws.
            if (attachToParent) parent!!.addView(view)
            return bind(view)
        }
    }
}
