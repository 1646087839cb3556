/*
 * Shows a store's email, phone, website and tax identifier as one RecyclerView row, each paired
 * with an icon. Construction inflates the layout and resolves four icons and five text views into
 * a binding once. bindStore runs every detail through setOptionalText, which either writes the
 * text or hides both the text and its icon. Taps on the website text are then routed to
 * websiteClick in the base class.
 */
package app.store.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StoreContactBinding
import views.ViewFinder
import extensions.setDebouncedClickListener
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.StoreInformation

class StoreContactView(context: Context) : BaseStoreView(context) {

    /**
     * Built once in init and shared by every bindStore call.
     */
    private val binding: StoreContactBinding

    init {
        // Inflated with this as parent but not attached, so the root's layout parameters resolve
        // against this view before addView adds it.
        val root = LayoutInflater.from(context).inflate(2131558858, this, false)
        addView(root)
        // Fails with NullPointerException at construction when any of the nine required children
        // is missing.
        binding = bindViews(root)
        // The row fills the RecyclerView's width and wraps its content's height.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bindStore(store: StoreInformation) {
        // Each detail is handled on its own: a blank email hides only the email text and icon,
        // leaving phone and website untouched.
        setOptionalText(store.email, binding.tvEmail, binding.ivEmail)
        setOptionalText(store.phoneNumber, binding.tvPhone, binding.ivPhone)
        setOptionalText(store.website, binding.tvWebsite, binding.ivWebsite)

        // A present tax identifier is shown after a localized label and a space, for example
        // "12345" becomes the label, a space, then 12345. A null or whitespace-only value such as
        // "  " becomes "", which setOptionalText then hides.
        setOptionalText(
            if (!store.taxIdentifier.isNullOrBlank()) {
                "${resources.getString(R.string.store_label_tax_identifier)} ${store.taxIdentifier}"
            } else {
                ""
            },
            binding.tvCvr,
            binding.ivCvr
        )

        // Set even when the website text was hidden above; a GONE view receives no taps, so it
        // only has effect when a website is shown.
        binding.tvWebsite.setDebouncedClickListener {
            websiteClick(store, it)
        }
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0

        // Hides both the text and its icon when there is nothing to show.
        @JvmStatic
        fun setOptionalText(
            text: String?,
            textView: TextView,
            icon: ImageView
        ) {
            // isNullOrBlank treats null, empty and whitespace-only text such as "   " alike, so
            // all three hide the pair.
            if (text.isNullOrBlank()) {
                // GONE rather than INVISIBLE frees the space, so the remaining details close up.
                textView.visibility = View.GONE
                icon.visibility = View.GONE
            } else {
                // This branch sets only the text and does not change either view's visibility.
                textView.text = text
            }
        }

        // Fails with the resource name of the first child view missing from the layout.
        private fun bindViews(root: View): StoreContactBinding {
            // id holds the last ID attempted, so the first lookup that returns null leaves that
            // view's ID for the error message at the end.
            var id = 2131362835
            val firstIcon = ViewFinder.findChildViewById(2131362835, root) as ImageView?
            if (firstIcon != null) {
                id = 2131362840
                val secondIcon = ViewFinder.findChildViewById(2131362840, root) as ImageView?
                if (secondIcon != null) {
                    id = 2131362855
                    val thirdIcon = ViewFinder.findChildViewById(2131362855, root) as ImageView?
                    if (thirdIcon != null) {
                        id = 2131362872
                        val fourthIcon = ViewFinder.findChildViewById(2131362872, root) as ImageView?
                        if (fourthIcon != null) {
                            id = 2131363789
                            val firstText = ViewFinder.findChildViewById(2131363789, root) as TextView?
                            if (firstText != null) {
                                id = 2131363793
                                val secondText = ViewFinder.findChildViewById(2131363793, root) as TextView?
                                if (secondText != null) {
                                    id = 2131363808
                                    val thirdText = ViewFinder.findChildViewById(2131363808, root) as TextView?
                                    if (thirdText != null) {
                                        id = 2131363869
                                        val fourthText = ViewFinder.findChildViewById(2131363869, root) as TextView?
                                        if (fourthText != null) {
                                            id = 2131363919
                                            val fifthText = ViewFinder.findChildViewById(2131363919, root) as TextView?
                                            if (fifthText != null) {
                                                // The root must be a ConstraintLayout or this cast
                                                // throws ClassCastException; the views are passed in
                                                // the order they were looked up.
                                                return StoreContactBinding(
                                                    root as ConstraintLayout,
                                                    firstIcon,
                                                    secondIcon,
                                                    thirdIcon,
                                                    fourthIcon,
                                                    firstText,
                                                    secondText,
                                                    thirdText,
                                                    fourthText,
                                                    fifthText,
                                                    3
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after some lookup returned null; getResourceName turns that numeric ID
            // into its full resource name for the message.
            val resourceName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
