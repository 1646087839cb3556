// R8-shrunk name of androidx.core's ContextCompat drawable lookup: hands on to the served one.
package x1

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object a_2 {
    /** ContextCompat.getDrawable. */
    @JvmStatic fun b(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)
}
