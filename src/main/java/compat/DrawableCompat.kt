package compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The drawable [res] for [context]'s theme. */
fun getDrawableCompat(context: Context, res: Int): Drawable? = ContextCompat.getDrawable(context, res)
