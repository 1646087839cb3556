package graphics

fun BlendModeColorFilter(color: Any, blendMode: Int, nativeFilter: android.graphics.ColorFilter) = q0.o_2(color, blendMode, nativeFilter)
