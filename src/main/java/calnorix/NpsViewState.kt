package calnorix

/** The panel an NPS row shows; [stepName] is the step reported to analytics. */
enum class NpsViewState(private val step: String) {
    ViewStateRating("rating"),
    ViewStateFeedback("feedback"),
    ViewStateThankYou("thank_you");

    fun stepName(): String = step

    fun trackingName(): String = step
}

typealias ViewState = NpsViewState
