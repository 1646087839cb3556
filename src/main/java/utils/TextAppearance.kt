package utils

import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Applies the text appearance style [styleRes] to [textView]. */
fun setTextAppearanceCompat(textView: TextView, styleRes: Int) = TextViewCompat.setTextAppearance(textView, styleRes)
