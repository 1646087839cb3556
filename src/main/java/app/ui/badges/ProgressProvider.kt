package app.ui.badges

/** Supplies a progress bar's current fraction. */
class ProgressProvider(private val progress: Float, private val kind: Int) : () -> Float {
    override fun invoke(): Float = progress
}

/** The same supplier under the name the badge detail sheet uses. */
typealias FloatSupplierLambda = ProgressProvider
