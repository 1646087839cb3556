package graphics

object BlendModeColorFilters {
    val INSTANCE: BlendModeColorFilters get() = this

    fun create(color: Any, blendMode: Int): android.graphics.ColorFilter = q0.p_2.a.a(color, blendMode)
}
