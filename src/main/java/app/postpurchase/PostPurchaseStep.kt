package app.postpurchase

/** The prompts shown after a purchase, in the order PostPurchaseViewModel hands them out. */
enum class PostPurchaseStep {
    ADD_EMAIL,
    ADD_REMINDER,
    ADD_PHONE_NUMBER,
    END;

    /** True when the step is shown again after the user came back to it, false on its first showing. */
    var isRevisit: Boolean = false
        private set

    /** Marks the step as about to be shown, for the first time or again. */
    fun prepare(revisit: Boolean) {
        isRevisit = revisit
    }
}
