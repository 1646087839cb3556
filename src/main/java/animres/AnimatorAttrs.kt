/*
 * Holds framework attribute id arrays for animator XML, one array per element type. A
 * styled-attribute read returns values by position in the array it was given, so each entry's
 * place is its index.
 */
package animres

/** The attribute sets read from animator XML, in the index order the parsers use. */
object AnimatorAttrs {
    /**
     * valueFrom, valueTo and valueType are at indexes 5 to 7 here but 0 to 2 in
     * PROPERTY_VALUES_HOLDER, so always index by the array that was actually read.
     */
    @JvmField
    val ANIMATOR = intArrayOf(
        android.R.attr.interpolator,
        android.R.attr.duration,
        android.R.attr.startOffset,
        android.R.attr.repeatCount,
        android.R.attr.repeatMode,
        android.R.attr.valueFrom,
        android.R.attr.valueTo,
        android.R.attr.valueType,
    )

    @JvmField
    val PROPERTY_ANIMATOR = intArrayOf(
        android.R.attr.propertyName,
        android.R.attr.pathData,
        android.R.attr.propertyXName,
        android.R.attr.propertyYName,
    )

    @JvmField
    val ANIMATOR_SET = intArrayOf(android.R.attr.ordering)

    @JvmField
    val PROPERTY_VALUES_HOLDER = intArrayOf(
        android.R.attr.valueFrom,
        android.R.attr.valueTo,
        android.R.attr.valueType,
        android.R.attr.propertyName,
    )

    @JvmField
    val KEYFRAME = intArrayOf(
        android.R.attr.value,
        android.R.attr.interpolator,
        android.R.attr.valueType,
        android.R.attr.fraction,
    )
}
