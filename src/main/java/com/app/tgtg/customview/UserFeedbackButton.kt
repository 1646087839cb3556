/*
 * Inflates a feedback button whose root LinearLayout also serves as the clickable button and whose
 * icon child is required. It keeps a feedback context and a stored rating, starting at DEFAULT and
 * NONE. setupViews draws the icon and background for a given rating by comparing it with the
 * stored one.
 */
package com.app.tgtg.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import app.databinding.UserFeedbackButtonBinding
import com.app.tgtg.R
import com.app.tgtg.model.remote.feedback.FeedbackContext
import com.app.tgtg.model.remote.feedback.FeedbackRating
import listeners.UserFeedbackLayoutChangeListener
import androidx.core.content.res.ResourcesCompat
import views.ViewFinder as ViewLookup

class UserFeedbackButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

  var binding: UserFeedbackButtonBinding
  var feedbackContext: FeedbackContext
  var feedbackRating: FeedbackRating

  init {
    val view = LayoutInflater.from(context).inflate(R.layout.user_feedback_button, this, false)
    addView(view)
    val layout = view as LinearLayout
    val iconView = ViewLookup.findChildViewById(R.id.icon, view) as ImageView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon))
    // The root layout is passed twice, as the binding's root and as its button.
    binding = UserFeedbackButtonBinding(layout, layout, iconView)
    feedbackContext = FeedbackContext.DEFAULT
    val rating = FeedbackRating.NONE
    feedbackRating = rating
    // Views are set up right away if already laid out, otherwise after the next layout
    if (isLaidOut && !isLayoutRequested) {
      setupViews(rating)
    } else {
      addOnLayoutChangeListener(UserFeedbackLayoutChangeListener(this, 2))
    }
  }

  private fun setButton(newRateType: FeedbackRating) {
    val button = binding.button
    val drawable: Drawable?
    if (newRateType == feedbackRating) {
      drawable = ResourcesCompat.getDrawable(resources, R.drawable.bg_selected, null)
    } else {
      drawable = ResourcesCompat.getDrawable(resources, R.drawable.bg_clicked, null)
    }
    button.background = drawable
  }

  private fun setIcon(newRateType: FeedbackRating) {
    val iconView = binding.iconView
    // The icon family follows the stored rating, and the selected variant is used only when the
    // given rating matches it. Stored SAD with SAD gives ic_sad_red, and with HAPPY gives ic_sad.
    // NONE or any other stored value gives ic_neutral_grey.
    val icon = when (feedbackRating) {
      FeedbackRating.SAD -> if (newRateType == feedbackRating) R.drawable.ic_sad_red else R.drawable.ic_sad
      FeedbackRating.NEUTRAL -> if (newRateType == feedbackRating) R.drawable.ic_neutral_grey_selected else R.drawable.ic_neutral_grey
      FeedbackRating.HAPPY -> if (newRateType == feedbackRating) R.drawable.ic_happy_green else R.drawable.ic_happy
      else -> R.drawable.ic_neutral_grey
    }
    iconView.setImageResource(icon)
  }

  fun setupViews(newRateType: FeedbackRating) {
    setIcon(newRateType)
    setButton(newRateType)
  }
}
