package app.ui.text

import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Applies the text appearance style [styleRes] to this view. */
fun TextView.setTextStyle(styleRes: Int) = TextViewCompat.setTextAppearance(this, styleRes)
