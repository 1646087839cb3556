/*
 * Assembles an NPS card without XML: create builds a header row and a frame holding three panels,
 * then hands every view to the parent ContentBinding constructor. Only the rating panel starts
 * visible; the feedback and thank-you panels start GONE, so whatever drives the card switches
 * visibility to move between steps. The constructor is private, so create is the only way to get
 * an instance.
 */
package app.databinding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * An NPS card row built in code: the item name and close icon on top, the back icon, then the
 * rating, feedback and thank-you panels stacked in one container.
 */
class ContentBindingImpl private constructor(
    root: ConstraintLayout,
    frame: FrameLayout,
    feedback: DefaultConfig,
    title: TextView,
    back: ImageView,
    close: ImageView,
    rating: StateHolder,
    thanks: ListState,
) : ContentBinding(null, root, root, frame, feedback, title, back, close, rating, thanks) {

    /**
     * The title, the close and back icons and the panel frame are also assigned to these
     * properties, so code reading them gets the same views that went to the constructor.
     */
    init {
        innerStateText = title
        ivClose = close
        runningStatusIcon = back
        itemContainer = frame
    }

    companion object {
        @JvmStatic
        fun create(context: Context): ContentBindingImpl {
            val root = ConstraintLayout(context)
            val header = LinearLayout(context).apply {
                // The generated id lets the frame below constrain its top to the header's bottom.
                id = View.generateViewId()
                orientation = LinearLayout.HORIZONTAL
            }
            val back = ImageView(context).apply {
                setImageResource(android.R.drawable.ic_media_previous)
                // INVISIBLE, unlike GONE, keeps the back icon's space, so the title does not shift
                // when the icon is shown.
                visibility = View.INVISIBLE
            }
            val title = TextView(context)
            val close = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_close_clear_cancel) }
            header.addView(back, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Zero width with weight 1 gives the title all the width the two icons leave, which
            // pushes close to the end.
            header.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            header.addView(close, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            root.addView(header, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            })

            val frame = FrameLayout(context)
            val rating = StateHolder(context)
            val feedback = DefaultConfig(context).apply { constraintRoot.visibility = View.GONE }
            val thanks = ListState(context).apply { this.root.visibility = View.GONE }
            val full = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Each child gets its own copy of the shared params, so no two views hold the same
            // LayoutParams object.
            frame.addView(rating.root, FrameLayout.LayoutParams(full))
            frame.addView(feedback.constraintRoot, FrameLayout.LayoutParams(full))
            frame.addView(thanks.root, FrameLayout.LayoutParams(full))
            root.addView(frame, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToBottom = header.id
            })
            return ContentBindingImpl(root, frame, feedback, title, back, close, rating, thanks)
        }
    }
}
