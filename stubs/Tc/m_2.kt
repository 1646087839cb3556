package Tc

/** kotlin.LazyThreadSafetyMode. */
object m_2 {
    @JvmField val PUBLICATION: LazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION
    @JvmField val SYNCHRONIZED: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED
    @JvmField val NONE: LazyThreadSafetyMode = LazyThreadSafetyMode.NONE
}
