/*
 * Builds the feedback panel in code: an EditText at the top of a ConstraintLayout, with the send
 * button beneath it at the end edge.
 */
package app.databinding

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.tgtg.R

/** The feedback panel of an NPS row: a text field and the send button. */
class DefaultConfig(context: Context) {
    val constraintRoot: ConstraintLayout = ConstraintLayout(context)
    val container: EditText = EditText(context)
    val button: Button = Button(context).apply { setText(R.string.general_send) }

    init {
        // Constraints refer to views by id, so both views need one before the button's topToBottom
        // can point at the field.
        container.id = ViewGroup.generateViewId()
        button.id = ViewGroup.generateViewId()
        constraintRoot.addView(container, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        })
        constraintRoot.addView(button, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            topToBottom = container.id
            // The button sits under the field and hugs the end edge; its start is left
            // unconstrained.
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        })
    }
}
