package graphics

object BlendModeColorFilters {
    @JvmField val INSTANCE = this

    fun create(color: Any, blendMode: Int): android.graphics.ColorFilter = q0.p_2.a.a(color, blendMode)
}
