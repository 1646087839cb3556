/*
 * A LinearLayout that inflates a row layout into itself and wraps its radio button, image and
 * label in a ButtonBarBinding. A missing child view stops construction with a NullPointerException
 * that names the resource. The container view is hidden, and the label takes the given string
 * resource. updateChecked restyles the row for either state and can be called again whenever the
 * selection changes.
 */
package app.filter

import app.databinding.ButtonBarBinding
import android.content.Context
import app.ui.color.ColorResolver
import app.ui.util.ImageTinting
import views.ViewFinder
import app.coroutines.CoroutineLauncher

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

class OptionRowView(context: Context, @StringRes label: Int, checked: Boolean) : LinearLayout(context, null, 0) {

    private val binding: ButtonBarBinding

    init {
        // The layout is inflated without attaching, then added explicitly as this view's only
        // child.
        val containerView = LayoutInflater.from(context).inflate(2131558635, this, false)
        addView(containerView)

        // Each lookup fails fast with a NullPointerException that carries the missing resource
        // name.
        val button = ViewFinder.findChildViewById(2131362144, containerView) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: " + containerView.resources.getResourceName(2131362144))
        val image = ViewFinder.findChildViewById(2131362727, containerView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + containerView.resources.getResourceName(2131362727))
        val labelView = ViewFinder.findChildViewById(2131363705, containerView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + containerView.resources.getResourceName(2131363705))

        // The binding's container view is hidden right after the binding is built.
        binding = ButtonBarBinding(containerView as ConstraintLayout, button, image, labelView, 4).also {
            it.container.visibility = View.GONE
            (it.label as TextView).text = resources.getText(label)
        }

        // Applies the initial state, so that the first draw matches checked.
        updateChecked(checked)
    }

    /**
     * Both branches set the checked flag, text appearance and both tints, so no styling from the
     * previous state survives a toggle.
     */
    fun updateChecked(checked: Boolean) = binding.run {

        (button as RadioButton).isChecked = checked

        CoroutineLauncher.setTextAppearance(label as TextView, if (checked) 2132083143 else 2132083148)

        (button as RadioButton).buttonTintList = ColorStateList.valueOf(ColorResolver.getColor(context, if (checked) 2131100832 else 2131100811))
        // The container is tinted with the same colour as the radio button, so the two always
        // match.
        ImageTinting.setImageTintList(container, ColorStateList.valueOf(ColorResolver.getColor(context, if (checked) 2131100832 else 2131100811)))
    }
}
