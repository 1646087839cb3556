/*
 * Keeps the edit text's background colour filter unchanged across drawable state changes and error
 * updates. Both overrides read the current filter before calling the TextInputLayout super method
 * and set it back afterwards. Any tint the superclass applies to the background during that call
 * is therefore undone.
 */
package com.app.tgtg.customview

import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import androidx.core.graphics.drawable.DrawableCompat

class NoChangingBackgroundTextInputLayout : TextInputLayout {
  constructor(context: Context?) : super(context!!)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  private fun getBackgroundDefaultColorFilter(): ColorFilter? {
    var backgroundDrawableDefaultColorFilter: ColorFilter? = null
    // Returns null when there is no edit text or it has no background. The callers check the same
    // condition, so in that case they set nothing.
    if (editText != null && editText!!.background != null) {
      backgroundDrawableDefaultColorFilter =
        DrawableCompat.getColorFilter(editText!!.background)
    }
    return backgroundDrawableDefaultColorFilter
  }

  override fun drawableStateChanged() {
    val backgroundDrawableDefaultColorFilter = getBackgroundDefaultColorFilter()
    super.drawableStateChanged()
    if (editText != null && editText!!.background != null) {
      editText!!.background.colorFilter = backgroundDrawableDefaultColorFilter
    }
  }

  override fun setError(errorText: CharSequence?) {
    val backgroundDrawableDefaultColorFilter = getBackgroundDefaultColorFilter()
    super.setError(errorText)
    if (editText != null && editText!!.background != null) {
      editText!!.background.colorFilter = backgroundDrawableDefaultColorFilter
    }
  }
}
