/*
 * Inflates the message bar layout into this view, checks that its icon and text children exist and
 * keeps them in a binding built in init. showMessage and show each set their own icon and string,
 * then fade the bar in while sliding it down into place over 200 ms. hide cancels any running
 * animation and takes the bar out of layout.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.MessageBarBinding
import app.payment.dialog.MessageBarRunnable
import com.app.tgtg.R
import views.ViewFinder as ViewLookup

class MessageBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  var binding: MessageBarBinding

  init {
    val view = LayoutInflater.from(context).inflate(R.layout.message_bar, this, false)
    addView(view)
    // A missing icon or message text view makes construction fail with an exception naming the
    // resource id, instead of failing later on first use.
    val imageView = ViewLookup.findChildViewById(R.id.icon, view) as ImageView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon))
    val titleView = ViewLookup.findChildViewById(R.id.message_text, view) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.message_text))
    binding = MessageBarBinding(view as ConstraintLayout, imageView, titleView)
  }

  fun showMessage() {
    binding.imageView.setImageResource(R.drawable.ic_connected)
    binding.titleView.text = context.getString(R.string.connection_restored)

    // Starting at alpha 0 and 10 px up lets the animation below end at alpha 1 and offset 0. The
    // view must be VISIBLE first, or the fade would run unseen.
    this.alpha = 0f
    this.translationY = -10f
    this.visibility = VISIBLE

    animate().apply {
      setDuration(200)
      alpha(1f)
      translationY(0f)
      setStartDelay(0)
      // The end action is a MessageBarRunnable built with this view and 0. It runs only if the
      // fade-in ends normally.
      withEndAction(MessageBarRunnable(this@MessageBarView, 0))
    }.start()
  }

  /** Shows the bar for a bag just saved to favourites, with the same fade-in as [showMessage]. */
  fun show() {
    binding.imageView.setImageResource(R.drawable.btn_favorite_active)
    binding.titleView.text = context.getString(R.string.start_tab_favorites)
    this.alpha = 0f
    this.translationY = -10f
    this.visibility = VISIBLE
    animate().apply {
      setDuration(200)
      alpha(1f)
      translationY(0f)
      setStartDelay(0)
      withEndAction(MessageBarRunnable(this@MessageBarView, 0))
    }.start()
  }

  /** Hides the bar at once, ending any showing animation. */
  fun hide() {
    // Cancelling first stops a fade-in that is still running, so it cannot go on after the bar is
    // gone. A cancelled animation does not run its end action.
    animate().cancel()
    this.visibility = GONE
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
