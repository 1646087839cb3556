package z1

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

object o_2 {
    /** ResourcesCompat.getColor without a theme. */
    @JvmStatic
    fun b(resources: Resources, id: Int): Int = ResourcesCompat.getColor(resources, id, null)
}
