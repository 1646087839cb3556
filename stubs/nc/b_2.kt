package nc

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.TextView
import com.google.maps.android.ui.IconGenerator
import com.google.maps.android.ui.RotationLayout

/**
 * android-maps-utils' IconGenerator under its shrunk name: `a` is its container, `b` its rotation
 * layout, `c` its text view (the shrunk code reads and sets these fields), `a(Drawable)` sets the
 * background.
 */
class b_2(context: Context) : IconGenerator(context) {
    val a: ViewGroup
        get() = field("mContainer") as ViewGroup

    val b: RotationLayout
        get() = field("mRotationLayout") as RotationLayout

    var c: TextView?
        get() = field("mTextView") as TextView?
        set(value) {
            IconGenerator::class.java.getDeclaredField("mTextView").apply { isAccessible = true }.set(this, value)
        }

    fun a(background: Drawable?) = setBackground(background)

    private fun field(name: String): Any? =
        IconGenerator::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
}
