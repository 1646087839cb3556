/*
 * Inflates the multi-root layout as the only child of this LinearLayout and checks at construction
 * that its content layout, logo, title and subtitle views are present. Each lookup throws a
 * NullPointerException naming the missing id's resource, so a layout without one of these views
 * fails as soon as the button is created. The root is cast to ConstraintLayout, and that cast
 * throws if the layout's root is of another type.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.MultiRootBinding
import com.app.tgtg.R
import views.ViewFinder as ViewLookup

class PreferredBuyButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  init {
    val view = LayoutInflater.from(context).inflate(R.layout.multi_root, this, false)
    addView(view)
    val contentLayout = ViewLookup.findChildViewById(R.id.content_layout, view) as ConstraintLayout?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content_layout))
    val logoImage = ViewLookup.findChildViewById(R.id.logo_image, view) as ImageView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.logo_image))
    val titleText = ViewLookup.findChildViewById(R.id.title_text, view) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title_text))
    // The root is passed to the binding twice, once as its root and once in the place of a child
    // view.
    val rootLayout = view as ConstraintLayout
    val subtitleText = ViewLookup.findChildViewById(R.id.subtitle_text, view) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.subtitle_text))
    // The binding only validates the layout; it is not kept
    MultiRootBinding(rootLayout, contentLayout, logoImage, titleText, rootLayout, subtitleText, 6)
  }
}
