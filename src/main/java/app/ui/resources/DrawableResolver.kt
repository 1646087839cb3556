/*
 * Exposes ContextCompat.getDrawable as a static method for Java callers, passing its nullable
 * result straight through.
 */
package app.ui.resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object DrawableResolver {
    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)
}
