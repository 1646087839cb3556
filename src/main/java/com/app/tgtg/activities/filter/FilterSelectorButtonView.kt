/*
 * Builds a tappable filter chip. It inflates an icon-and-label row, wraps it in a generated
 * binding, and fills the icon and text from XML attributes. Callers then change its look with
 * updateSelectedState, which only sets colours and elevation and keeps no selected flag of its
 * own.
 */
package com.app.tgtg.activities.filter

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.color.ColorResolver
import com.app.tgtg.R
import databinding.FilterSelectorButtonBinding
import extensions.Extensions
import app.di.StyleableIds
import views.ViewFinder
import viewstyle.ViewStyler

class FilterSelectorButtonView : LinearLayout {

  lateinit var binding: FilterSelectorButtonBinding

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    // The layout is inflated without attaching and then added by hand, so this view's own
    // LinearLayout wraps the inflated one. binding.root is that inner layout, not this view.
    val view = LayoutInflater.from(context).inflate(R.layout.filter_selector_button, this, false)
    addView(view)
    val layout = view as LinearLayout
    // Each required child view must exist in the inflated layout
    val icon = ViewFinder.findChildViewById(R.id.icon, view) as ImageView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon))
    val label = ViewFinder.findChildViewById(R.id.label, view) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.label))
    binding = FilterSelectorButtonBinding(layout, layout, icon, label)
    attrs?.let {
      context.obtainStyledAttributes(it, StyleableIds.filterSelectorButtonView, 0, 0).apply {
        // Index 0 of the styleable array holds the icon. -1 means the attribute was not set, and
        // then the icon is hidden rather than left blank.
        val drawable = getResourceId(0, -1)
        if (drawable == -1) binding.icon.visibility = GONE else binding.icon.setImageResource(drawable)
        binding.label.text = getString(1)
        // The TypedArray has to be recycled once its values have been read.
        recycle()
      }
    }
  }

  /**
   * Selected gives green text and icon on a white, flat background. Unselected gives white text
   * and icon on a green background raised to elevation 10.
   */
  fun updateSelectedState(selected: Boolean) {
    binding.label.setTextColor(ColorResolver.getColor(context, if (selected) R.color.green else R.color.white))
    Extensions.setImageTint(
      binding.icon,
      ColorStateList.valueOf(ColorResolver.getColor(context, if (selected) R.color.green else R.color.white))
    )
    ViewStyler.setBackgroundTint(
      binding.root,
      ColorStateList.valueOf(ColorResolver.getColor(context, if (!selected) R.color.green else R.color.white))
    )
    ViewStyler.setElevation(binding.root, if (selected) 0.0f else 10.0f)
  }
}
