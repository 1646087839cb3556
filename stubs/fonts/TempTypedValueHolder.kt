package fonts

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** ResourcesCompat.getFont (which keeps a temporary TypedValue while it loads the font). */
object TempTypedValueHolder {
    @JvmStatic fun getFont(context: Context, id: Int): Typeface? = ResourcesCompat.getFont(context, id)

    /** ResourcesCompat.getColor with no theme. */
    @JvmStatic fun getColor(resources: Resources, id: Int): Int = ResourcesCompat.getColor(resources, id, null)

    /** ResourcesCompat's per-thread scratch TypedValue. */
    @JvmField val TEMP_TYPED_VALUE = ThreadLocal<TypedValue>()
}
