/*
 * Shows a store's street address as one RecyclerView row and sends taps on its secondary view to
 * the base class's directions handling. The constructor inflates the row layout, attaches it and
 * resolves its child views into a binding once. bindStore then fills that same binding each time a
 * store is bound, so lookups never repeat per bind.
 */
package app.store.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MultiRootBinding
import views.ViewFinder
import extensions.setDebouncedClickListener
import com.app.tgtg.model.remote.item.StoreInformation

class StoreAddressView(context: Context) : BaseStoreView(context) {

    /**
     * Set once in init and reused by every bindStore call, so rebinding a recycled row only
     * rewrites text and listener.
     */
    private val binding: MultiRootBinding

    init {
        // Inflating with this as parent but without attaching lets the layout's root parameters be
        // resolved against this view; the next line then adds it explicitly.
        val root = LayoutInflater.from(context).inflate(2131558857, this, false)
        addView(root)
        // Throws NullPointerException when a required child is absent, so a broken layout fails
        // when the row is constructed rather than later during binding.
        binding = bindViews(root)
        // This view is itself the RecyclerView item, so it spans the full width and is only as
        // tall as its content.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bindStore(store: StoreInformation) {
        // Passes the store to the base class before the listener is wired.
        setStore(store)
        binding.titleView.text = store.storeLocation.address.streetAddress
        // The lambda captures the store given to this call, so after each bind the tap uses that
        // store and the view that was tapped.
        binding.secondaryView.setDebouncedClickListener {
            directionsClick(store, it)
        }
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0

        // Fails with the resource name of the first child view missing from the layout.
        private fun bindViews(root: View): MultiRootBinding {
            // id always holds the last ID tried, so when any lookup returns null, control falls
            // through to the end with the ID of the first missing view.
            var id = 2131362420
            val directionsBtn = ViewFinder.findChildViewById(2131362420, root) as ConstraintLayout?
            if (directionsBtn != null) {
                id = 2131362817
                val imageView = ViewFinder.findChildViewById(2131362817, root) as ImageView?
                if (imageView != null) {
                    id = 2131363767
                    val firstTextView = ViewFinder.findChildViewById(2131363767, root) as TextView?
                    if (firstTextView != null) {
                        id = 2131363787
                        val secondTextView = ViewFinder.findChildViewById(2131363787, root) as TextView?
                        if (secondTextView != null) {
                            id = 2131363945
                            val childView = ViewFinder.findChildViewById(2131363945, root)
                            if (childView != null) {
                                // The root must be a RelativeLayout; any other root type makes
                                // this cast throw ClassCastException.
                                return MultiRootBinding(
                                    root as RelativeLayout,
                                    directionsBtn,
                                    imageView,
                                    firstTextView,
                                    secondTextView,
                                    childView
                                )
                            }
                        }
                    }
                }
            }
            val resourceName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
