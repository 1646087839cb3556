package app.databinding

import android.view.View
import android.widget.TextView
import app.binding.ViewBinding
import com.app.tgtg.R

/**
 * The one-line choice rows of the profile edit lists (gender, country, diet): a root and its
 * label, the TextView with id title.
 */
class GenderItemBinding(private val rootView: View, val title: TextView) : ViewBinding {

    val genderLabel: TextView get() = title

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): GenderItemBinding {
            val label = view.findViewById<TextView>(R.id.title) ?: view as? TextView
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
            return GenderItemBinding(view, label)
        }

        @JvmStatic
        fun bindCountry(view: View): GenderItemBinding = bind(view)

        @JvmStatic
        fun bindDietary(view: View): GenderItemBinding = bind(view)
    }
}
