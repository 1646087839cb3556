package q0

import android.graphics.RectF
import androidx.compose.ui.graphics.AndroidPath
import java.lang.reflect.Field

typealias j_2 = AndroidPath

private val rectField: Field by lazy {
    AndroidPath::class.java.getDeclaredField("rectF").apply { isAccessible = true }
}

/** AndroidPath's members under their R8 names: a internalPath, b its scratch RectF, b(x, y) lineTo. */
val AndroidPath.a: android.graphics.Path get() = internalPath

var AndroidPath.b: RectF?
    get() = rectField.get(this) as RectF?
    set(value) = rectField.set(this, value)

fun AndroidPath.b(x: Float, y: Float) = lineTo(x, y)
