package q0

import androidx.compose.ui.graphics.BlendModeColorFilter
import kotlin.jvm.internal.DefaultConstructorMarker
import lowered.Lowered
import lowered.Units

/** BlendModeColorFilter(color, blendMode, nativeColorFilter) from packed color and blend mode values. */
fun o_2(color: Any, blendMode: Int, nativeFilter: android.graphics.ColorFilter): BlendModeColorFilter =
    Lowered.construct(
        BlendModeColorFilter::class.java,
        arrayOf(Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, android.graphics.ColorFilter::class.java, DefaultConstructorMarker::class.java),
        Units.color(color), blendMode, nativeFilter, null,
    )
