package td

/** SharingStarted: sharing starts at once and never stops. */
object r0_2 {
    @JvmStatic
    fun a(): kotlinx.coroutines.flow.SharingStarted = kotlinx.coroutines.flow.SharingStarted.Eagerly
}
